package com.appsflyer;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the app's wrapper of the outside ad SDK (not available here): it records each call in
 * the log under the tag "AdSdk".
 */
public class n_2 {
    private static final String TAG = "AdSdk";

    /** Starts the ad SDK for the activity. */
    public static void i(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }
}
