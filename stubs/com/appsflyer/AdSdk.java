package com.appsflyer;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the app's wrapper of the outside ad SDK (not available here): it records each call in
 * the log under the tag "AdSdk".
 */
public class AdSdk {
    private static final String TAG = "AdSdk";

    /** Starts the ad SDK for the activity. */
    public static void init(Activity activity) {
        // Here it only logs.
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    /** Shows the ad SDK's mediation debugger. */
    public static void showMediationDebugger(Activity activity) {
        // Here it only logs.
        Log.i(TAG, "mediation debugger");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getSimpleName());
    }
}
