/*
 * Gives a LayaAir JavaScript game static entry points into Java for ads, analytics, error
 * reporting, billing, device information, vibration and a server-driven item data layer. Most
 * methods write a verbose log line under TAG and then hand off to a singleton manager or SDK.
 * Calls that show ads, send Umeng events or drive the vibrator are posted to the AppContext
 * handler, so they run later on that handler's thread and return nothing to JS. Queries come in
 * pairs: one returns the value directly, and the "notify" twin computes the same value and pushes
 * it to a JS callback through ExportJavaFunction.CallBackToJS. init sets the foreground flag and
 * schedules launch setup and event replay.
 */
package ads.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.CrashReporter;
import com.appsflyer.AdSdk;
import com.umeng.analytics.MobclickAgent;

import app.ads.AdManager;
import app.billing.BillingFacade;
import app.config.BillingManager;
import app.config.DataManager;
import app.config.ServerClock;
import analytics.events.EventTracker;
import crypto.StringDecoder;
import app.tracking.UserHolder;
import com.google.gson.reflect.TypeToken;
import app.util.AppUtils;
import app.util.LaunchHelper;
import analytics.events.AppContext;
import analytics.events.DeviceUtils;
import app.util.VibrationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * Call Java from JS API for ads, analytics, billing and device utilities
 *
 */
public class SdkBridge {

