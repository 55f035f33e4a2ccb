/*
 * Keeps one wrapper per ad unit id, each owning an SDK rewarded ad. The constructor installs fixed
 * SDK listeners once. They forward each callback to the caller's current listener, if one is set.
 * Display, click and revenue-paid callbacks are also reported through AdEventReporter. Because the
 * listeners are installed only once, setListener or setRevenueListener can be called at any time
 * and take effect on the next callback. Callers set listeners, call loadAd, check isReady and then
 * call showAd.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {
    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener rewardListener;
    private MaxAdRevenueListener revenueListener;
    /**
     * This is a plain HashMap with no locking, so getInstance is meant for a single thread. Only
     * the activity from the first call for an ad unit is used, and later calls return the stored
     * wrapper.
     */
    private static final Map<String, RewardedAdWrapper> instances = new HashMap<>();
    public static RewardedAdWrapper getInstance(String adUnitId, Activity activity) {
        RewardedAdWrapper instance = instances.get(adUnitId);
        if (instance == null) {
            instance = new RewardedAdWrapper(adUnitId, activity);
            instances.put(adUnitId, instance);
        }
        return instance;
    }

    // Private constructor
    private RewardedAdWrapper(String adUnitId, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);

        // The null checks mean callbacks that fire before setListener is called are dropped for
        // the caller, though display and click are still reported.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if (rewardListener != null) rewardListener.onRewardedVideoStarted(ad);
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (rewardListener != null) rewardListener.onRewardedVideoCompleted(ad);
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (rewardListener != null) rewardListener.onUserRewarded(ad, reward);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (rewardListener != null) rewardListener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (rewardListener != null) rewardListener.onAdLoadFailed(adUnitId, error);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (rewardListener != null) rewardListener.onAdDisplayed(ad);
                // The report runs after forwarding, so the caller's listener sees the display
                // first.
                AdEventReporter.reportAdEvent(
                        StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (rewardListener != null) rewardListener.onAdHidden(ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (rewardListener != null) rewardListener.onAdClicked(ad);
                AdEventReporter.reportAdEvent(
                        StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (rewardListener != null) rewardListener.onAdDisplayFailed(ad, error);
            }
        });

        // Revenue is reported on every paid callback, whether or not a revenue listener is set.
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdEventReporter.reportAdEvent(
                        StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), ad);
            }
        });
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.rewardListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public void showAd() {
        rewardedAd.showAd();
    }

    /**
     * This is the same as showAd, but it passes a placement name through to the SDK.
     */
    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    public void loadAd() {
        rewardedAd.loadAd();
    }
}
