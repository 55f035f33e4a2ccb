/*
 * Wraps a Play Billing client bound to one activity. The constructor builds the client with this
 * object as its purchase listener and connects, telling the BillingListener once setup succeeds.
 * Product details fetched by querySkuDetails are cached in a map, and price lookups, purchase
 * launches and subscription checks read that map under its own lock. Purchases from
 * onPurchasesUpdated, or re-read by queryPurchases and queryPurchaseHistory, pass through
 * handlePurchase, which acknowledges subscriptions and consumes everything else before reporting
 * completion and a purchase event. Calls that need the service go through runWhenConnected, which
 * reconnects first when the connected flag is false.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AttributionTracker;

import crypto.StringDecoder;
import model.PurchaseRecord;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper around BillingClient of Google Play
 * Handles connection, purchase and consume
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {
    /**
     * Initial value of setupResultCode, kept until the first setup callback stores a real response
     * code.
     */
    public static final int UNSET_CODE = -1;
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, "");

    /**
     * onResponseCode receives the code of every purchase update. onConsumeResult fires only for
     * consumes started through consumePurchase. onPurchaseCompleted fires after an acknowledge, or
     * after a consume that returns OK. onConnected fires once the constructor's first connection
     * succeeds.
     */
    public interface BillingListener {
        void onResponseCode(int responseCode);

        void onConsumeResult(String productId, int responseCode);

        void onPurchaseCompleted(Purchase purchase);

        void onConnected();
    }

    public interface ResultCallback {
        void onResult(int responseCode);
    }

    /**
     * destroy can set this to null, and handlePurchasesResult checks for that before replaying
     * purchases.
     */
    private BillingClient billingClient;
    /**
     * Set to true by a successful setup and to false by onBillingServiceDisconnected;
     * runWhenConnected reads it to choose between running a task now and reconnecting first.
     */
    private boolean connected;
    /**
     * The activity must be assigned before the builder call below, because
     * BillingClient.newBuilder reads mActivity, not the parameter.
     */
    public BillingClientWrapper(Activity activity, BillingListener listener) {
        Logger.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        this.mActivity = activity;
        this.listener = listener;

        billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        Logger.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        // onConnected runs only when setup returns OK; a failed setup just records its code in
        // setupResultCode and never notifies the listener.
        startConnection(new Runnable() {
            @Override
            public void run() {
                listener.onConnected();
                Logger.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
        });
    }
    private final Activity mActivity;
    /**
     * Created on first use. Tokens are added and never removed here, so a given token is consumed
     * at most once per wrapper instance.
     */
    private Set<String> consumingTokens;
    /**
     * Cache of product details keyed by product id. The map also serves as the lock for every read
     * and write of itself.
     */
    private final Map<String, SkuDetails> skuDetails = new HashMap<>();
    /**
     * Filled by the acknowledge and consume callbacks in handlePurchase, and emptied by
     * handlePurchasesResult before purchases are replayed.
     */
    private final Set<Purchase> completedPurchases = new HashSet<>();
    private final BillingListener listener;
    /**
     * startConnection writes this only after the success callback has run. On the first
     * connection, onConnected therefore still sees UNSET_CODE, and a launchPurchaseFlow called
     * from inside it returns false.
     */
    private int setupResultCode = UNSET_CODE;

    boolean isSetupSuccessful() {
        return setupResultCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Called by the client after a billing flow ends, and also directly by handlePurchasesResult
     * with a built OK result. The listener always gets the code before any purchase is handled.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        listener.onResponseCode(responseCode);
        // An OK result with a null list only reports the code; it handles nothing.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, ""));
            Toast.makeText(mActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            // Handle any other error codes.
            Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    /**
     * Returns the localized price string, or an empty string when the product is not cached or its
     * entry is null.
     */
    public String getPrice(String sku) {
        synchronized (skuDetails) {
            if (skuDetails.containsKey(sku)) {
                SkuDetails skuDetail = skuDetails.get(sku);
                if (skuDetail != null)
                    return skuDetail.getPrice();
            }
            return "";
        }
    }

    /**
     * Same lookup as getPrice, but returns the currency code; an empty string also means the
     * product is not cached.
     */
    public String getCurrencyCode(String sku) {
        synchronized (skuDetails) {
            if (skuDetails.containsKey(sku)) {
                SkuDetails skuDetail = skuDetails.get(sku);
                if (skuDetail != null)
                    return skuDetail.getPriceCurrencyCode();
            }
            return "";
        }
    }


    /**
     * Returns null when querySkuDetails has not yet cached this product.
     */
    public SkuDetails getSkuDetails(String sku) {
        synchronized (skuDetails) {
            if (skuDetails.containsKey(sku)) {
                return skuDetails.get(sku);
            }
            return null;
        }
    }

    /**
     * Returns false for products not yet in the cache. The cache lock stays held while
     * launchBillingFlow is called.
     */
    public boolean purchaseBySku(String sku) {
        synchronized (skuDetails) {
            if (!skuDetails.containsKey(sku))
                return false;
            SkuDetails skuDetails = this.skuDetails
                    .get(sku);
            return launchPurchaseFlow(skuDetails);
        }
    }

    /**
     * Returns false until setup has stored OK. True only means the flow launched; the purchase
     * outcome arrives later through onPurchasesUpdated.
     */
    public boolean launchPurchaseFlow(SkuDetails skuDetails) {
        if (!isSetupSuccessful())
            return false;
        BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult responseCode = billingClient.launchBillingFlow(mActivity, billingFlowParams);
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK)
            return true;
        return false;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * The connection is ended and the client cleared only when the client reports ready; otherwise
     * the client reference is kept.
     */
    public void destroy() {
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Results are merged into the cache, replacing any earlier entry for the same product, before
     * the caller's callback runs. The callback is called on failure too, with the result and list
     * as received, which may be null.
     */
    public void querySkuDetails(final String skuType, final List<String> skus, final SkuDetailsResponseListener callback) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder params =
                        SkuDetailsParams.newBuilder();
                params.setSkusList(skus).setType(skuType);
                // Query for SKU Details
                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(
                            BillingResult result,
                            List<SkuDetails> skuDetailsList) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            synchronized (skuDetails) {
                                for (SkuDetails skuDetail : skuDetailsList) {
                                    Logger.logDebug(StringDecoder.decode(new byte[]{}, ""),
                                            StringDecoder.decode(new byte[]{}, "") + skuDetail);
                                    skuDetails.put(skuDetail.getSku(), skuDetail);
                                }
                            }
                        }
                        callback.onSkuDetailsResponse(result, skuDetailsList);
                    }
                });
            }
        });
    }

    // -- consume
    public void consumePurchase(final String purchaseToken, String payload) {
        // A token already in the set returns here without a consume and without any
        // onConsumeResult call.
        if (consumingTokens == null)
            consumingTokens = new HashSet<>();
        else {


            if (consumingTokens.contains(purchaseToken)) {
                Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }
        }
        consumingTokens.add(purchaseToken);

        // The outer class qualifier on the next line is needed because this local variable named
        // listener shadows the field.
        final ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(
                    BillingResult billingResult,
                    String purchaseToken) {
                BillingClientWrapper.this.listener.onConsumeResult(purchaseToken, billingResult.getResponseCode());
            }
        };

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder consumeParams =
                        ConsumeParams
                                .newBuilder();
                consumeParams.setPurchaseToken(purchaseToken);
                billingClient.consumeAsync(consumeParams.build(), listener);
            }
        });
    }

    public int getSetupResultCode() {
        return setupResultCode;
    }

    /**
     * Purchases not in the PURCHASED state return early, so they are neither acknowledged,
     * consumed nor marked completed.
     */
    private void handlePurchase(final Purchase purchase) {
        PurchaseRecord record = new PurchaseRecord();
        record.uid = BillingState.payloadId;
        record.sku = purchase.getSku();
        Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, ""),
                purchase.getPurchaseTime(), purchase.getPurchaseState(), purchase.getOriginalJson()));
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // Subscriptions are acknowledged and reported as completed whatever the acknowledge
        // result, and the event is sent only when the order id is non-empty. Other products are
        // consumed, and reported only when the consume returns OK.
        if (isSubscription(purchase)) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    completedPurchases.add(purchase);
                    listener.onPurchaseCompleted(purchase);

                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                        reportPurchaseEvent(purchase, StringDecoder.decode(new byte[]{}, ""));
                    }
                }
            });
        } else {
            ConsumeParams params = ConsumeParams
                    .newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        completedPurchases.add(purchase);
                        listener.onPurchaseCompleted(purchase);
                        reportPurchaseEvent(purchase, StringDecoder.decode(new byte[]{}, ""));
                    }
                }
            });
        }
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + purchase
                + StringDecoder.decode(new byte[]{}, "") + purchase.getSignature() + purchase.getDeveloperPayload());
    }

    /**
     * When the product is cached, its stored type decides. Otherwise the answer comes from whether
     * the product id starts with a decoded prefix.
     */
    public boolean isSubscription(Purchase purchase) {
        synchronized (skuDetails) {
            if (skuDetails.containsKey(purchase.getSku())) {
                return TextUtils.equals(skuDetails.get(purchase.getSku()).getType(), StringDecoder.decode(new byte[]{}, ""));
            } else {
                return purchase.getSku().startsWith(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    /**
     * Same test as isSubscription, applied to a bare product id.
     */
    public boolean isSubscriptionSku(String sku) {
        synchronized (skuDetails) {
            if (skuDetails.containsKey(sku)) {
                return TextUtils.equals(skuDetails.get(sku).getType(), StringDecoder.decode(new byte[]{}, ""));
            } else {
                return sku.startsWith(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }
    /**
     * Replays a query result through onPurchasesUpdated with a built OK code, so the listener sees
     * OK and every listed purchase is handled again. completedPurchases is cleared first, so it is
     * rebuilt from this replay.
     */
    private void handlePurchasesResult(Purchase.PurchasesResult result) {
        if (billingClient == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, "")
                    + result.getResponseCode() + StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, ""));
        completedPurchases.clear();
        BillingResult.Builder response = BillingResult.newBuilder();
        response.setResponseCode(BillingClient.BillingResponseCode.OK);
        onPurchasesUpdated(response.build(), result.getPurchasesList());
    }

    /**
     * Calls the client directly, so it relies on billingClient being non-null. Any non-OK code is
     * logged and reported as false.
     */
    public boolean isSubscriptionSupported() {
        BillingResult result = billingClient.isFeatureSupported(StringDecoder.decode(new byte[]{}, ""));
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, "") + result.getResponseCode());
        }
        return (result.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    /**
     * Query the local inventory for subscriptions and products and handle the results.
     */
    public void queryPurchases() {
        // Each query here is synchronous. The timing logs print the milliseconds elapsed since
        // now, so the second value includes the first query as well.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                Purchase.PurchasesResult purchases = billingClient.queryPurchases(StringDecoder.decode(new byte[]{}, ""));
                Logger.logVerbose(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, "") +
                                (System.currentTimeMillis() - now) +
                                StringDecoder.decode(new byte[]{}, ""));

                // When subscriptions are supported, the second query's purchases are merged into
                // the first result; the first result's code still decides whether anything is
                // handled. For example, a first query that fails and a second that returns OK
                // still end in handlePurchasesResult's early return.
                if (isSubscriptionSupported()) {
                    Purchase.PurchasesResult result = billingClient.queryPurchases(StringDecoder.decode(new byte[]{}, ""));
                    Logger.logVerbose(StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, "") +
                                    (System.currentTimeMillis() - now) +
                                    StringDecoder.decode(new byte[]{}, ""));
                    Logger.logVerbose(StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, "") +
                                    result.getResponseCode() +
                                    StringDecoder.decode(new byte[]{}, "") +
                                    result.getPurchasesList().size());

                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Appends into the list object held by the first result, which is what
                        // handlePurchasesResult later reads.
                        purchases.getPurchasesList().addAll(result.getPurchasesList());
                    } else {
                        Logger.logError(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                    }
                } else {
                    if (purchases.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Logger.logVerbose(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, "") + purchases.getResponseCode());
                    }
                }
                handlePurchasesResult(purchases);
            }
        });
    }

    /**
     * For one decoded product type, the query is skipped silently when subscriptions are
     * unsupported.
     */
    public void queryPurchaseHistory(final String skuType) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                if (skuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (!isSubscriptionSupported()) {
                        return;
                    }
                }
                billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> purchasesList) {
                        try {
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                List<Purchase> list = new ArrayList<>();
                                // Each history record is rebuilt as a Purchase from its JSON and
                                // signature. Parsing failures land in the catch below, and none of
                                // the records are handled.
                                for (PurchaseHistoryRecord n : purchasesList) {
                                    list.add(new Purchase(n.getOriginalJson(), n.getSignature()));
                                }
                                Purchase.PurchasesResult purchases = new Purchase.PurchasesResult(result, list);
                                Logger.logDebug(StringDecoder.decode(new byte[]{}, ""),
                                        StringDecoder.decode(new byte[]{}, "") + result
                                                + StringDecoder.decode(new byte[]{}, "") + purchases.getPurchasesList());
                                handlePurchasesResult(purchases);
                            } else {
                                Log.d(StringDecoder.decode(new byte[]{}, ""),
                                        String.format(StringDecoder.decode(new byte[]{}, ""),
                                                result.getResponseCode(), result.getDebugMessage()));
                            }
                        } catch (Exception e) {
                            // Any exception in this callback, including one from
                            // handlePurchasesResult, is printed and not rethrown.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Starts the BillingClient connection asynchronously and runs the given task once the
     * setup has succeeded.
     */
    public void startConnection(final Runnable onSuccessCallback) {
        // Each call registers a fresh state listener. The success callback runs inside
        // onBillingSetupFinished, before setupResultCode is updated.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult connectResult) {
                final int responseCode = connectResult.getResponseCode();
                Logger.logDebug(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, "") + responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onSuccessCallback != null) {
                        onSuccessCallback.run();
                    }
                }
                setupResultCode = responseCode;
            }

            // After a disconnect the next runWhenConnected call starts a new connection; nothing
            // reconnects on its own here.
            @Override
            public void onBillingServiceDisconnected() {
                // only mark as not connected
                connected = false;
            }
        });
    }

    /**
     * Checked that we are connected. If already connected executes the task, otherwise starts
     * connecting and runs the task upon successful connection.
     *
     * @param task task to run
     */
    private void runWhenConnected(Runnable task) {
        // When connected, the task runs at once on the caller's thread. Otherwise it runs from the
        // setup callback, and is dropped if setup does not return OK.
        if (connected) {
            task.run();
        } else {
            startConnection(task);
        }
    }

    /**
     * Nothing is reported for a null purchase or a product missing from the cache, because price
     * and currency come from the cached details.
     */
    private void reportPurchaseEvent(Purchase purchase, String appId) {
        if (purchase == null) {
            return;
        }
        SkuDetails skuDetails = getSkuDetails(purchase.getSku());
        if (skuDetails == null) {
            return;
        }
        // A decoded default event name is replaced by a second one when appId equals a decoded
        // value.
        String eventName = StringDecoder.decode(new byte[]{}, "");
        if(TextUtils.equals(appId, StringDecoder.decode(new byte[]{}, "")))
            eventName = StringDecoder.decode(new byte[]{}, "");
        // Prices are stored in micros, so 1990000 micros gives an amount of 1.99.
        double amount = skuDetails.getPriceAmountMicros() / 1000000d;
        String currency = skuDetails.getPriceCurrencyCode();
        String transactionId = purchase.getOrderId();
        try {
            // A failure in the tracker is printed and does not stop the reflective report below.
            AttributionTracker.trackPurchase(eventName, amount, currency, transactionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The class and method are found by name at run time. The method takes a Context and
            // two strings, and is invoked with a null receiver, so it must be static.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, String.class, String.class);
            // The application context comes from BillingState.activity, not mActivity. The third
            // argument joins the price, the currency and the micros with decoded separators.
            method.invoke(null, BillingState.activity.getApplicationContext(), eventName
                    , skuDetails.getPrice() +
                            StringDecoder.decode(new byte[]{}, "") + currency
                            + StringDecoder.decode(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
