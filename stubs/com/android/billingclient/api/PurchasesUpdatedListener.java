package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (see StandInStore). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
