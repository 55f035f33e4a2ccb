/*
 * Buffers named analytics events in memory and sends them to a server in batches on a dedicated
 * background thread. enqueue appends under a lock on the pending list and posts a FLUSH message.
 * The handler thread then snapshots the list, numbers each event from a sequence id stored through
 * AppUtils, and posts the batch. When the stored id is 0, it first makes a separate request to get
 * a starting id. init must be called before enqueue, because postMessage uses the handler that
 * init creates.
 */
package analytics.events;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.json.model.JsonSerializable;
import crypto.StringDecoder;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventQueue {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    /**
     * Shared between callers of enqueue and the handler thread. Every access in this class is
     * synchronized on the list itself.
     */
    private final List<RequestRecord> pendingEvents = new LinkedList<>();

    private HandlerThread handlerThread;
    private Handler handler;

    private Context mContext;

    /**
     * Captures AppContext's context once at construction, so AppContext.init must run before the
     * queue is created.
     */
    public EventQueue() {
        mContext = AppContext.getContext();
    }

    /**
     * Each call starts a new thread and handler. Only FLUSH messages are acted on.
     */
    public void init() {
        handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, ""));
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);

                // Runs on the single handler thread, so one batch at a time is built and sent.
                if (msg.what == EventReporter.FLUSH) {
                    flushEvents();
                }
            }
        };
    }

    /**
     * Quitting the thread discards queued messages. Events still in the list stay in memory
     * unsent.
     */
    void close() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
        }

        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    void enqueue(String eventName, JsonSerializable event) {
        synchronized (pendingEvents) {
            pendingEvents.add(new RequestRecord(eventName, event));
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        postMessage(EventReporter.FLUSH);
    }

    /**
     * Removing the pending message first collapses bursts. For example, ten enqueues before the
     * thread runs lead to one flush that sends all ten.
     */
    void postMessage(int id) {
        handler.removeMessages(id);
        handler.sendEmptyMessage(id);
    }

    private void flushEvents() {
        // Without network or a stored id, events stay queued until another FLUSH is posted, for
        // example by a later enqueue.
        if (! DeviceUtils.isNetworkConnected(mContext)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (TextUtils.isEmpty(AppInfo.getStoredId())) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        List<RequestRecord> events;

        synchronized (pendingEvents) {
            if (pendingEvents.size() == 0) return;

            // Copying and then clearing under the lock means events enqueued during the network
            // call land in the emptied list and are not sent twice.
            events = new LinkedList<>(pendingEvents);
            pendingEvents.clear();
        }

        sendBatch(events);
    }

    private void sendBatch(List<RequestRecord> events) {
        // Collected before buildPayload, because that call gives every record with a 0 id a
        // number. Afterwards, these are the records it numbered.
        List<RequestRecord> uninitializedEvents = new LinkedList<>();
        for (RequestRecord event : events) {
            if (event.getTimestamp() == 0) {
                uninitializedEvents.add(event);
            }
        }

        JSONObject payload = buildPayload(events);
        // On a build failure, the whole batch goes back to the front of the list, ahead of events
        // enqueued meanwhile.
        if (payload == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));

            synchronized (pendingEvents) {
                pendingEvents.addAll(0, events);
            }

            return;
        }

        String body = payload.toString();

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + body);

        // A null result is treated as a transport failure. The batch is re-queued at the front and
        // retried on the next flush.
        String result = AppUtils.postRequest(getEndpoint(StringDecoder.decode(new byte[]{}, "")), body);
        if (result == null) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + body);

            synchronized (pendingEvents) {
                pendingEvents.addAll(0, events);
            }

            return;
        }

        try {
            JSONObject resultObject = new JSONObject(result);
            // getInt throws if the field is missing. The catch below then drops the batch without
            // re-queueing it.
            int error = resultObject.getInt(StringDecoder.decode(new byte[]{}, ""));

            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + result);

            if (error != 0) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + result);
            }

            // An error of -1 stores 0 so the next build fetches a fresh starting id. Only records
            // numbered in this call are reset to 0 and re-queued; records that already had ids
            // before this call are not.
            if (error == -1) {
                // EventQueue의 lastID를 0으로 세팅한다.
                saveLastId(0);

                // timestamp를 0으로 하고 다시 넣는다!
                for (RequestRecord event : uninitializedEvents) {
                    event.setTimestamp(0);
                }

                synchronized (pendingEvents) {
                    pendingEvents.addAll(0, uninitializedEvents);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Numbers records consecutively from the stored last id. For example, with lastId 41 and three
     * unnumbered records, the body's first-id field is 42, the records get 42, 43 and 44, and 44
     * is saved. Returns null if the initial-id request fails or reports an error, or if building
     * the JSON fails.
     */
    private JSONObject buildPayload(List<RequestRecord> requests) {
        String applicationId = AppInfo.getStoredId();
        int currentTimestamp = AppUtils.currentTimeSeconds();

        JSONArray eventList = new JSONArray();
        JSONObject body = new JSONObject();

        try {
            long lastId = readLastId();
            if (lastId == 0) {
                JSONObject initialValues = new JSONObject();
                initialValues.put(StringDecoder.decode(new byte[]{}, ""), applicationId);

                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

                // Request Payload Start
                String result = AppUtils.postRequest(getEndpoint(StringDecoder.decode(new byte[]{}, "")), initialValues.toString());

                if (result == null) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
                    return null;
                }

                JSONObject resultObject = new JSONObject(result);
                int error = resultObject.optInt(StringDecoder.decode(new byte[]{}, ""));

                if (error != 0) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + error);
                    return null;
                }

                // optLong gives 0 when the field is missing, so numbering then starts at 1.
                lastId = resultObject.optLong(StringDecoder.decode(new byte[]{}, ""));
            }

            // Computed before the loop advances lastId, so it is the first id this batch can
            // assign.
            body.put(StringDecoder.decode(new byte[]{}, ""), lastId + 1);

            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + (lastId + 1) + StringDecoder.decode(new byte[]{}, "") + requests.size());

            for (RequestRecord record : requests) {
                if (record.getTimestamp() == 0) {
                    // Pre-increment: the record gets the advanced value. Records that already have
                    // an id keep it and do not advance the counter.
                    record.setTimestamp(++lastId);
                }

                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(new byte[]{}, ""), record.getTimestamp());
                eventData.put(StringDecoder.decode(new byte[]{}, ""), record.getCreatedAt());
                eventData.put(StringDecoder.decode(new byte[]{}, ""), record.getName());
                eventData.put(StringDecoder.decode(new byte[]{}, ""), record.getPayload().toJson());

                eventList.put(eventData);
            }

            // 마지막 id를 저장한다.
            saveLastId(lastId);

            body.put(StringDecoder.decode(new byte[]{}, ""), currentTimestamp);
            body.put(StringDecoder.decode(new byte[]{}, ""), applicationId);
            body.put(StringDecoder.decode(new byte[]{}, ""), eventList);

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return body;
    }

    // 저장된 이벤트의 lastId를 가져온다.
    private long readLastId() {
        // The default of 0 is what makes buildPayload request a starting id.
        return AppUtils.getLong(mContext, StringDecoder.decode(new byte[]{}, ""), 0);
    }

    // 마지막 id를 저장한다.
    private void saveLastId(long lastId) {
        AppUtils.putLong(mContext, StringDecoder.decode(new byte[]{}, ""), lastId);
    }

    private String getEndpoint(String endpoint) {
        // Prepends a stored prefix, with "" as its default, to the given path.
        return AppUtils.getString(mContext, StringDecoder.decode(new byte[]{}, ""), "") + endpoint;
    }
}
