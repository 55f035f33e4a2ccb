package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing (see StandInStore): a purchase, read from its JSON.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public String getSignature() {
        return signature;
    }

    public long getPurchaseTime() {
        return json.optLong("purchaseTime");
    }

    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    /**
     * This stub defines only PURCHASED, while the library's PurchaseState also has
     * UNSPECIFIED_STATE and PENDING.
     */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    /**
     * Unlike the library's PurchasesResult, this one has no getBillingResult(); it gives only the
     * response code and the list.
     */
    public static class PurchasesResult {
        private final BillingResult result;
        private final List<Purchase> purchases;

        public PurchasesResult(BillingResult result, List<Purchase> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return result.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
