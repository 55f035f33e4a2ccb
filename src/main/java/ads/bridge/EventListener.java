package ads.bridge;

import com.appsflyer.e_2;
import com.appsflyer.i_2;
import com.appsflyer.m_2;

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

    boolean setConversionData(List<e_2> conversionData);

    boolean setDeepLinks(List<i_2> ad);

    boolean setEnabled(boolean enabled);

    boolean setAttributionData(List<m_2> conversionData);

    boolean setInstallEvents(List<i_2> conversionData);

    void onInterstitialAdClicked(String s);

    void onRewardedVideoAdClosed(String adId);

    void startTracking();
}