    /**
     * Shared by every Log call in this class, and decoded once when the class loads.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    // APP LAUNCH

    public static void init(String country) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // The flag is set right away on the calling thread, before the delayed work below runs.
        LifecycleHandler.getInstance().foreground = true;
        // Runs 10 ms later on the AppContext handler, after this call has returned. Inside the one
        // runnable, LaunchHelper is initialized before EventRelay replays its pending events.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LaunchHelper.getInstance().init();
                EventRelay.getInstance().replayPending();
            }
        }, 10L);
    }

    // USER EVENTS

    public static void onLoginSuccess(String id, String provider) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        EventTracker.onLoginSuccess(id, provider);
    }

    // ADS events

    public static boolean hasRewardedVideoAd(String token) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Answers on the calling thread, unlike the show methods, which post to the handler.
        return AdManager.getInstance().hasRewardedVideo(token);
    }

    /**
     * Callback form of hasRewardedVideoAd: the same check runs on the calling thread, and the
     * boolean goes to the JS callback object instead of being returned.
     */
    public static void notifyRewardedVideoAd(final Object callback, String token) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        final boolean res = AdManager.getInstance().hasRewardedVideo(token);
        layaair.game.browser.ExportJavaFunction.CallBackToJS(callback, StringDecoder.decode(new byte[]{}, ""), res);
    }

    public static void showRewardedVideoAd(final String token) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Posted to the AppContext handler, so this returns before the ad is shown and the caller
        // gets no outcome.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showRewardedVideo(token);
            }
        });
    }
    public static boolean hasInterstitialAd(String token) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        return AdManager.getInstance().hasInterstitialAd(token);
    }

    /**
     * Callback form of hasInterstitialAd, built the same way as notifyRewardedVideoAd.
     */
    public static void notifyInterstitialAd(final Object callback, String token) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        final boolean res = AdManager.getInstance().hasInterstitialAd(token);
        layaair.game.browser.ExportJavaFunction.CallBackToJS(callback, StringDecoder.decode(new byte[]{}, ""), res);
    }

    public static void showInterstitialAd(final String token) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showInterstitialAd(token);
            }
        });
    }

    /**
     * offsetPos reaches AdManager.showBannerAd unchanged, and the call is deferred to the handler
     * like the other ad display calls.
     */
    public static void showBannerAd(int offsetPos) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showBannerAd(offsetPos);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().hideBannerAd();
            }
        });
    }

    // analytics events

    public static void logEvent(String tag) {
        logEvent(tag, false);
    }

    /**
     * Records an integer event with the fixed value 1 plus the revenue flag. Tags equal to the
     * decoded constant below are dropped.
     */
    public static void logEvent(String tag, boolean isRevenue) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + tag + StringDecoder.decode(new byte[]{}, "") + isRevenue);
        // equals is called on the constant, so a null tag does not throw here and is passed on to
        // EventTracker.
        if (StringDecoder.decode(new byte[]{}, "").equals(tag)) return;
        EventTracker.logIntEventFlagged(tag, 1, isRevenue);
    }

    public static void logEventStatus(String tag, String status) {
        logEventStatus(tag, status, false);
    }

    /**
     * Same filter as logEvent, but it sends the status string as the event value instead of 1.
     */
    public static void logEventStatus(String tag, String status, boolean isRevenue) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + tag + StringDecoder.decode(new byte[]{}, "") + status + StringDecoder.decode(new byte[]{}, "") + isRevenue);
        if (StringDecoder.decode(new byte[]{}, "").equals(tag)) return;
        EventTracker.logStringEventFlagged(tag, status, isRevenue);
    }

    public static void logEventNormal(String key, String params) {
        logEventNormal(key, params, false);
    }

    /**
     * Parses params as a JSON object into a HashMap with the shared Gson instance. Null or empty
     * params log an error and send nothing. Parse failures are caught and only print a stack
     * trace, so the JS caller never sees an error. Gson turns JSON numbers in an Object map into
     * Double, so {"level":3} arrives as 3.0.
     */
    public static void logEventNormal(String key, String params, boolean isRevenue) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + key + StringDecoder.decode(new byte[]{}, "") + isRevenue);
        if (TextUtils.isEmpty(params)) {
            Log.e(TAG,StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        try {
            HashMap<String,Object> map = com.appsflyer.GsonHolder.gson().fromJson(params, new TypeToken<HashMap<String,Object>>() {}.getType());
            EventTracker.logMapEventFlagged(key, map, isRevenue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logEventNormal(String key, Map<String, Object> params) {
        logEventNormal(key, params, false);
    }

    /**
     * Unlike the string form, there is no empty check, so a null or empty map goes straight to
     * EventTracker.
     */
    public static void logEventNormal(String key, Map<String, Object> params, boolean isRevenue) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + key + StringDecoder.decode(new byte[]{}, "") + isRevenue);
        EventTracker.logMapEventFlagged(key, params, isRevenue);
    }

    public static void setLogDebug(boolean debug) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + debug);
    }

    // error reporting

    public static void reportError(String message) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // The message is handed to CrashReporter as is, with no handler post.
        CrashReporter.reportError(message);
    }

    // Umeng onEvent

    public static void onEvent(String event_id) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Umeng calls run on the AppContext handler and use the application context from
        // AppContext.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
     		    MobclickAgent.onEvent(AppContext.getContext(), event_id);
            }
        });
    }

    public static void onEvent(String event_id, String label) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
     		    MobclickAgent.onEvent(AppContext.getContext(), event_id, label);
            }
        });
    }

    /**
     * AppUtils turns the JSON string into a String map. When it returns null, the event is dropped
     * silently, whereas onEventValue sends an empty map instead.
     */
    public static void onEventMap(String event_id, String params) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        Map<String, String> map = AppUtils.parseJsonToMap(params);
        if (map != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
     		        MobclickAgent.onEvent(AppContext.getContext(), event_id, map);
                }
            });
        }
    }

    public static void onEventMap(String event_id, Map<String, String> params) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        if (params != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
     		        MobclickAgent.onEvent(AppContext.getContext(), event_id, params);
                }
            });
        }
    }

    /**
     * A null parse result becomes an empty HashMap, so the value event is still sent. For example,
     * unparsable params with value 5 still post 5 with no attributes.
     */
    public static void onEventValue(String event_id, String params, int value) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        Map<String, String> map = AppUtils.parseJsonToMap(params);
        onEventValue(event_id, map == null ? new HashMap<String,String>() : map, value);
    }

    public static void onEventValue(String event_id, Map<String, String> params, int value) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Guards only the direct map overload, because the string overload never passes null.
        if (params != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
     		        MobclickAgent.onEventValue(AppContext.getContext(), event_id, params, value);
                }
            });
        }
    }

    // game log

    public static void gameLog(String message) {
        // The game's message is logged verbatim under TAG, with no prefix.
        Log.v(TAG,message);
    }

    // app billing

    public static boolean isBillingInitSuccess() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    /**
     * Callback form of isBillingInitSuccess; the result is read once on the calling thread.
     */
    public static void notifyBillingInitSuccess(final Object callback) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        final boolean res = BillingManager.getInstance().isBillingInitSuccess();
        layaair.game.browser.ExportJavaFunction.CallBackToJS(callback, StringDecoder.decode(new byte[]{}, ""), res);
    }

    /**
     * Purchases start through BillingFacade, while init status and consumption go through
     * BillingManager.
     */
    public static void launchBillingFlow(String id) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + id);
        BillingFacade.launchBillingFlow(id);
    }

    public static void consumeBillingIapPurchase(String orderId) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + orderId);
        BillingManager.getInstance().consumeBillingIapPurchase(orderId);
    }

    // app util

    public static boolean isNetworkAvailable() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Checks connectivity with the application context from AppContext.
        return DeviceUtils.isNetworkConnected(AppContext.getContext());
    }

    /**
     * Starts from the locale string of the app's resource configuration, such as "en_US", or
     * "zh_CN_#Hans" when a script is present. It replaces one decoded substring with another and
     * then splits on a decoded separator. If the split gives more than two parts, only the first
     * two are kept, joined by a decoded joiner; for parts a, b and c the result is a, the joiner,
     * then b. An empty code is returned unchanged.
     */
    public static String countryLanguageCode() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        String code = AppContext.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + code);
        if (!TextUtils.isEmpty(code)) {
            code = code.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            String[] parts = code.split(StringDecoder.decode(new byte[]{}, ""));
            // With one or two parts, the code keeps its replaced form untouched.
            if (parts.length > 2) {
                code = parts[0] + StringDecoder.decode(new byte[]{}, "") + parts[1];
            }
        }
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + code);
        return code;
    }

    public static String countryCode() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Reads the default Locale, not the resource configuration used by countryLanguageCode.
        // Locale.getCountry returns an empty string when no country is set.
        String code = Locale.getDefault().getCountry();
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + code);
        return code;
    }

    public static String ipCountryCode() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        // Returns whatever UserHolder.getToken holds, unmodified apart from being logged.
        String code = UserHolder.getInstance().getToken();
        Log.v(TAG,StringDecoder.decode(new byte[]{}, "") + code);
        return code;
    }

    /**
     * Widening long to float keeps only a 24-bit significand. Values from 2^40 up to 2^41 ms can
     * be stored only in steps of 2^17 = 131072 ms. serverTimeMillisLong returns the exact value.
     */
    public static float serverTimeMillis() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        long millis = ServerClock.getInstance().getServerTimeMillis();
        return millis * 1.0f;
    }
    public static long serverTimeMillisLong() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        return ServerClock.getInstance().getServerTimeMillis();
    }

    /**
     * Any exception from the mediation debugger is caught and printed, so it never reaches JS.
     */
    public static void showMediationDebugger() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        try {
            // Uses the activity held by LifecycleHandler rather than the application context.
            AdSdk.showMediationDebugger(LifecycleHandler.getInstance().activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The vibration calls skip logging. Duration and amplitude reach VibrationHelper unchanged on
     * the handler thread.
     */
    public static void vibrateOneShot(final int milliseconds, final int amplitude) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.vibrate(AppContext.getContext(), milliseconds, amplitude);
            }
        });
    }
    /**
     * The timings string is passed unparsed, and VibrationHelper interprets it.
     */
    public static void vibrateWaveform(final String timings, final int amplitude) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.vibrateWaveform(AppContext.getContext(), timings, amplitude);
            }
        });
    }
    /**
     * Cancellation is also posted, so it runs after any vibration request already queued on the
     * handler.
     */
    public static void vibrateCancel() {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrationHelper.cancel(AppContext.getContext());
            }
        });
    }

    /**
     * Expects a JSON object whose array field, named by a decoded key, holds integers. Each
     * element is cast to Integer, so a string or a fractional number throws ClassCastException,
     * which is caught. Ids collected before the bad element are still requested: [4, 7, "x"]
     * yields [4, 7].
     */
    public static void pMaxGetConfig(String params) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        List<Integer> list = new ArrayList<Integer>();
        try {
            JSONObject json = new JSONObject(params);
            JSONArray ids = json.getJSONArray(StringDecoder.decode(new byte[]{80,10,87,85,108,15,87,22}, ""));

            for (int i = 0; i < ids.length(); i++) {
                list.add((Integer) ids.get(i));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Sends a request only when at least one id was collected, so empty or unparsable input
        // sends nothing.
        if (list.size() > 0) {
            DataManager.getInstance().requestByIds(list);
        }
    }
    /**
     * orderId always goes into the map under one decoded key. purchaseData is added under a second
     * key only when it is non-empty. The map is then logged against itemId, and any exception is
     * caught and printed.
     */
    public static void pMaxCreate(int itemId, String orderId, String purchaseData) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringDecoder.decode(new byte[]{}, ""), orderId);
            if (!TextUtils.isEmpty(purchaseData)) {
                params.put(StringDecoder.decode(new byte[]{}, ""), purchaseData);
            }
            DataManager.getInstance().logEvent(
                                               itemId,
                                               params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Passes the item id and event id to DataManager; failures are caught and printed, so JS gets
     * no error.
     */
    public static void stuffCreate(int itemId, String eventId) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        try {
            DataManager.getInstance().logEventWithValue(
                                                        itemId,
                                                        eventId
                                                        );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public static void requestAllItems() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        DataManager.getInstance().requestAllItems();
    }
    /**
     * The raw JSON string goes to DataManager unparsed; no validation happens here.
     */
    public static void orderHistory(String params) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        DataManager.getInstance().dispatchFromJson(params);
    }
    /**
     * Same as orderHistory, but the string goes to restoreList.
     */
    public static void updateOrderState(String params) {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        DataManager.getInstance().restoreList(params);
    }
}
