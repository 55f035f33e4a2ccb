/*
 * Keeps one shared relay that passes every EventListener call to whichever listener was last set,
 * starting with a LogcatListener. The list and string setters, except checkReferrer, store their
 * argument in a PendingState when the listener returns false and clear it when the listener
 * returns true. replayPending runs only after LifecycleHandler.start has set its started flag. It
 * restarts tracking, sends the enabled flag and user id taken from EventTracker, and resends each
 * value still pending.
 */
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

    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share one pending state.
     */
    private static EventRelay instance = new EventRelay();
    private final String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Survives listener swaps, so values rejected while the default or an earlier listener was set
     * are still there for replayPending after setListener installs a new one.
     */
    private final PendingState pending = new PendingState();
    private EventListener listener = new LogcatListener();

    private EventRelay() {
    }

    public static EventRelay getInstance() {
        return instance;
    }

    /**
     * Only replaces the target and replays nothing; call replayPending afterwards to deliver
     * values kept while the previous listener was set.
     */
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
    public void onRewardedVideoAdDisplayed(String placement) {
        listener.onRewardedVideoAdDisplayed(placement);
    }

    @Override
    public void onRewardedVideoAdClosed(String adId) {
        listener.onRewardedVideoAdClosed(adId);
    }

    @Override
    public void onRewardedVideoAdClicked(String placement) {
        listener.onRewardedVideoAdClicked(placement);
    }

    @Override
    public void onRewardedVideoAdRewarded(String placement) {
        listener.onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onInterstitialAdClicked(String data) {
        listener.onInterstitialAdClicked(data);
    }

    @Override
    public void onInterstitialAdDisplayed(String placement) {
        listener.onInterstitialAdDisplayed(placement);
    }

    @Override
    public void onInterstitialAdClosed(String placement) {
        listener.onInterstitialAdClosed(placement);
    }

    @Override
    public void onBannerAdClicked(String placement) {
        listener.onBannerAdClicked(placement);
    }

    @Override
    public void onBannerAdDisplayed(String placement) {
        listener.onBannerAdDisplayed(placement);
    }

    @Override
    public void onBannerAdClosed(String placement) {
        listener.onBannerAdClosed(placement);
    }

    @Override
    public boolean setSubscriptionSkus(List<SkuInfo> skus) {
        // Example: if the listener returns false, skus is kept here and false is returned; a later
        // call that returns true sets this slot to null, so a replay will not send it again.
        if (!listener.setSubscriptionSkus(skus)) {
            pending.pendingSubscriptionSkus = skus;
        } else {
            pending.pendingSubscriptionSkus = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setOrderUpdates(List<OrderUpdate> orders) {
        if (!listener.setOrderUpdates(orders)) {
            pending.pendingOrderUpdates = orders;
        } else {
            pending.pendingOrderUpdates = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setInAppSkus(List<SkuInfo> skus) {
        if (!listener.setInAppSkus(skus)) {
            pending.pendingInAppSkus = skus;
        } else {
            pending.pendingInAppSkus = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setOwnedSkus(List<OwnedSku> skus) {
        if (!listener.setOwnedSkus(skus)) {
            pending.pendingOwnedSkus = skus;
        } else {
            pending.pendingOwnedSkus = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean setItems(String items) {
        if (!listener.setItems(items)) {
            pending.pendingItems = items;
        } else {
            pending.pendingItems = null;
            return true;
        }
        return false;
    }

    @Override
    public boolean checkReferrer(String s) {
        // Unlike the other setters, nothing is stored on a false result, so a rejected referrer is
        // never replayed.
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
    public boolean setChapters(String chapters) {
        if (!listener.setChapters(chapters)) {
            pending.pendingChapters = chapters;
        } else {
            pending.pendingChapters = null;
            return true;
        }
        return false;
    }

    public void replayPending() {
        // If LifecycleHandler.start has not run yet, nothing is resent and an error key goes to
        // the current listener instead.
        if (LifecycleHandler.getInstance().started) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            EventRelay.getInstance().startTracking();
            // The enabled flag and user id are read fresh from EventTracker rather than from
            // PendingState, and an empty or null id is skipped.
            setEnabled(EventTracker.getInstance().shouldTrack());
            if (!TextUtils.isEmpty(EventTracker.getInstance().uniqueId)) {
                setUserId(EventTracker.getInstance().uniqueId);
            }
            // Each resend goes back through the setter above, so a listener that accepts clears
            // the slot, while one that still rejects leaves it for the next replay. Kinds are sent
            // in a fixed order: subscription SKUs, orders, in-app SKUs, owned SKUs, items,
            // campaign, chapters.
            if (pending.pendingSubscriptionSkus != null) {
                setSubscriptionSkus(pending.pendingSubscriptionSkus);
            }
            if (pending.pendingOrderUpdates != null) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                setOrderUpdates(pending.pendingOrderUpdates);
            }
            if (pending.pendingInAppSkus != null) {
                setInAppSkus(pending.pendingInAppSkus);
            }
            if (pending.pendingOwnedSkus != null) {
                setOwnedSkus(pending.pendingOwnedSkus);
            }
            if (pending.pendingItems != null) {
                setItems(pending.pendingItems);
            }
            if (pending.pendingCampaign != null) {
                setCampaign(pending.pendingCampaign);
            }
            if (pending.pendingChapters != null) {
                setChapters(pending.pendingChapters);
            }
        } else {
            EventRelay.getInstance().reportError(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Fields are package-private and written only by the relay's setters; a null slot means
     * nothing of that kind is waiting.
     */
    public static class PendingState {
        boolean enabled;
        String userId;
        List<SkuInfo> pendingSubscriptionSkus = null;
        List<OrderUpdate> pendingOrderUpdates = null;
        List<SkuInfo> pendingInAppSkus = null;
        List<OwnedSku> pendingOwnedSkus = null;
        String pendingItems = null;
        String pendingCampaign = null;
        String pendingChapters = null;
    }
}
