package com.appsflyer;

import android.util.Log;

/**
 * Stand-in for the app's wrapper of the outside attribution SDK (not available here): it records each
 * call in the log under the tag "Attribution" instead of sending it.
 */
public class AttributionTracker {
    private static final String TAG = "Attribution";

    /** Tracks a named in-app event. */
    public static void trackEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    /** Tracks a purchase: event name, amount, currency and transaction id. */
    public static void trackPurchase(String eventName, double amount, String currency, String transactionId) {
        Log.i(TAG, "purchase " + eventName + " " + amount + " " + currency + " " + transactionId);
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }
}
