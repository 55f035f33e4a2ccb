/*
 * Connects a billing facade to the app's event bus and to a server request dispatcher, as one
 * shared instance. `register` starts the facade and subscribes to three event targets. A
 * SKUS_LOADED billing event then passes the configured SKU ids to the facade, restores purchases
 * and resends any unanswered purchase reports. Completed purchases are either sent to the server
 * for verification or held as unexpired cached orders. Signed purchases are reported and kept in
 * `pendingPurchases` until a server response code clears them. Consumed purchase tokens live in a
 * JSON file, and pending reports are written to a file on pause and read back on resume.
 */
package app.config;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import ads.bridge.EventRelay;

import analytics.events.EventTracker;
import app.billing.BillingCallback;
import app.billing.BillingFacade;
import events.EventBus;
import events.Listener;
import events.Target;
import com.google.gson.reflect.TypeToken;
import messages.Message;
import model.ConfigModels;
import model.ConfigResponse;
import network.Dispatcher;
import app.payment.BillingEvent;
import app.requests.ConsumeRequest;
import app.requests.PurchaseReport;
import app.requests.VerifyRequest;
import crypto.StringDecoder;
import app.tracking.ConfigLoader;
import app.tracking.PurchaseStore;
import app.tracking.UserHolder;
import app.util.AppUtils;

import analytics.events.AppContext;
import com.appsflyer.OwnedSku;
import com.appsflyer.GsonHolder;
import com.appsflyer.SkuInfo;
import com.appsflyer.OrderUpdate;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the billing callback and the event listener, so facade callbacks and bus events
 * share the same instance state: `productConfig`, `pendingPurchases` and `pendingOrders`.
 */
public class BillingManager implements BillingCallback, Listener {
    /**
     * Created on the first `getInstance` call and reused afterwards.
     */
    private static BillingManager instance;

    /**
     * Log tag used by every log call here; it is set once, in the static initializer.
     */
    private static String TAG;

    static {
        TAG = "";

        byte[] data1 = new byte[]{};

        TAG = StringDecoder.decode(data1, "");
    }

    /**
     * SKU configuration captured by `loadSkuConfig`; `onAllReady` does nothing while it is still
     * null.
     */
    public ConfigResponse.SkuConfig productConfig;

    /**
     * Returns the same object on every call after the first.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }

        return instance;
    }

    /**
     * Does nothing for tokens already recorded as consumed. A token is recorded only when `send`
     * returns true, so a failed send leaves it eligible on a later call.
     */
    public void consumeBillingIapPurchase(String purchaseToken) {

        Set<String> consumedTokens = loadPurchaseIds();
        if (consumedTokens.contains(purchaseToken)) {

            return;
        }

        ConsumeRequest consume = new ConsumeRequest();
        consume.data.purchaseToken = purchaseToken;
        if (Dispatcher.getInstance().send(consume)) {
            consumedTokens.add(purchaseToken);

            savePurchaseIds((HashSet<String>) consumedTokens);
        }


    }

    /**
     * Reads the stored token set from its file. A null parse result, or any exception such as a
     * missing file or bad JSON, gives an empty set, so callers never receive null.
     */
    private HashSet<String> loadPurchaseIds() {
        try {
            byte[] data1 = new byte[]{};

            String json = AppUtils.readFile(AppContext.getContext(), StringDecoder.decode(data1, ""), true);
            Set<String> d = GsonHolder.gson().fromJson(json, new TypeToken<Set<String>>() {}.getType());
            if (d == null)
                return new HashSet<>();
            return (HashSet<String>) d;

        } catch (Exception e) {
            return new HashSet<>();
        }


    }

