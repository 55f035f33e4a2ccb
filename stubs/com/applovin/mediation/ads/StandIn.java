package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin MAX SDK: what a test asks of the next stand-in ad. Every callback of the
 * stand-in ads is posted to the main looper, never made inside the call.
 */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean failNextLoad;
    private static boolean clickNextShow;

    private StandIn() {
    }

    /** The next load of any stand-in ad fails. */
    public static synchronized void failNextLoad() {
        failNextLoad = true;
    }

    /** The user clicks the next ad that is shown. */
    public static synchronized void clickNextShow() {
        clickNextShow = true;
    }

    static synchronized boolean takeLoadFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    static synchronized boolean takeClick() {
        boolean click = clickNextShow;
        clickNextShow = false;
        return click;
    }

    static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
