/*
 * Callback contract shared by the rewarded, interstitial and banner ad managers; every event
 * passes the placement string the ad is reported under.
 */
package app.ads;

/**
 * 抽象出 激励、插屏、banner广告回调
 *
 */

public interface AdListener {
    /**
     * 广告播放
     */
    void onAdDisplayed(String position);
    /**
     * 广告点击
     */
    void onAdClicked(String position);
    /**
     * 广告关闭
     */
    void onAdHidden(String position);
    /**
     * 广告加载成功
     */
    void onAdLoaded(String position);
    /**
     * 广告加载失败
     */
    void onAdLoadFailed(String position);

    /**
     * Only the rewarded listener in AdManager acts on this event; the interstitial and banner
     * listeners leave it empty.
     */
    void onAdRewarded(String position);
}
