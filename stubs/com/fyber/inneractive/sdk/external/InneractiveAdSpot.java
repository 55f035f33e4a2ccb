package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Fyber Marketplace SDK (an outside ad service, not rebuilt here): the ad spot of a
 * placement. A shown spot is watched to the end and rewards the user, later on the main looper.
 */
public class InneractiveAdSpot {
    private InneractiveFullScreenAdRewardedListener rewardedListener;

    public InneractiveAdSpot(String spotId) {
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewardedListener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(InneractiveAdSpot.this);
                }
            }
        });
    }
}
