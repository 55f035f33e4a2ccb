package ads.bridge;

import com.appsflyer.OwnedSku;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import java.util.List;

public interface EventListener {

    void reportError(String s);

    boolean setUserId(String source);

    void trackLaunch(String data);

    void trackInstall(String data);

    void trackOpen(String data);

    void trackRetention(String data);

    void trackPurchase(String data);

    void trackRevenue(String data);

    void trackEventName(String data);

    void trackAttribution(String data);

    boolean setReferrer(String source);

    boolean checkReferrer(String s);

    boolean setCampaign(String source);

    boolean setAppId(String id);

    boolean setConversionData(List<OwnedSku> conversionData);

    boolean setDeepLinks(List<SkuInfo> ad);

    boolean setEnabled(boolean enabled);

    boolean setAttributionData(List<OrderUpdate> conversionData);

    boolean setInstallEvents(List<SkuInfo> conversionData);

    void onInterstitialAdClicked(String s);

    void onRewardedVideoAdClosed(String adId);

    void startTracking();
}
