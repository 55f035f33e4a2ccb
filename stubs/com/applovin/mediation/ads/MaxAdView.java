package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Stand-in for the AppLovin MAX SDK's banner view: a plain grey strip that loads at once.
 */
public class MaxAdView extends FrameLayout {
    private final MaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        ad = new MaxAd(adUnitId);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** A stand-in banner earns nothing, so it never reports revenue. */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd() {
        StandIn.load(ad, listener, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /** A stand-in banner has nothing new to refresh to. */
    public void startAutoRefresh() {
    }

    /**
     * Nothing refreshes, so nothing stops.
     */
    public void stopAutoRefresh() {
    }

    /** A stand-in banner holds nothing to release. */
    public void destroy() {
    }
}
