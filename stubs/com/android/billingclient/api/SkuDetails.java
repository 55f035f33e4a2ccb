package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (see StandInStore): a SKU's details. gW is the price in micros;
 * gX and gY are both its currency code.
 */
public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final long priceMicros;
    private final String currency;
    private final String description;

    SkuDetails(String sku, String type, String price, long priceMicros, String currency, String description) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceMicros = priceMicros;
        this.currency = currency;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public long gW() {
        return priceMicros;
    }

    public String gX() {
        return currency;
    }

    public String gY() {
        return currency;
    }

    @Override
    public String toString() {
        return sku + " " + price;
    }
}
