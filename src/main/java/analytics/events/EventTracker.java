/*
 * A static front end that turns app events into JsonSerializable models and queues them on one
 * shared EventReporter, and also forwards some events to MobclickAgent and AttributionTracker.
 * init(Application) must run first: it sets up AppContext, records a start time, registers a
 * SessionTracker listener whose callbacks send session events, creates the reporter and sends
 * startup events. Each log and send method returns with an error log while the reporter is still
 * null, then passes a type string, a model and an urgency flag to sendPayloadFlagged, which calls
 * reporter.enqueue. Map and pair events can also be dropped by EventFilter first. onLoginSuccess
 * stores login values on AppContext's handler and then tells the reporter that login is complete.
 */
package analytics.events;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AttributionTracker;
import com.umeng.analytics.MobclickAgent;

import filter.EventFilter;
import app.ads.events.AdEventListener;
import app.ads.events.SessionTracker;
import app.json.model.AdEventData;
import app.json.model.JsonSerializable;
import app.json.model.KeyValuePair;
import app.json.model.NameValuePair;
import app.json.model.NamedJsonValue;
import app.json.model.NamedMapValue;
import app.json.model.StringIntValue;
import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    /**
     * Log tag shared by every Log call in this class.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Stays null until init(Application) builds it, and nothing in this file sets it back to null.
     * Events sent before then, or after a failed constructor, are dropped rather than buffered.
     */
    private static EventReporter reporter = null;

    /**
     * Does nothing and creates no reporter, so events logged after calling only this overload are
     * dropped.
     */
    public static void init() {
    }

    /**
     * AppContext.init runs on every call, but the rest is guarded by reporter == null. If the
     * EventReporter constructor throws, reporter stays null and a later call repeats the whole
     * block, including registering another SessionTracker.
     */
    public static void init(final Application app) {
        AppContext.init(app);
        // initialize the reporter
        if (reporter == null) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            // save the current time
            AppUtils.putLong(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());

            // register the lifecycle listener
            try {
                // The listener is registered before the reporter exists. Callbacks that fire in
                // that window either check reporter themselves or go through sendMapEvent and
                // onPause, which drop the event. The try keeps a registration failure from
                // stopping reporter creation.
                new SessionTracker().initialize(app, new AdEventListener() {
                    @Override
                    public void onAppForeground() {
                        if (reporter != null) {
                            // Only forwards the foreground signal once the reporter exists.
                            reporter.onForeground();
                        }
                    }

                    @Override
                    public void onAppBackground() {
                        // Going to the background pauses the reporter through onPause, which logs
                        // an error instead if the reporter is missing.
                        onPause();
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onSessionEnd(String sessionId, long sessionStart, long duration) {
                        try {
                            // The (int) cast keeps the low 32 bits of the long, so a duration
                            // above Integer.MAX_VALUE wraps to a wrong or negative value.
                            MobclickAgent.onEventValue(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), new HashMap<String,String>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSessionTick(String sessionId, long sessionStart, long tickStart, long duration) {
                        try {
                            // On each tick, the same truncated duration value is sent, then a
                            // plain count event whose failures are silently ignored.
                            MobclickAgent.onEventValue(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), new HashMap<String, String>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            MobclickAgent.onEvent(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""));
                        } catch (Exception e) {
                        }
                        // Builds a nested payload: msg holds sessionId, sessionStart, tickStart
                        // and the duration divided by 1000.0, and eventData maps one key to msg.
                        // For example, duration 1500 is stored as 1.5.
                        try {
                            String eventType = StringDecoder.decode(new byte[]{}, "");
                            Map<String, Object> eventData = new HashMap<String, Object>();
                            JSONObject msg = new JSONObject();
                            String eventTypeKey = StringDecoder.decode(new byte[]{}, "");
                            String startTimeKey = StringDecoder.decode(new byte[]{}, "");
                            String countKey = StringDecoder.decode(new byte[]{}, "");

                            msg.put(eventTypeKey, sessionId);
                            msg.put(startTimeKey, sessionStart);
                            // tickStart is stored under the third key, whatever that key's
                            // variable is called.
                            msg.put(countKey, tickStart);
                            String durationKey = StringDecoder.decode(new byte[]{}, "");
                            double durSeconds = duration / 1000.0;
                            msg.put(durationKey, durSeconds);
                            String dataKey = StringDecoder.decode(new byte[]{}, "");
                            eventData.put(dataKey, msg);

                            // Sent as urgent with isFiltered false, so EventFilter never sees
                            // session-tick events.
                            sendMapEvent(eventType, eventData, true,false);
                            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + durSeconds);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onActivityDuration(String sessionId, long sessionStart, String activityName, long resumedAt, long duration) {

                    }
                });
            } catch (Exception e) {
            }

            // initialize the EventReporter
            try {
                // Created only after the listener is registered. A thrown exception is swallowed
                // and leaves reporter null, which turns every later send into a logged no-op.
                reporter = new EventReporter();
            } catch (Exception e) {
            }

            try {
                // A double-brace anonymous HashMap subclass holding two fixed entries, sent as
                // non-urgent and unfiltered.
                HashMap<String, Object> appInfo = new HashMap<String, Object>() {{
                    put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                }};
                sendMapEvent(StringDecoder.decode(new byte[]{}, ""), appInfo, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends a startup event with a null data map, marked urgent and bypassing the filter.
            sendMapEvent(StringDecoder.decode(new byte[]{}, ""), null, true, false);

            try {
                // Also counts the startup in MobclickAgent. A failure is only printed.
                MobclickAgent.onEvent(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logValueEvent(String name, String category, String detail, String source, String label, double value) {
        // Delegates with all four extra fields null.
        logValueEventWithExtras(name, category, detail, source, label, value, null, null, null, null);
    }

    /**
     * The float is widened to double, which keeps its binary value exactly. For example, 0.1f
     * arrives as 0.10000000149011612.
     */
    public static void logFloatValueEvent(String name, String category, String detail, String source, String label, float value) {
        logValueEventWithExtras(name, category, detail, source, label, value, null, null, null, null);
    }

    /**
     * Unlike the other loggers, this one has no empty-name check and no filter. It always goes out
     * as urgent, because sendPayload hard-codes isUrgent true.
     */
    public static void logValueEventWithExtras(String name, String category, String detail, String source, String label, double value,
            String campaign, String medium, String network, String region) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + name + StringDecoder.decode(new byte[]{}, "") + category
                + StringDecoder.decode(new byte[]{}, "") + label
                + StringDecoder.decode(new byte[]{}, "") + value);
        sendPayload(StringDecoder.decode(new byte[]{}, ""),
                new AdEventData(name, category, detail, source, label, value, campaign, medium, network, region));
    }

    /**
     * Uploads an event with a string value.
     * @param eventName event name
     */
    public static void logStringEvent(String eventName, String eventData) {
        // Plain string events are queued as non-urgent.
        logStringEventFlagged(eventName, eventData, false);
    }

    /**
     * The reporter check comes before the empty-name check, so an empty name is logged and then
     * dropped. After enqueueing, names ending in one fixed suffix are also forwarded to
     * AttributionTracker.
     */
    public static void logStringEventFlagged(String eventName, String eventData, boolean isUrgent) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);
        if (TextUtils.isEmpty(eventName))
            return;

        sendPayloadFlagged(StringDecoder.decode(new byte[]{}, ""), new KeyValuePair(eventName, eventData), isUrgent);
        if (eventName.endsWith(StringDecoder.decode(new byte[]{}, ""))) {
            trackEvent(eventName);
        }
    }

    public static void logIntEvent(String eventName, int eventData) {
        logIntEventFlagged(eventName, eventData, false);
    }

    public static void logIntEventFlagged(String eventName, int eventData, boolean isUrgent) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);
        if (TextUtils.isEmpty(eventName))
            return;

        sendPayloadFlagged(StringDecoder.decode(new byte[]{}, ""), new StringIntValue(eventName, eventData), isUrgent);
        // Unlike string events, every non-empty int event is forwarded to AttributionTracker.
        trackEvent(eventName);
    }

    /**
     * Runs after the event is already queued. Exceptions are printed and swallowed, so an
     * attribution failure never reaches the caller or undoes the enqueue.
     */
    private static void trackEvent(String eventName) {
        try {
            AttributionTracker.trackEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logMapEvent(String eventType, Map<String, Object> eventData) {
        logMapEventFlagged(eventType, eventData, false);
    }

    public static void logMapEventFlagged(String eventType, Map<String, Object> eventData, boolean isUrgent) {
        // Public map logging always passes isFiltered true. Only the session-tick and startup
        // paths inside init skip the filter.
        sendMapEvent(eventType, eventData, isUrgent, true);
    }

    /**
     * Checks run in order: reporter present, then non-empty type, then the optional filter, and
     * only then enqueue.
     */
    public static void sendMapEvent(String eventType, Map<String, Object> eventData, boolean isUrgent, boolean isFiltered)
    {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(eventType))
            return;

        // skip events the filter rejects
        if (isFiltered && !EventFilter.getInstance().isMapEventAllowed(eventType, eventData)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventType);
            return;
        }

        sendPayloadFlagged(StringDecoder.decode(new byte[]{}, ""), new NamedMapValue(eventType, eventData), isUrgent);
    }

    public static void logJsonEvent(String eventType, JSONObject eventData) {
        // JSON events are non-urgent here and are never filtered.
        sendJsonEvent(eventType, eventData, false);
    }

    /**
     * No empty-type check and no EventFilter call: any type, including an empty one, is queued.
     */
    public static void sendJsonEvent(String eventType, JSONObject eventData, boolean isUrgent) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        sendPayloadFlagged(StringDecoder.decode(new byte[]{}, ""), new NamedJsonValue(eventType, eventData), isUrgent);
    }

    public static void logPairEvent(String eventType, String eventData) {
        logPairEventFlagged(eventType, eventData, false);
    }

    /**
     * Pair events are always filtered, and no overload lets a caller bypass this.
     */
    public static void logPairEventFlagged(String eventType, String eventData, boolean isUrgent) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(eventType))
            return;

        // skip events the filter rejects
        if (!EventFilter.getInstance().isPairEventAllowed(eventType, eventData)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventType);
            return;
        }

        sendPayloadFlagged(StringDecoder.decode(new byte[]{}, ""), new NameValuePair(eventType, eventData), isUrgent);
    }

    public static void logJsonStringEvent(String eventType, String eventData) {
        logJsonStringEventFlagged(eventType, eventData, false);
    }

    public static void logJsonStringEventFlagged(String eventType, String eventData, boolean isUrgent) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        try {
            // Parses the text into a JSONObject. Malformed text throws a JSONException, which is
            // printed, and the event is dropped. sendJsonEvent checks the reporter again.
            sendJsonEvent(eventType, new JSONObject(eventData), isUrgent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void sendPayload(String type, JsonSerializable dataObject) {
        // Hard-codes isUrgent true for every caller.
        sendPayloadFlagged(type, dataObject, true);
    }

    /**
     * The single gate through which all queued events pass. Every payload type above ends up in
     * reporter.enqueue with its type string and urgency flag.
     */
    private static void sendPayloadFlagged(String type, JsonSerializable dataObject, boolean isUrgent) {
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        reporter.enqueue(type, dataObject, isUrgent);
    }

    /**
     * Flushes the reporter's events.
     */
    public static void flushEvents() {
        // Does nothing, and logs no error, when init has not created the reporter.
        if (reporter == null)
            return;
        reporter.flushEvents();
    }


    /**
     * Stores the values received at login and notifies the reporter.
     * @param msgIdStr is the msgId received during login
     * @param urlPrefix is the url prefix used for reporting
     */
    public static void onLoginSuccess(final String msgIdStr, final String urlPrefix) {

        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Validation happens on the caller's thread, and only valid input is posted to the
        // handler. This also guarantees urlPrefix is non-empty for the charAt below.
        if (TextUtils.isEmpty(msgIdStr) || TextUtils.isEmpty(urlPrefix)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "")+msgIdStr+StringDecoder.decode(new byte[]{}, "")+urlPrefix);

                // Remove the last slash, if needed.
                String processedUrlPrefix = urlPrefix;
                // Because the prefix is non-empty, length() - 1 is in range. Only one trailing
                // slash is removed: "a/b//" becomes "a/b/".
                if (processedUrlPrefix.charAt(processedUrlPrefix.length() - 1) == '/') {
                    processedUrlPrefix = processedUrlPrefix.substring(0, processedUrlPrefix.length() - 1);
                }
                AppUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), processedUrlPrefix);

                // Derives a second prefix by replacing every occurrence of one fixed substring
                // with another, then stores it under its own key.
                String wssPrefix = processedUrlPrefix.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + wssPrefix);

                AppUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), msgIdStr);
                AppUtils.putString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), wssPrefix);
                // Called only after the URL prefix, the msgId and the derived prefix are all
                // written. reporter is read when the Runnable runs, and it cannot be null then
                // because it is never reset.
                reporter.onLoginComplete();
            }
        });
    }

    /**
     * Ignores its argument.
     */
    public static void setLogDebug(boolean value) {
    }

    public static void setUploadEnabled(boolean isEnabled) {
        // The requested value is logged even when the reporter is missing and the call has no
        // effect.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + isEnabled);
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        reporter.setUploadEnabled(isEnabled);
    }

    /**
     * Resume Reporter
     */
    private static void onResume() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (reporter != null) {
            reporter.onResume();
        }
    }

    /**
     * Pause the EventReporter
     */
    private static void onPause() {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (reporter == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        reporter.onPause();
    }
}
