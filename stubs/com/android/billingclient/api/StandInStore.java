package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing (an outside billing service, not rebuilt here): the store that
 * the stand-in BillingClient talks to. It answers unpaid: it knows no SKU, the user owns nothing and
 * every purchase flow ends cancelled. Only a test's own call may add a SKU's details, a purchase the
 * user owns, or a purchase flow that the user pays. Every callback comes later on the main looper.
 * Purchases are not signed: their signature is empty.
 */
public final class StandInStore {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, SkuDetails> skus = new LinkedHashMap<>();
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static int paidFlows;
    private static int orderCount;

    private StandInStore() {
    }

    public static synchronized void addSkuDetails(String sku, String type, String price, long priceMicros,
                                                  String currency, String description) {
        skus.put(sku, new SkuDetails(sku, type, price, priceMicros, currency, description));
    }

    /** The user owns a purchase of the SKU; returns its purchase token. */
    public static synchronized String addPurchase(String sku) {
        Purchase purchase = newPurchase(sku);
        owned.put(purchase.getPurchaseToken(), purchase);
        return purchase.getPurchaseToken();
    }

    /** The user pays the next purchase flow. */
    public static synchronized void payNextFlow() {
        paidFlows++;
    }

    static synchronized List<SkuDetails> details(List<String> wanted) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : wanted) {
            if (skus.containsKey(sku)) {
                found.add(skus.get(sku));
            }
        }
        return found;
    }

    static synchronized List<Purchase> owned() {
        return new ArrayList<>(owned.values());
    }

    /** Ends a purchase flow: paid (a new owned purchase) or null when the user cancels. */
    static synchronized Purchase buy(SkuDetails details) {
        if (paidFlows == 0 || details == null || !skus.containsKey(details.getSku())) {
            return null;
        }
        paidFlows--;
        Purchase purchase = newPurchase(details.getSku());
        owned.put(purchase.getPurchaseToken(), purchase);
        return purchase;
    }

    static synchronized boolean consume(String purchaseToken) {
        return owned.remove(purchaseToken) != null;
    }

    static void post(Runnable callback) {
        MAIN.post(callback);
    }

    private static Purchase newPurchase(String sku) {
        orderCount++;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "STANDIN." + orderCount);
            json.put("productId", sku);
            json.put("purchaseToken", "token-" + orderCount + "-" + sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
