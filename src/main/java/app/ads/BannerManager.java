/*
 * Shows one banner ad through a singleton: initialize stores the activity and optional container,
 * starts a load, and sizes the banner to the full screen width at a 6.4:1 ratio. loadAd builds a
 * BannerAdWrapper once, relays its load, display, hide and click events to an optional AdListener
 * with an empty string, and sets a failure flag when loading fails. showBannerAd attaches the
 * wrapper's view at the bottom of the screen and starts auto-refresh; after a failed load it calls
 * reset instead, which discards the wrapper and loads a new one. setAdUnitId has to run before
 * initialize, because loadAd returns early while the unit id is empty.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import ads.BannerAdWrapper;
import crypto.StringDecoder;

/**
 * 广告显示管理类
 */
public class BannerManager {

    /**
     * Static, so the wrapper is kept across calls; loadAd reuses it while it is non-null, and only
     * reset clears it.
     */
    private static BannerAdWrapper bannerAd;
    private int width;
    private int height;
    private Activity activity = null;
    private ViewGroup container = null;
    public void initialize(Activity activity,ViewGroup container) {
        this.activity = activity;
        this.container = container;
        loadAd();
        // Measured after loadAd has started; showBannerAd reads these sizes. Example: widthPixels
        // 1080 gives a height of 1080 / 6.4 = 168.75, truncated to 168.
        width = activity.getResources().getDisplayMetrics().widthPixels;
        height = (int) (width / 6.4f);
    }
    private static String TAG = StringDecoder.xorToString(new byte[]{}, "");
    private static final BannerManager INSTANCE = new BannerManager();
    private BannerManager(){}
    public static BannerManager getInstance() {
        return INSTANCE;
    }
    /**
     * Empty until setAdUnitId is called, so loadAd only logs and returns until then.
     */
    private String adUnitId = "";
    private boolean loadFailed= false;
    private void loadAd(){
        // 尝试isEmpty()判断
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
            return;
        }
        // 使用TextUtils.equals判断adUnitId是否合法
        if (TextUtils.equals(adUnitId, StringDecoder.xorToString(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.xorToString(new byte[]{}, ""));
            return;
        }
        // Cleared before the existing-wrapper check, so a repeated call with a wrapper already
        // present still clears an earlier failure.
        loadFailed = false;
        // 如果已经加载了广告，则不再重新加载
        if (bannerAd != null) {
            return;
        }
        // 初始化广告实例
        bannerAd = new BannerAdWrapper(adUnitId,activity);
        // 设置广告监听器
        bannerAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The listener is read when each event fires, so a listener set after loading
                // still receives later events.
                if(listener != null){
                    listener.onAdLoaded("");
                }
            }
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // 广告加载失败
                loadFailed = true;
                Log.e(StringDecoder.xorToString(new byte[]{}, ""), StringDecoder.xorToString(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if(listener != null){
                    listener.onAdLoadFailed("");
                }
            }
            @Override
            public void onAdDisplayed(MaxAd ad) {
                // 广告显示
                if(listener != null){
                    listener.onAdDisplayed("");
                }
            }
            @Override
            public void onAdHidden(MaxAd ad) {
                // 广告隐藏
                if(listener != null){
                    listener.onAdHidden("");
                }
            }
            @Override
            public void onAdClicked(MaxAd ad) {
                // 广告点击
                if(listener != null){
                    listener.onAdClicked("");
                }
            }
            @Override
            public void onAdExpanded(MaxAd ad) {
                // 广告扩展
            }
            @Override
            public void onAdCollapsed(MaxAd ad) {
                // 广告收缩
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad,MaxError error){

            }
        });
        // 加载广告
        bannerAd.loadAd();
    }
    private AdListener listener = null;
    /**
     * True only after initialize has stored an activity; reset and showBannerAd depend on it.
     */
    private boolean isAvailable(){
        return activity != null;
    }
    /**
     * Adds the view even if loading has not finished yet; only a recorded failure or a missing
     * wrapper or activity stops it.
     */
    public void showBannerAd(int ID){
        if(loadFailed){
            reset();
            return;
        }

        if(bannerAd != null && isAvailable()){
            // 检查当前广告是否已经显示
            if (bannerAd.getView().getParent() != null) {
                return;
            }
            if(container != null){
                // A FrameLayout container gets bottom gravity only, so the banner is not centered
                // horizontally there.
                if(container instanceof FrameLayout){
                    // 如果容器是FrameLayout，使用FrameLayout.LayoutParams
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                    container.addView(bannerAd.getView(), params);
                }else if(container instanceof RelativeLayout){
                    // 如果容器是RelativeLayout，使用RelativeLayout.LayoutParams
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    container.addView(bannerAd.getView(), params);
                }
                else{
                    // 否则使用FrameLayout.LayoutParams
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.bottomMargin = 0;
                    params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                    activity.addContentView(bannerAd.getView(), params);
                }
            }else{
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.bottomMargin = 0;
                params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                activity.addContentView(bannerAd.getView(), params);
            }
            // Auto-refresh starts only after the view has been attached on this call.
            bannerAd.startAutoRefresh();
        }
    }

    /**
     * Recycles and cleans the wrapper, then clears the field, so loadAd builds a fresh wrapper
     * instead of returning early.
     */
    public void reset() {
        if(bannerAd != null){
            bannerAd.recycle();
            bannerAd.clean();
            bannerAd = null;
        }
        if(this.isAvailable()){
            loadAd();
        }
    }
    /**
     * Returns the singleton so calls can be chained with setAdUnitId.
     */
    public BannerManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Takes effect on the next loadAd; an existing wrapper keeps the unit id it was built with.
     */
    public BannerManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }


}
