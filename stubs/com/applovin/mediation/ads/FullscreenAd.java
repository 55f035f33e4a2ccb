package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the AppLovin MAX SDK: a full-screen ad that loads at once and, when shown, is
 * displayed, pays its (zero) revenue and is closed by the user.
 */
abstract class FullscreenAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    FullscreenAd(String adUnitId) {
        ad = new MaxAd(adUnitId);
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        StandIn.load(ad, listener, new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    /**
     * The placement is ignored here, unlike the MAX SDK, which records it with the impression.
     */
    public void showAd(String placement) {
        if (!ready) {
            StandIn.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdDisplayFailed(ad, new MaxError("not ready"));
                }
            });
            return;
        }
        ready = false;
        final boolean click = StandIn.takeClick();
        // Display, revenue, the optional click and hide all run in one posted task, whereas the
        // MAX SDK reports hidden only once the user closes the ad.
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(ad);
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                if (click) {
                    listener.onAdClicked(ad);
                }
                onWatched(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    /** Called between display and close. */
    void onWatched(MaxAd ad) {
    }
}
