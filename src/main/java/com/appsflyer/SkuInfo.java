package com.appsflyer;

/**
 * A SKU that the game may sell: its id, price (Uv), description (Uw) and type.
 */
public class SkuInfo {
    public String id;
    public String Uv;
    public String Uw;
    public String type;
}
