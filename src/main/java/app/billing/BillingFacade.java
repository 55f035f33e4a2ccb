/*
 * Static entry point to billing. initialize stores the activity and callback, and creates one
 * BillingClientWrapper whose listener is the single instance held here. Queries, prices,
 * descriptions, purchase launches and restores go through that wrapper; while it is null they
 * return false or empty strings, or do nothing. The wrapper reports back through the listener
 * methods: non-OK codes become onError, purchases are recorded and passed to the callback, and a
 * connection dispatches SKUS_LOADED on the EventBus. After onDestroy, initialize must run again
 * before billing works.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.payment.BillingEvent;
import events.EventBus;
import events.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's one way into billing: it holds the one BillingClientWrapper and hears it. Once billing is
 * connected it asks for the SKUs to be loaded (BillingEvent SKUS_LOADED); a completed purchase goes to
 * the callback as its JSON and as JSON and signature.
 */
public class BillingFacade implements BillingClientWrapper.BillingListener {
    private static final String TAG = "BillingFacade";
    /**
     * The only listener instance, given to every wrapper this class creates.
     */
    private static final BillingFacade listener = new BillingFacade();

    private static BillingClientWrapper wrapper;
    private static BillingCallback callback;
    private static final Set<String> purchasedSkus = new HashSet<>();

    public static void initialize(Activity activity, BillingCallback billingCallback) {
        BillingState.activity = activity;
        callback = billingCallback;
        // A later initialize replaces the activity and callback but keeps an existing wrapper.
        if (wrapper == null) {
            wrapper = new BillingClientWrapper(activity, listener);
        }
    }

    public static boolean isBillingInitSuccess() {
        return wrapper != null && wrapper.isSetupSuccessful();
    }

    public static void setPayloadId(String payloadId) {
        BillingState.payloadId = payloadId;
    }

    /** Queries the SKUs' details; when both kinds have answered, the callback hears onAllReady. */
    public static void setSkus(String[] subSkus, String[] inAppSkus) {
        if (wrapper == null) {
            return;
        }
        // Kept in an array so the anonymous listener can decrement it, and it starts at 2, one per
        // query. The SUBS answer takes it to 1 and the INAPP answer takes it to 0, which fires
        // onAllReady whatever the result codes were.
        final int[] pending = {2};
        SkuDetailsResponseListener whenBothAnswered = new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                // If the callback is null at that moment, onAllReady is skipped and not delivered
                // later.
                if (--pending[0] == 0 && callback != null) {
                    callback.onAllReady();
                }
            }
        };
        wrapper.querySkuDetails(BillingClient.SkuType.SUBS, asList(subSkus), whenBothAnswered);
        wrapper.querySkuDetails(BillingClient.SkuType.INAPP, asList(inAppSkus), whenBothAnswered);
    }

    private static List<String> asList(String[] skus) {
        // A null array becomes an empty list, so that query is still made.
        return skus == null ? new ArrayList<String>() : Arrays.asList(skus);
    }

    public static String getSkuPrice(String sku) {
        // Returns an empty string before initialize or after onDestroy.
        return wrapper == null ? "" : wrapper.getPrice(sku);
    }

    public static String getSkuDescription(String sku) {
        SkuDetails details = wrapper == null ? null : wrapper.getSkuDetails(sku);
        return details == null ? "" : details.getDescription();
    }

    public static boolean isSkuPurchased(String sku) {
        // Uses the same lock as the add in onPurchaseCompleted, so reads and writes never overlap.
        synchronized (purchasedSkus) {
            return purchasedSkus.contains(sku);
        }
    }

    public static boolean launchBillingFlow(String sku) {
        return wrapper != null && wrapper.purchaseBySku(sku);
    }

    /** Asks which purchases the user owns; each one is handled as a completed purchase. */
    public static void restorePurchases() {
        if (wrapper != null) {
            wrapper.queryPurchases();
        }
    }

    public static void onResume(Activity activity) {
        // Restores only once the wrapper reports that its setup succeeded.
        if (isBillingInitSuccess()) {
            restorePurchases();
        }
    }

    public static void onDestroy(Activity activity) {
        if (wrapper != null) {
            wrapper.destroy();
            // Clearing the field makes the next initialize build a fresh wrapper; purchasedSkus
            // and the callback are kept.
            wrapper = null;
        }
    }

    @Override
    public void onResponseCode(int responseCode) {
        // OK codes are ignored, and any other code goes to the callback if one is set.
        if (responseCode != BillingClient.BillingResponseCode.OK && callback != null) {
            callback.onError(responseCode);
        }
    }

    @Override
    public void onConsumeResult(String productId, int responseCode) {
        Logger.logDebug(TAG, "consumed " + productId + ": " + responseCode);
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        synchronized (purchasedSkus) {
            // The SKU is recorded before the callback runs, so isSkuPurchased already answers true
            // inside it.
            purchasedSkus.add(purchase.getSku());
        }
        if (callback != null) {
            // The callback hears each purchase twice: first as JSON alone, then as the same JSON
            // with its signature.
            callback.onPurchaseJson(purchase.getOriginalJson());
            callback.onPurchased(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onConnected() {
        // The connection only announces SKUS_LOADED on the bus; it loads nothing here.
        EventBus.getDefault().dispatch(Target.BILLING_EVENT, BillingEvent.Type.SKUS_LOADED);
    }
}
