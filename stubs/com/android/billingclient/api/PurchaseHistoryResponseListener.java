package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Google Play Billing (see StandInStore). */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records);
}
