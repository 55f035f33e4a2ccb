package model;

/** Whose purchase of which SKU. */
public class PurchaseRecord {
    /**
     * Both fields start null and are set by whoever builds the record.
     */
    public String uid;
    public String sku;
}
