/*
 * Loads and shows one interstitial ad through a singleton InterstitialAdWrapper. load builds the
 * wrapper with the current unit id, installs a listener that relays events to an optional
 * AdListener tagged with the last shown position, and starts loading. A failed load or display
 * schedules a reload on the app handler with exponential backoff, and a successful load, display
 * or hide resets the backoff. A hide starts the next load at once, and showInterstitialAd shows
 * only when the wrapper reports ready.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.InterstitialAdWrapper;
import crypto.StringDecoder;
import analytics.events.AppContext;

import java.util.Date;

// 声明一个单例类
public class InterstitialManager {
    private static String TAG = "";

    static {
        TAG = StringDecoder.xorToString(new byte[]{}, "");
    }

    private static final InterstitialManager INSTANCE = new InterstitialManager();

    private InterstitialManager() {
    }

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    // 其他成员变量和方法

    private InterstitialAdWrapper interstitialAd;

    /**
     * Set by showInterstitialAd and passed to every callback, so load events carry the position of
     * the previous show, or an empty string before any show.
     */
    public static String lastShownAdId = "";

    /**
     * Milliseconds since the epoch; stays 0 until the first display or hide.
     */
    private long lastDisplayTime = 0;

    private AdListener listener = null;

    public InterstitialManager load(Activity activity) {
        // 尝试isEmpty()判断
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
            return this;
        }
        // 使用TextUtils.equals判断adUnitId是否合法
        if (TextUtils.equals(adUnitId, StringDecoder.xorToString(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
            return this;
        }
        // Each call replaces the field, and the retry runnable and onAdHidden always reload
        // whichever wrapper is current.
        interstitialAd = new InterstitialAdWrapper(adUnitId, activity);
        // 设置 MaxAdListener，监听广告加载和展示的状态
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(lastShownAdId);
                }
                resetRetryCount(); // 重置重试计数
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(lastShownAdId);
                }
                scheduleRetry(); // 触发重试
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(lastShownAdId);
                }
                updateLastDisplayTime();
                resetRetryCount(); // 重置重试计数
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                resetRetryCount(); // 重置重试计数
                // 重新加载广告
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdHidden(lastShownAdId);
                }
                // Also stamped on hide, so the value records when the ad closed rather than when
                // it opened.
                updateLastDisplayTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(lastShownAdId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, "") + error.getAdLoadFailureInfo());
                scheduleRetry(); // 触发重试
            }
        });
        // 加载广告
        interstitialAd.loadAd();
        return this;
    }

    // 判断当前插屏广告是否已加载完成并可以展示
    public boolean hasInterstitialAd(String pos) {
        // False until load has created a wrapper; after that, readiness comes only from the
        // wrapper.
        if (interstitialAd == null) {
            return false;
        }
        if (interstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    // 实现 showInterstitialAd()
    public void showInterstitialAd(String pos) {
        if (hasInterstitialAd(pos)) {
            // Recorded before showing, so the display, click and hide callbacks report this
            // position.
            lastShownAdId = pos;
            interstitialAd.showAd(pos);
        }
    }

    public long getLastDisplayTime() {
        return lastDisplayTime;
    }

    public void updateLastDisplayTime() {
        lastDisplayTime = new Date().getTime();
    }
    // 实现 setListener()，用于设置插屏广告的事件监听器
    public InterstitialManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }
    private String adUnitId="";
    public InterstitialManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }



    /**
     * Counts the retries scheduled since the last reset; it sets the next delay.
     */
    private int retryCount = 0;

    // 指数退避重试，延迟为 2^retryCount 秒，retryCount 最多为 9
    private void scheduleRetry() {
        // Clamps the exponent. Example: retryCount 0 waits 1000 ms, 3 waits 8000 ms, and from 9
        // onward every retry waits 512000 ms, since the counter rises to 10 and is clamped back to
        // 9 on the next call.
        if (retryCount > 9) {
            retryCount = 9;
        }
        int delay = (int) Math.pow(2, retryCount) * 1000;
        AppContext.getHandler().postDelayed(retryRunnable, delay);
        retryCount++;
    }

    private void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * A single shared runnable; it reloads the current wrapper and does nothing if load never ran.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };


}
