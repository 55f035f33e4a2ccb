package com.android.billingclient.api;

/** Stand-in for Google Play Billing (see StandInStore): a past purchase; gS is its JSON. */
public class PurchaseHistoryRecord {
    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    public String gS() {
        return purchase.gS();
    }

    public String getSignature() {
        return purchase.getSignature();
    }
}
