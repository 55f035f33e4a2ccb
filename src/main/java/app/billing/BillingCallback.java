package app.billing;

/**
 * What the billing layer tells the app: a completed purchase (its JSON, then its JSON and signature),
 * that the SKU details are all in, and an error code.
 */
public interface BillingCallback {
    void onPurchaseJson(String json);

    /**
     * jsonSign is the same original JSON that onPurchaseJson received just before.
     */
    void onPurchased(String jsonSign, String sign);

    void onAllReady();

    void onError(int code);
}
