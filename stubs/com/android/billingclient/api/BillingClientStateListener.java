package com.android.billingclient.api;

/** Stand-in for Google Play Billing (see StandInStore). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
