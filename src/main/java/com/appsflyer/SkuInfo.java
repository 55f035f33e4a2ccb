package com.appsflyer;

import com.google.gson.annotations.SerializedName;

/**
 * A SKU that the game may sell: its id, price, description and type. The game reads the price and
 * the description under the keys "Uv" and "Uw".
 */
public class SkuInfo {
    public String id;
    /**
     * Gson reads and writes this field under "Uv", so renaming the Java field leaves the JSON
     * unchanged.
     */
    @SerializedName("Uv")
    public String price;
    @SerializedName("Uw")
    public String description;
    public String type;
}
