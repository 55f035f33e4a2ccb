/*
 * Wraps one RewardedAdWrapper for a single ad unit. load checks the unit id, creates the wrapper,
 * installs a MAX listener that turns SDK callbacks into AdListener calls tagged with
 * currentPlacement, and requests the first ad. Load or display failures schedule a reload with
 * exponential backoff on the AppContext handler. A successful load, display or hide resets the
 * backoff, and a hide reloads at once. hasRewardedVideo also triggers a fallback reload when an ad
 * was shown more than 45 s ago and none is ready.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import ads.RewardedAdWrapper;

import analytics.events.AppContext;

/**
 * 激励广告（视频广告）
 *
 * 封装 MAX
 */

public class RewardedAdManager {

    private static String TAG = crypto.StringDecoder.xorToString(new byte[]{}, "");
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();
    /**
     * Stays empty until setAdUnitId runs, and load refuses to start while it is empty.
     */
    private String adUnitId = "";
    /**
     * Exponent for the next retry delay; it is capped at 9 when used.
     */
    private int retryCount = 0;
    /**
     * Time of the last onAdDisplayed in milliseconds; 0 means no display is waiting for its hide,
     * and onAdHidden sets it back to 0.
     */
    private long lastShownTime = 0L;

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    private RewardedAdManager() {
    }

    private RewardedAdWrapper rewardedAd;
    private AdListener listener = null;
    /**
     * 播放广告的 placement
     */
    public static String currentPlacement = "";

    /**
     * 加载激励广告
     */
    public RewardedAdManager load(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, crypto.StringDecoder.xorToString(new byte[]{}, ""));
            return this;
        }
        // A second id value is rejected in the same way, logging and returning before any wrapper
        // is created.
        if (TextUtils.equals(adUnitId, crypto.StringDecoder.xorToString(new byte[]{}, ""))) {
            Log.e(TAG, crypto.StringDecoder.xorToString(new byte[]{}, ""));
            return this;
        }
        rewardedAd = RewardedAdWrapper.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onAdRewarded(currentPlacement);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            /**
             * 广告加载失败
             */
            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.e(crypto.StringDecoder.xorToString(new byte[]{}, ""), crypto.StringDecoder.xorToString(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                // Each load failure queues another attempt, with the delay doubling each time.
                scheduleRetry();
            }

            /**
             * 广告播放失败
             */
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Log.e(crypto.StringDecoder.xorToString(new byte[]{}, ""), crypto.StringDecoder.xorToString(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                // A display failure also queues a reload, but the listener is not told.
                scheduleRetry();
            }

            /**
             * 加载成功
             */
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdLoaded(currentPlacement);
                }
                resetRetry();
            }

            /**
             * 展示
             */
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                // Recorded for the 45 s fallback in hasRewardedVideo.
                lastShownTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                resetRetry();
            }

            /**
             * 关闭广告
             */
            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Cleared before reloading so the fallback in hasRewardedVideo does not start a
                // second load.
                lastShownTime = 0L;
                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }
                resetRetry();
                //重新加载广告
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
            }

            /**
             * 点击广告
             */
            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

        });
        // Callbacks for this first request arrive through the listener installed just above.
        rewardedAd.loadAd();
        return this;
    }


    /**
     * 是否有广告
     */
    public boolean hasRewardedVideo(String placement) {
        if(rewardedAd == null) {
            return false;
        }
        if(rewardedAd.isReady()) { // 广告加载成功
            return true;
        }
        // Example: shown at t, no hide callback, not ready at t + 50 s, so one reload is started;
        // clearing the timestamp first stops later polls from reloading again.
        if(lastShownTime > 0 && System.currentTimeMillis() - lastShownTime > 45000) { // 展示 45s 后仍未就绪，重新加载
            lastShownTime = 0L;
            // 兜底
            rewardedAd.loadAd();
        }
        return false;
    }

    /**
     * 播放广告
     */
    public void showRewardedVideo(String placement) {
        // When no ad is ready, nothing is shown and the caller is not told.
        if (hasRewardedVideo(placement)) {
            // Set before showAd so that display, click, reward and hide callbacks report this
            // placement.
            currentPlacement = placement;
            rewardedAd.showAd(placement);
        }
    }

    /**
     * 设置激励广告回调
     */
    public RewardedAdManager setListener(AdListener l) {
        listener = l;
        return this;
    }

    /**
     * 放在 load(Activity) 方法调用前
     */
    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * 延迟 2^retryCount 秒后重新加载广告
     */
    private void scheduleRetry() {
        // Clamping keeps the delay at most 2^9 s: counts 0, 1, 2 … 9 give 1 s, 2 s, 4 s … 512 s,
        // and any later failure stays at 512 s.
        if (retryCount > 9) {
            retryCount = 9;
        }
        //每次失败后，计算一次延迟（指数级），2^0 秒，2^1 秒，2^2 秒 …… 最多 2^9 秒
        int delayMillis = (int) Math.pow(2, retryCount) * 1000;
        // 512000 ms is the largest delay, so the int cannot overflow. Posting while an earlier
        // post is still pending queues another run.
        AppContext.getHandler().postDelayed(retryRunnable, delayMillis);
        retryCount++;
    }

    private void resetRetry() {
        retryCount = 0;
    }

    /**
     * One shared runnable, so each retry reloads through the wrapper current at run time.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };

}
