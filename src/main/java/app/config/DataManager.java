/*
 * Turns server responses arriving on the event bus into JSON handed to EventRelay, and builds
 * outgoing requests sent through Dispatcher. After init registers the singleton for EVENT
 * messages, onEvent routes each message by its type string to one of four handlers. Each handler
 * parses the payload with the shared Gson instance, logs and stops on an error field, and
 * otherwise relays the data. The list handler also merges per-item values from the config held by
 * ConfigLoader, and the chapter handler keeps the last non-empty chapter list for getCachedItems.
 */
package app.config;

import android.util.Log;

import com.appsflyer.GsonHolder;

import ads.bridge.EventRelay;
import app.tracking.ConfigLoader;
import events.EventBus;
import events.Listener;
import events.Target;
import messages.Message;
import com.google.gson.reflect.TypeToken;
import crypto.StringDecoder;
import responses.ChapterResponse;
import responses.CampaignResponse;
import responses.ListResponse;
import responses.ReferrerResponse;
import app.report.IntListPayload;
import model.ConfigResponse;
import requests.LogRequest;
import requests.ProductRequest;
import requests.SyncRequest;
import network.Dispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataManager implements Listener {
    /**
     * Created lazily by getInstance on its first call; the constructor is private, so all callers
     * share this one object.
     */
    private static DataManager instance;
    private final String TAG = StringDecoder.decode(new byte[]{}, "");

    private DataManager() {
    }

    public static DataManager getInstance() {
        if (null == instance) {
            instance = new DataManager();
        }

        return instance;
    }

    /**
     * Null until the first chapter response that has at least one chapter; later empty responses
     * leave it unchanged.
     */
    private List<ChapterResponse.Chapter> cachedItems;

    /**
     * No handler runs until this registration happens, so it must be called before any responses
     * can be processed.
     */
    public void init() {
        EventBus.getDefault().register(this, Target.EVENT);
    }

    /**
     * Any exception from the cast or from parsing is caught here and only printed, so it does not
     * propagate to the event bus. This includes a null type, or a null response that Gson returns
     * for an empty payload.
     */
    @Override
    public void onEvent(Target target, Object o) {
        try {
            switch (target) {
                case EVENT:
                    handleEvent((Message) o);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types are compared in order and the first match wins; a type that matches none of the four
     * is ignored.
     */
    private void handleEvent(Message msg) {
        String type = msg.type;
        if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleListResult(msg);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleItemResult(msg);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleChapterResult(msg);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            handleOtherResult(msg);
        }
    }

    /**
     * An item with a matching config entry gets that entry as its configValue, and other items
     * keep whatever Gson set. For example, item id 42 is looked up under the key "42" in
     * config.settings.values. Nothing is relayed when the response has no items, and a missing
     * config simply skips the merge.
     */
    private void handleListResult(Message msg) {
        ListResponse resp = GsonHolder.gson().fromJson(msg.payload, ListResponse.class);
        if (resp.error != null) {
            Log.e(TAG, resp.error);
            return;
        }
        List<ListResponse.Item> list = new ArrayList<>();

        if (null != resp.data  && resp.data.items != null && resp.data.items.size() > 0) {
            ConfigResponse.Result result = ConfigLoader.getInstance().getConfig();
            ConfigResponse.Config config = result != null ? result.data : null;
            for (int i = 0; i < resp.data.items.size(); i++) {
                ListResponse.Item item = resp.data.items.get(i);
                if (config != null && config.settings != null && config.settings.values != null && config.settings.values.get("" + item.id) != null) {
                    item.configValue = config.settings.values.get("" + item.id);
                }
                list.add(item);
            }
            // The relayed list is a new list holding the same item objects, which now carry their
            // merged values.
            EventRelay.getInstance().setItems(GsonHolder.gson().toJson(list));
        }
    }

    private void handleChapterResult(Message msg) {
        ChapterResponse resp = GsonHolder.gson().fromJson(msg.payload, ChapterResponse.class);
        if (resp.error != null) {
            Log.e(TAG, resp.error);
            return;
        }

        // Relays before caching. The cache holds the parsed list itself, so the relayed JSON and
        // getCachedItems describe the same chapters.
        if (null != resp.data && null != resp.data.chapters && resp.data.chapters.size() > 0) {
            EventRelay.getInstance().setChapters(GsonHolder.gson().toJson(resp.data.chapters));
            this.cachedItems = resp.data.chapters;
        }
    }

    /**
     * Parses a referrer response and passes its data, serialized again to JSON, to
     * EventRelay.checkReferrer; a null data field sends nothing.
     */
    private void handleItemResult(Message msg) {
        ReferrerResponse resp = GsonHolder.gson().fromJson(msg.payload, ReferrerResponse.class);
        if (resp.error != null) {
            Log.e(TAG, resp.error);
            return;
        }
        if (null != resp.data) {
            EventRelay.getInstance().checkReferrer(GsonHolder.gson().toJson(resp.data));
        }
    }

    /**
     * Parses a campaign response and relays its data as JSON through setCampaign; a null data
     * field sends nothing.
     */
    private void handleOtherResult(Message msg) {
        CampaignResponse resp = GsonHolder.gson().fromJson(msg.payload, CampaignResponse.class);
        if (resp.error != null) {
            Log.e(TAG, resp.error);
            return;
        }
        if (null != resp.data) {
            EventRelay.getInstance().setCampaign(GsonHolder.gson().toJson(resp.data));
        }
    }

    /**
     * Returns the cached list object itself rather than a copy, so callers see, and can change,
     * the stored chapters; the result may be null.
     */
    public List<ChapterResponse.Chapter> getCachedItems() {
        return this.cachedItems;
    }

    /**
     * Sends nothing for a null or empty id list.
     */
    public void requestByIds(List<Integer> ids) {
        if (null != ids && ids.size() > 0) {
            IntListPayload itemsRequest = new IntListPayload();
            itemsRequest.data.ids = ids;
            Dispatcher.getInstance().send(itemsRequest);
        }
    }

    /**
     * Fills a LogRequest with fixed decoded value, type and extra strings, the caller's event id
     * and params, and mode 0, then sends it. The event id is also logged at verbose level.
     */
    public void logEvent(int eventId, Map<String, String> params) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventId);
        LogRequest logRequest = new LogRequest();
        logRequest.data.value = StringDecoder.decode(new byte[]{}, "");
        logRequest.data.type = StringDecoder.decode(new byte[]{}, "");
        logRequest.data.eventId = eventId;
        logRequest.data.params = params;
        logRequest.data.mode = 0;
        logRequest.data.extra = StringDecoder.decode(new byte[]{}, "");
        Dispatcher.getInstance().send(logRequest);
    }

    /**
     * Same as logEvent, but it carries the caller's value, sets no params and logs nothing.
     */
    public void logEventWithValue(int eventId, String value) {
        LogRequest logRequest = new LogRequest();
        logRequest.data.value = value;
        logRequest.data.type = StringDecoder.decode(new byte[]{}, "");
        logRequest.data.eventId = eventId;
        logRequest.data.mode = 0;
        logRequest.data.extra = StringDecoder.decode(new byte[]{}, "");
        Dispatcher.getInstance().send(logRequest);
    }


    /**
     * Expects a JSON array of products. Malformed JSON is caught and printed, and a null or empty
     * result sends nothing.
     */
    public void restoreList(String list) {
        try {
            ArrayList<ProductRequest.Product> result = GsonHolder.gson().fromJson(list, new TypeToken<ArrayList<ProductRequest.Product>>() {
            }.getType());
            if (result != null && result.size() > 0) {
                dispatchList(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送上报请求
     */
    public void dispatchList(List<ProductRequest.Product> products) {
        // Checks again, so direct callers that pass a null or empty list send nothing.
        if (null != products && products.size() > 0) {
            ProductRequest request = new ProductRequest();
            request.data.products = products;
            Dispatcher.getInstance().send(request);
        }
    }

    public void requestAllItems() {
        // Sends a SyncRequest in which only fetchAll is set here, to 1.
        SyncRequest request = new SyncRequest();
        request.data.fetchAll = 1;
        Dispatcher.getInstance().send(request);
    }

    /**
     * The parsed object replaces the whole data field of the request. Gson returns null for empty
     * input, so nothing is sent in that case, and malformed JSON is caught and printed.
     */
    public void dispatchFromJson(String json) {
        try {
            SyncRequest.Data data = GsonHolder.gson().fromJson(json, SyncRequest.Data.class);
            if (null != data) {
                SyncRequest req = new SyncRequest();
                req.data = data;
                Dispatcher.getInstance().send(req);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleIgnored(Message msg) {
    }
}
