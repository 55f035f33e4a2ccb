package com.fyber.inneractive.sdk.external;

/** Stand-in for the Fyber Marketplace SDK's rewarded listener. */
public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot adSpot);
}
