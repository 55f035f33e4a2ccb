package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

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

    /** Loads an ad: later, the listener hears it loaded (after whenLoaded runs) or failed. */
    static void load(final MaxAd ad, final MaxAdListener listener, final Runnable whenLoaded) {
        final boolean fail = takeLoadFailure();
        post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onAdLoadFailed(ad.getAdUnitId(), new MaxError("no fill"));
                } else {
                    whenLoaded.run();
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
