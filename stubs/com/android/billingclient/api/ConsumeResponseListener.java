package com.android.billingclient.api;

/** Stand-in for Google Play Billing (see StandInStore). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
