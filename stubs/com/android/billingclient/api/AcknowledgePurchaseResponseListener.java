package com.android.billingclient.api;

/** Stand-in for Google Play Billing (see StandInStore). */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
