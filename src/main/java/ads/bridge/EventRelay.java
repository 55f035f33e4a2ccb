package ads.bridge;

import android.text.TextUtils;
import android.util.Log;

import app.tracking.EventTracker;

import com.appsflyer.OwnedSku;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import crypto.StringDecoder;

import java.util.List;

/**
 * Forwards calls to the active listener and keeps pending values so they can be
 * sent again by {@link #replayPending()}.
 */
public class EventRelay implements EventListener {

    private static EventRelay instance = new EventRelay();
    private final String TAG = StringDecoder.decode(new byte[]{}, "");
    private final PendingState pending = new PendingState();
    private EventListener listener = new LogcatListener();

    private EventRelay() {
    }

    public static EventRelay getInstance() {
        return instance;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void startTracking() {
        listener.startTracking();
    }

    @Override
    public void reportError(String key) {
        listener.reportError(key);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        pending.enabled = enabled;
        return listener.setEnabled(enabled);
    }

    @Override
    public boolean setUserId(String id) {
        pending.userId = id;
        return listener.setUserId(id);
    }

    @Override
    public void trackLaunch(String data) {
        listener.trackLaunch(data);
    }

    @Override
    public void onRewardedVideoAdClosed(String adId) {
        listener.onRewardedVideoAdClosed(adId);
    }

    @Override
    public void trackInstall(String data) {
        listener.trackInstall(data);
    }

    @Override
    public void trackOpen(String data) {
        listener.trackOpen(data);
    }

    @Override
    public void onInterstitialAdClicked(String data) {
        listener.onInterstitialAdClicked(data);
    }

    @Override
    public void trackRetention(String data) {
        listener.trackRetention(data);
    }

    @Override
    public void trackPurchase(String data) {
        listener.trackPurchase(data);
    }

    @Override
    public void trackRevenue(String data) {
        listener.trackRevenue(data);
    }

    @Override
    public void trackEventName(String data) {
        listener.trackEventName(data);
    }

    @Override
    public void trackAttribution(String data) {
        listener.trackAttribution(data);
    }

    @Override
    public boolean setInstallEvents(List<SkuInfo> conversionData) {
        if (!listener.setInstallEvents(conversionData)) {
            pending.pendingInstallEvents = conversionData;
        } else {
            pending.pendingInstallEvents = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setAttributionData(List<OrderUpdate> conversionData) {
        if (!listener.setAttributionData(conversionData)) {
            pending.pendingAttributionData = conversionData;
        } else {
            pending.pendingAttributionData = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setDeepLinks(List<SkuInfo> conversionData) {
        if (!listener.setDeepLinks(conversionData)) {
            pending.pendingDeepLinks = conversionData;
        } else {
            pending.pendingDeepLinks = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setConversionData(List<OwnedSku> conversionData) {
        if (!listener.setConversionData(conversionData)) {
            pending.pendingConversionData = conversionData;
        } else {
            pending.pendingConversionData = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setReferrer(String source) {
        if (!listener.setReferrer(source)) {
            pending.pendingReferrer = source;
        } else {
            pending.pendingReferrer = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean checkReferrer(String s) {
        if (!listener.checkReferrer(s)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setCampaign(String source) {
        if (!listener.setCampaign(source)) {
            pending.pendingCampaign = source;
        } else {
            pending.pendingCampaign = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setAppId(String id) {
        if (!listener.setAppId(id)) {
            pending.pendingAppId = id;
        } else {
            pending.pendingAppId = null;
            return true;
        }
        return false;
    }

    public void replayPending() {
        if (LifecycleHandler.getInstance().started) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            EventRelay.getInstance().startTracking();
            setEnabled(EventTracker.getInstance().shouldTrack());
            if (!TextUtils.isEmpty(EventTracker.getInstance().uniqueId)) {
                setUserId(EventTracker.getInstance().uniqueId);
            }
            if (pending.pendingInstallEvents != null) {
                setInstallEvents(pending.pendingInstallEvents);
            }
            if (pending.pendingAttributionData != null) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                setAttributionData(pending.pendingAttributionData);
            }
            if (pending.pendingDeepLinks != null) {
                setDeepLinks(pending.pendingDeepLinks);
            }
            if (pending.pendingConversionData != null) {
                setConversionData(pending.pendingConversionData);
            }
            if (pending.pendingReferrer != null) {
                setReferrer(pending.pendingReferrer);
            }
            if (pending.pendingCampaign != null) {
                setCampaign(pending.pendingCampaign);
            }
            if (pending.pendingAppId != null) {
                setAppId(pending.pendingAppId);
            }
        } else {
            EventRelay.getInstance().reportError(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static class PendingState {
        boolean enabled;
        String userId;
        List<SkuInfo> pendingInstallEvents = null;
        List<OrderUpdate> pendingAttributionData = null;
        List<SkuInfo> pendingDeepLinks = null;
        List<OwnedSku> pendingConversionData = null;
        String pendingReferrer = null;
        String pendingCampaign = null;
        String pendingAppId = null;
    }
}
