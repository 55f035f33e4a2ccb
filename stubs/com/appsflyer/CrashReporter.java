package com.appsflyer;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the app's wrapper of the outside crash-report SDK (not available here): it records
 * each call in the log under the tag "CrashReport".
 */
public class CrashReporter {
    private static final String TAG = "CrashReport";

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getSimpleName());
    }

    public static void reportError(String message) {
        Log.i(TAG, "error " + message);
    }
}
