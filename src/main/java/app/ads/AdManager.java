/*
 * Singleton facade over the three ad managers. init configures each manager with its unit id and a
 * listener that forwards display, click and close events to EventRelay, then starts loading. The
 * has and show methods delegate to the managers. Interstitials are also gated here by a sampling
 * percentage and a cooldown. The cooldown reads a timestamp in InterstitialManager that is also
 * refreshed when a rewarded video closes.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AdSdk;

import ads.bridge.EventRelay;

import app.tracking.ConfigLoader;
import app.tracking.EventTracker;

import app.util.AppUtils;

import java.util.Date;

/**
 * @Description 封装 MAX
 */

public class AdManager {

    private static String TAG = crypto.StringDecoder.xorToString(new byte[]{}, "");
    /**
     * Created eagerly when the class loads, so every caller shares one instance and its configured
     * managers.
     */
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * life of AdManager is same as application
     */
    private AdManager() {

    }

    /**
     * Call this before any has or show method; until it runs, RewardedAdManager has no wrapper and
     * hasRewardedVideo returns false.
     */
    public void init(Activity activity, ViewGroup bannerHolder) {
        // 广告 SDK 调用
        AdSdk.init(activity);

        // Each setup call sets the unit id before loading, because RewardedAdManager.load logs and
        // returns without loading when the id is still empty.
        setupRewardedAds(activity);
        setupInterstitialAds(activity);
        setupBannerAds(activity, bannerHolder);
    }

    /**
     * 观看，是否有广告
     */
    public boolean hasRewardedVideo(String placement) {
        return RewardedAdManager.getInstance().hasRewardedVideo(placement);
    }

    /**
     * 播放广告
     */
    public void showRewardedVideo(String placement) {
        RewardedAdManager.getInstance().showRewardedVideo(placement);
    }


    public boolean hasInterstitialAd(String placement) {
        return InterstitialManager.getInstance().hasInterstitialAd(placement);
    }

    public void showInterstitialAd(String placement) {

        // 不在抽样百分比内，或距上次展示未超过配置的秒数时，不播放插屏广告
        if (!AppUtils.isInSamplePercent(EventTracker.getInstance().getSamplePercent())) {
            Log.v(TAG, crypto.StringDecoder.xorToString(new byte[]{}, ""));
            return;
        }
        // The threshold is in seconds and is scaled to milliseconds: with a threshold of 30 and a
        // last display 10 s ago, 10000 < 30000 and the ad is skipped.
        if (new Date().getTime() - InterstitialManager.getInstance().getLastDisplayTime() < ConfigLoader.getInstance().getThreshold() * 1000.0F) {
            Log.v(TAG, crypto.StringDecoder.xorToString(new byte[]{}, ""));
            return;
        }

        InterstitialManager.getInstance().showInterstitialAd(placement);
    }

    public void showBannerAd(int bannerIndex) {
        BannerManager.getInstance().showBannerAd(bannerIndex);
    }

    public void hideBannerAd() {
        // Hiding is done by resetting the banner manager; there is no separate hide call.
        BannerManager.getInstance().reset();
    }

    private void setupRewardedAds(Activity activity) {
        // Calls are chained because both setters return the manager; load then starts the first
        // request.
        RewardedAdManager.getInstance().setAdUnitId(AdUnitIds.MAX_REWARD_UNIT_ID).setListener(new AdListener() {
            @Override
            public void onAdDisplayed(String placement) {
                // 观看广告事件
                EventRelay.getInstance().onRewardedVideoAdDisplayed(placement);
            }

            @Override
            public void onAdClicked(String placement) {
                // 点击广告事件
                EventRelay.getInstance().onRewardedVideoAdClicked(placement);
            }

            @Override
            public void onAdHidden(String placement) {
                // 广告关闭事件
                EventRelay.getInstance().onRewardedVideoAdClosed(placement);
                // Closing a rewarded video refreshes the interstitial display time, so the
                // cooldown in showInterstitialAd also covers the seconds after a rewarded video.
                InterstitialManager.getInstance().updateLastDisplayTime();
            }

            // Load success and failure are not forwarded; RewardedAdManager retries failed loads
            // by itself.
            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdLoadFailed(String placement) {

            }

            @Override
            public void onAdRewarded(String placement) {
                // 广告激励事件
                EventRelay.getInstance().onRewardedVideoAdRewarded(placement);
            }
        }).load(activity);
    }

    private void setupInterstitialAds(Activity activity) {
        InterstitialManager.getInstance().setAdUnitId(AdUnitIds.MAX_INTERSTITIAL_UNIT_ID).setListener(new AdListener() {
            @Override
            public void onAdDisplayed(String placement) {
                // 观看广告事件
                EventRelay.getInstance().onInterstitialAdDisplayed(placement);
            }

            @Override
            public void onAdClicked(String placement) {
                // 点击广告事件
                EventRelay.getInstance().onInterstitialAdClicked(placement);
            }

            @Override
            public void onAdHidden(String placement) {
                // 广告关闭事件
                EventRelay.getInstance().onInterstitialAdClosed(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdLoadFailed(String placement) {

            }

            @Override
            public void onAdRewarded(String placement) {
            }
        }).load(activity);
    }

    private void setupBannerAds(Activity activity, ViewGroup bannerHolder) {
        // The banner manager is started with initialize and the holder view, not with load.
        BannerManager.getInstance().setAdUnitId(AdUnitIds.MAX_BANNER_UNIT_ID).setListener(new AdListener() {
            @Override
            public void onAdDisplayed(String placement) {
                // 观看广告事件
                EventRelay.getInstance().onBannerAdDisplayed(placement);
            }

            @Override
            public void onAdClicked(String placement) {
                // 点击广告事件
                EventRelay.getInstance().onBannerAdClicked(placement);
            }

            @Override
            public void onAdHidden(String placement) {
                // 广告关闭事件
                EventRelay.getInstance().onBannerAdClosed(placement);
            }

            @Override
            public void onAdLoaded(String placement) {

            }

            @Override
            public void onAdLoadFailed(String placement) {

            }

            @Override
            public void onAdRewarded(String placement) {
            }
        }).initialize(activity, bannerHolder);
    }
}