    /**
     * Overwrites the file with the whole set serialized as JSON; it returns false on any
     * exception, though no caller here checks the result.
     */
    private boolean savePurchaseIds(HashSet<String> tokens) {
        byte[] data1 = new byte[]{};

        try {
            String json = GsonHolder.gson().toJson(tokens);
            AppUtils.writeFile(AppContext.getContext(), StringDecoder.decode(data1, ""), json, true);

            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * The facade is initialized before subscribing; `onEvent` routes the three targets to their
     * handlers.
     */
    public void register(Activity activity) {
        BillingFacade.initialize(activity, this);
        EventBus.getDefault().register(this, Target.MESSAGE);
        EventBus.getDefault().register(this, Target.BILLING_EVENT);
        EventBus.getDefault().register(this, Target.SYNC);
    }

    /**
     * `expirySeconds` is in seconds, so it is multiplied by 1000L to compare with server time in
     * milliseconds; the long literal keeps a value like 1,700,000,000 from overflowing int.
     * Expired entries are only logged. An unexpired entry has any equal entry removed before the
     * add, so caching it again does not list it twice.
     */
    private void cacheOrder(ConfigModels.PurchaseEntry order) {
        if (order.expirySeconds * 1000L < ServerClock.getInstance().getServerTimeMillis()) {

            byte[] data1 = new byte[]{};

            Log.d( TAG,StringDecoder.decode(data1, "") + order.id);
        }else{

            pendingOrders.remove(order);
            pendingOrders.add(order);

            byte[] data1 = new byte[]{};

            Log.d( TAG,StringDecoder.decode(data1, "") + order.id);
        }
    }

    /**
     * Handles the JSON of a completed purchase.
     */
    @Override
    public void onPurchaseJson(String json) {
        // Expects a purchase JSON object. It reports the purchase to the server when there is no
        // entry list, no matching entry, or the matching entry has expired; otherwise it caches
        // the entry. For example, an entry expiring at 100 s against a server time of 200,000 ms
        // gives 100,000 < 200,000, so it is reported.
        try {
            JSONObject object = new JSONObject(json);

            byte[] data1 = new byte[9];

            data1[0] = 21;

            data1[1] = 69;

            data1[2] = 13;

            data1[3] = 2;

            data1[4] = 17;

            data1[5] = 81;

            data1[6] = 17;

            data1[7] = 126;

            data1[8] = 6;

            // `getString` throws when the key is absent; the catch block then skips every report
            // for this purchase.
            String id = object.getString(StringDecoder.decode(data1, ""));
            List<ConfigModels.PurchaseEntry> orderList = null;

            if (PurchaseStore.getInstance().config!=null && PurchaseStore.getInstance().config.entries != null)
                orderList = PurchaseStore.getInstance().config.entries;

            if (orderList == null || orderList.size() == 0) {

                reportPurchase(object);
            } else {

                // The list is known to be non-empty here, so a null result means no entry id
                // matched.
                ConfigModels.PurchaseEntry order = findOrderById(id);
                if (order == null) {

                    reportPurchase(object);
                } else {

                    if (order.expirySeconds * 1000L < ServerClock.getInstance().getServerTimeMillis()) {

                        reportPurchase(object);
                    } else {

                        cacheOrder(order);
                    }
                }
            }

            // Logs whether the branch taken above was the empty-list case.
            Log.d( TAG,new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(orderList == null || orderList.size() == 0).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Receives the signed purchase data and hands it to the pending-report path, which tracks it
     * until the server answers.
     */
    @Override
    public void onPurchased(String jsonSign, String sign) {

        byte[] data1 = new byte[]{};

        Log.v( TAG,StringDecoder.decode(data1, ""));

        reportPendingPurchase(jsonSign, sign);
    }

    /**
     * Builds `SkuInfo` lists for subscription and in-app SKUs from the cached config and pushes
     * each list to the relay. A list is pushed even when every SKU in it was skipped, as long as
     * the config list itself is non-null.
     */
    @Override
    public void onAllReady() {
        ConfigResponse.SkuConfig config = productConfig;
        if (config == null)
            return;

        if (config.subSkus != null) {
            List<SkuInfo> skuDetailsList = new LinkedList<>();

            for (ConfigResponse.SkuItem skuItem : config.subSkus) {
                // An empty or null price means the facade has no details for this SKU, so the SKU
                // is left out.
                String price = BillingFacade.getSkuPrice(skuItem.skuId);
                if (TextUtils.isEmpty(price))
                    continue;

                SkuInfo skuInfo = new SkuInfo();
                skuInfo.id = skuItem.skuId;
                skuInfo.price = price;
                skuInfo.description = BillingFacade.getSkuDescription(skuItem.skuId);

                byte[] data = new byte[]{};

                skuInfo.type = StringDecoder.decode(data, "");
                skuDetailsList.add(skuInfo);

            }
            EventRelay.getInstance().setSubscriptionSkus(skuDetailsList);
        }

        if (config.inAppSkus != null) {
            List<SkuInfo> skuDetailsList = new LinkedList<>();

            for (ConfigResponse.SkuItem skuItem : config.inAppSkus) {
                String price = BillingFacade.getSkuPrice(skuItem.skuId);
                if (TextUtils.isEmpty(price))
                    continue;

                SkuInfo skuInfo = new SkuInfo();
                skuInfo.id = skuItem.skuId;
                skuInfo.price = price;
                skuInfo.description = BillingFacade.getSkuDescription(skuItem.skuId);

                byte[] data = new byte[]{};

                skuInfo.type = StringDecoder.decode(data, "");
                skuDetailsList.add(skuInfo);

            }

            EventRelay.getInstance().setInAppSkus(skuDetailsList);
        }
    }

    /**
     * Billing error codes are ignored.
     */
    @Override
    public void onError(int code) {
    }

    /**
     * Only SKUS_LOADED triggers work; every other billing event type falls through the switch.
     */
    private void handleBillingEvent(BillingEvent.Type event) {
        switch (event) {
            case SKUS_LOADED:
                loadSkuConfig();
                break;
        }
    }

    /**
     * Has no effect; setup happens in `register`.
     */
    public void init() {

    }

    /**
     * `productConfig` changes only when the loaded config holds a SKU section; otherwise the
     * previous value stays. Each id array has one slot per config item, in the same order, and
     * stays null when its list is absent. Purchase restore and the pending retry run even without
     * a SKU section.
     */
    private void loadSkuConfig() {
        ConfigResponse.Result config = ConfigLoader.getInstance().getConfig();
        ConfigResponse.SkuConfig skuConfig = null;
        if (config != null && config.data != null && config.data.skuConfig != null) {
            skuConfig = config.data.skuConfig;
            this.productConfig = skuConfig;
        }

        if (skuConfig != null) {
            String[] inAppSkus = null;
            String[] subSkus = null;

            if (skuConfig.inAppSkus != null) {
                inAppSkus = new String[skuConfig.inAppSkus.size()];
                for (int i = 0; i < skuConfig.inAppSkus.size(); ++i)
                    inAppSkus[i] = skuConfig.inAppSkus.get(i).skuId;
            }
            if (skuConfig.subSkus != null) {
                subSkus = new String[skuConfig.subSkus.size()];
                for (int i = 0; i < skuConfig.subSkus.size(); ++i)
                    subSkus[i] = skuConfig.subSkus.get(i).skuId;
            }

            {
                // The user id is set as payload id before the SKU lists are passed to the facade.
                BillingFacade.setPayloadId(UserHolder.getInstance().getUserInfo().uid);
                BillingFacade.setSkus(subSkus, inAppSkus);
            }

        }

        BillingFacade.restorePurchases();

        // Runs after restore, resending every report still waiting for a server answer.
        retryPendingRequests();


    }

    /**
     * Logs an attempt event, then sends a verify request. Each field uses `optString` with "" as
     * default, so a missing key sends an empty value instead of failing. The second event is
     * logged only when `send` returns true.
     */
    private void reportPurchase(JSONObject params) {


        byte[] data1 = new byte[]{};

        EventTracker.logIntEventFlagged(StringDecoder.decode(data1, ""), 1, true);
        VerifyRequest verify = new VerifyRequest();
        byte[] data3 = new byte[]{};

        verify.data.orderId = params.optString(StringDecoder.decode(data3, ""), "");
        byte[] data5 = new byte[]{};

        verify.data.packageName = params.optString(StringDecoder.decode(data5, ""), "");
        byte[] data7 = new byte[]{};

        verify.data.signature = params.optString(StringDecoder.decode(data7, ""), "");
        byte[] data9 = new byte[]{};

        verify.data.productType = params.optString(StringDecoder.decode(data9, ""), "");
        if (Dispatcher.getInstance().send(verify)) {
            byte[] data11 = new byte[]{};

            EventTracker.logIntEventFlagged(StringDecoder.decode(data11, ""), 1, true);
        }
    }

    /**
     * The report is stored under the purchase id from its own data before sending, so it stays
     * retryable if the send fails or gets no clear answer. Data that is not JSON, or that has no
     * id, is still sent but not tracked. A repeated id replaces the earlier report.
     */
    private void reportPendingPurchase(String data, String signature) {

        byte[] data1 = new byte[]{};

        Log.v( TAG,StringDecoder.decode(data1, ""));

        byte[] data3 = new byte[]{};

        EventTracker.logIntEventFlagged(StringDecoder.decode(data3, ""), 1, true);
        PurchaseReport purchaseReport = new PurchaseReport();
        purchaseReport.data.purchaseData = data;
        purchaseReport.data.signature = signature;
        purchaseReport.data.packageName = AppContext.getContext().getPackageName();

        try {
            JSONObject json = new JSONObject(purchaseReport.data.purchaseData);
            byte[] data9 = new byte[]{};

            String purchaseId = json.optString(StringDecoder.decode(data9, ""), "");
            if (!TextUtils.isEmpty(purchaseId))
                pendingPurchases.put(purchaseId, purchaseReport);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Dispatcher.getInstance().send(purchaseReport)) {
            byte[] data7 = new byte[]{};

            EventTracker.logIntEventFlagged(StringDecoder.decode(data7, ""), 1, true);
        }
    }

    /**
     * Scans linearly and returns the first entry with an equal id, or null when the list is
     * missing or empty. `TextUtils.equals` treats two nulls as equal.
     */
    ConfigModels.PurchaseEntry findOrderById(String orderId) {
        List<ConfigModels.PurchaseEntry> orderList = null;

        if(PurchaseStore.getInstance().config!=null && PurchaseStore.getInstance().config.entries != null)
            orderList = PurchaseStore.getInstance().config.entries;

        if (orderList == null || orderList.size() == 0) {

            return null;
        }

        for (ConfigModels.PurchaseEntry order : orderList) {
            if (TextUtils.equals(order.id, orderId)) {
                return order;
            }
        }

        return null;
    }

    /**
     * Each cast assumes the target carries the matching payload type. Targets not listed are
     * ignored.
     */
    @Override
    public void onEvent(Target target, Object data) {
        switch (target) {
            case MESSAGE:
                handlePurchaseEvent((Message) data);
                break;

            case BILLING_EVENT:
                handleBillingEvent((BillingEvent.Type) data);
                break;

            case SYNC:
                syncPurchases();
                break;
        }
    }

    /**
     * Splits the server's entries into SKUs the facade reports as owned, sent with expiry in
     * milliseconds and cached, and the rest, which become order updates unless their token was
     * already consumed. The stored token set is then trimmed to tokens still seen in the rest. For
     * example, local {A, B} with remaining tokens {B, C} keeps {B} and emits an update only for C.
     */
    private void syncPurchases() {
        List<ConfigModels.PurchaseEntry> configOrderList = null;

        if (PurchaseStore.getInstance().config != null && PurchaseStore.getInstance().config.entries != null)
            configOrderList = PurchaseStore.getInstance().config.entries;


        if (configOrderList == null)
            return;

        List<OwnedSku> ownedSkus = new LinkedList<>();
        List<OrderUpdate> orderUpdates = new LinkedList<>();

        HashSet<String> localPurchaseIds = loadPurchaseIds();
        Set<String> purchaseTokens = new HashSet<>();

        for (ConfigModels.PurchaseEntry order : configOrderList) {
            if (BillingFacade.isSkuPurchased(order.id)) {
                OwnedSku ownedSku = new OwnedSku();
                ownedSku.id = order.id;
                ownedSku.expireTime = order.expirySeconds * 1000L;
                ownedSkus.add(ownedSku);

                cacheOrder(order);
            } else {
                // The token is collected before the consumed check so that consumed tokens survive
                // the trim below.
                purchaseTokens.add(order.purchaseToken);

                if (localPurchaseIds.contains(order.purchaseToken))
                    continue;

                OrderUpdate orderUpdate = new OrderUpdate();
                orderUpdate.id = order.id;
                // The update's `orderId` carries the purchase token, not the entry id.
                orderUpdate.orderId = order.purchaseToken;
                orderUpdates.add(orderUpdate);

            }

        }

        {
            // Drops stored tokens that no unpurchased entry mentions any more, so the file does
            // not grow with stale tokens.
            Iterator<String> iterator = localPurchaseIds.iterator();
            while (iterator.hasNext()) {
                if (!purchaseTokens.contains(iterator.next()))
                    iterator.remove();
            }

            savePurchaseIds(localPurchaseIds);
        }

        byte[] data1 = new byte[]{};

        Log.v( TAG,StringDecoder.decode(data1, ""));

        // Order updates are published before owned SKUs.
        EventRelay.getInstance().setOrderUpdates(orderUpdates);
        EventRelay.getInstance().setOwnedSkus(ownedSkus);
    }

    /**
     * Compares the message type against four constants in turn; only the first match is handled,
     * and unmatched types are ignored.
     */
    private void handlePurchaseEvent(Message message) {
        String type = message.type;
        if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleCheckResult(message);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleVerifyResult(message);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleResponseCode(message);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            purgeExpiredOrders(message.payload);
        }
    }

    /**
     * Parses the payload and returns when a given key is present; JSON errors are swallowed.
     */
    private void handleCheckResult(Message message) {
        try {
            JSONObject rsp = new JSONObject(message.payload);
            byte[] data3 = new byte[]{};

            if (rsp.has(StringDecoder.decode(data3, "")))
                return;

        } catch (JSONException e) {
        }
    }

    /**
     * Reads a nested object and a code from the response; the event is logged only when the code
     * is 0. Any missing nesting or a wrong value type ends in the silent catch block.
     */
    private void handleVerifyResult(Message message) {
        try {
            JSONObject rsp = new JSONObject(message.payload);
            byte[] data1 = new byte[]{};

            if (rsp.has(StringDecoder.decode(data1, ""))) {
                JSONObject data = rsp.getJSONObject(StringDecoder.decode(new byte[]{}, ""));

                byte[] data3 = new byte[]{};

                if (data.has(StringDecoder.decode(data3, ""))) {
                    byte[] data5 = new byte[]{};

                    int code = data.getInt(StringDecoder.decode(data5, ""));
                    if (code == 0) {
                        byte[] data7 = new byte[]{};

                        EventTracker.logIntEventFlagged(StringDecoder.decode(data7, ""), 1, true);
                    }
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Code 200 and code -1 both remove the pending report named in the response, and 200 also logs
     * an event. Any other code is only logged, so the report stays pending. For example, a 500
     * response leaves it to be resent on the next SKUS_LOADED.
     */
    private void handleResponseCode(Message message) {
        try {
            JSONObject rsp = new JSONObject(message.payload);
            byte[] data1 = new byte[]{};

            if (rsp.has(StringDecoder.decode(data1, ""))) {
                JSONObject data = rsp.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                byte[] data3 = new byte[]{};

                if (data.has(StringDecoder.decode(data3, ""))) {
                    byte[] data5 = new byte[]{};

                    int code = data.getInt(StringDecoder.decode(data5, ""));
                    if (code == 200) { 
                        byte[] data7 = new byte[]{};

                        EventTracker.logIntEventFlagged(StringDecoder.decode(data7, ""), 1, true);
                        byte[] data9 = new byte[]{};

                        String purchaseId = data.optString(StringDecoder.decode(data9, ""), "");
                        if (!TextUtils.isEmpty(purchaseId)) {

                            byte[] data11 = new byte[]{};

                            Log.v( TAG,StringDecoder.decode(data11, "") + code);
                            pendingPurchases.remove(purchaseId);
                        }
                    } else if (code == -1) { 
                        byte[] data13 = new byte[]{};

                        String purchaseId = data.optString(StringDecoder.decode(data13, ""), "");
                        if (!TextUtils.isEmpty(purchaseId)) {

                            byte[] data15 = new byte[]{};

                            Log.v( TAG,StringDecoder.decode(data15, "") + code);
                            pendingPurchases.remove(purchaseId);
                        }
                    } else {

                        byte[] data17 = new byte[]{};

                        Log.v( TAG,StringDecoder.decode(data17, "") + code);
                    }
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Purchase reports keyed by purchase id. They are added by `reportPendingPurchase` and
     * `loadPendingPurchases`, and removed by response codes, `retryPendingRequests` and
     * `savePendingPurchases`.
     */
    private Map<String, PurchaseReport> pendingPurchases = new HashMap<>();

    /**
     * Iterates a copy because `reportPendingPurchase` puts the report back into `pendingPurchases`
     * during the loop. Changing the live map while iterating it would throw
     * `ConcurrentModificationException`. Each entry is removed and then re-added under the same
     * id, so it stays tracked.
     */
    private void retryPendingRequests() {
        if (pendingPurchases != null && !pendingPurchases.isEmpty()) {
            Map<String, PurchaseReport> pendingRequests = new HashMap<>(pendingPurchases);
            Iterator<Map.Entry<String, PurchaseReport>> iterator = pendingRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PurchaseReport> entry = iterator.next();

                pendingPurchases.remove(entry.getKey());
                PurchaseReport report = entry.getValue();

                byte[] data1 = new byte[]{};

                Log.v( TAG,StringDecoder.decode(data1, ""));

                reportPendingPurchase(report.data.purchaseData, report.data.signature);
                iterator.remove();
            }
        }
    }

    /**
     * Merges the saved reports into memory, with file entries replacing in-memory ones under the
     * same id. Read or parse errors are ignored.
     */
    private void loadPendingPurchases() {
        try {
            byte[] data1 = new byte[]{};

            String json = AppUtils.readFile(AppContext.getContext(), StringDecoder.decode(data1, ""), true);
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<HashMap<String, PurchaseReport>>() {
                }.getType();
                Map<String, PurchaseReport> d = GsonHolder.gson().fromJson(json, type);

                if (d != null && !d.isEmpty()) {
                    pendingPurchases.putAll(d);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The map is cleared only after the write succeeds; if writing throws, the reports stay in
     * memory. An empty map still serializes to "{}", which is non-empty, so it overwrites the
     * file.
     */
    private void savePendingPurchases() {

        try {
            if (pendingPurchases != null) {
                String json = GsonHolder.gson().toJson(pendingPurchases);
                if (!TextUtils.isEmpty(json)) {
                    byte[] data1 = new byte[]{};

                    AppUtils.writeFile(AppContext.getContext(), StringDecoder.decode(data1, ""), json, true);
                    pendingPurchases.clear();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns early when the body holds a given key. Otherwise, including when the body is not
     * valid JSON, it drops cached orders that have expired by server time. Purchases are restored
     * only if at least one order was dropped. For example, orders expiring at 100 s and 300 s
     * against 200,000 ms drop only the first.
     */
    private void purgeExpiredOrders(String body) {
        boolean removed = false;
        try {
            JSONObject rsp = new JSONObject(body);
            byte[] data3 = new byte[]{};

            if (rsp.has(StringDecoder.decode(data3, "")))
                return;

        } catch (JSONException e) {
        }

        for (Iterator<ConfigModels.PurchaseEntry> it = pendingOrders.iterator(); it.hasNext(); ) {
            ConfigModels.PurchaseEntry order = it.next();
            if (order.expirySeconds * 1000L < ServerClock.getInstance().getServerTimeMillis()) {
                it.remove();
                removed = true;
            }
        }

        if (removed)
            BillingFacade.restorePurchases();
    }

    /**
     * Orders that were unexpired when cached; `purgeExpiredOrders` removes them once server time
     * passes their expiry.
     */
    private final List<ConfigModels.PurchaseEntry> pendingOrders = new LinkedList<>();
    
    /**
     * Reports the facade's own init state.
     */
    public boolean isBillingInitSuccess() {

        return BillingFacade.isBillingInitSuccess();
    }

    /**
     * Reloads the reports that `onPause` wrote and cleared from memory.
     */
    public void onResume(Activity activity) {

        loadPendingPurchases();
    }

    public void onPause(Activity activity) {
        savePendingPurchases();
    }
}
