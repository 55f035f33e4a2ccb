package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (see StandInStore): a SKU's details.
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

    public long getPriceAmountMicros() {
        return priceMicros;
    }

    public String getPriceCurrencyCode() {
        return currency;
    }

    /**
     * Unlike the library, which prints "SkuDetails: " followed by the JSON, this stub prints the
     * SKU, a space and the price.
     */
    @Override
    public String toString() {
        return sku + " " + price;
    }
}
