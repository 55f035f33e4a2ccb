/*
 * Declares the callbacks a host supplies to receive ad display, click and close events, user,
 * referrer and campaign values, and store SKU and order lists; EventRelay forwards each call to
 * the implementation it holds.
 */
package ads.bridge;

import com.appsflyer.OwnedSku;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import java.util.List;

public interface EventListener {

    void reportError(String s);

    boolean setUserId(String source);

    void onRewardedVideoAdDisplayed(String placement);

    void onRewardedVideoAdClicked(String placement);

    void onRewardedVideoAdRewarded(String placement);

    void onInterstitialAdDisplayed(String placement);

    void onInterstitialAdClosed(String placement);

    void onBannerAdClicked(String placement);

    void onBannerAdDisplayed(String placement);

    void onBannerAdClosed(String placement);

    boolean setItems(String items);

    boolean checkReferrer(String s);

    boolean setCampaign(String source);

    boolean setChapters(String chapters);

    /**
     * EventRelay treats a false return from this and the other list or string setters as not
     * accepted, keeps the argument and sends it again when replayPending runs.
     */
    boolean setOwnedSkus(List<OwnedSku> skus);

    boolean setInAppSkus(List<SkuInfo> skus);

    boolean setEnabled(boolean enabled);

    boolean setOrderUpdates(List<OrderUpdate> orders);

    boolean setSubscriptionSkus(List<SkuInfo> skus);

    void onInterstitialAdClicked(String s);

    void onRewardedVideoAdClosed(String adId);

    void startTracking();
}
