/*
 * Reports ad events from the mediation SDK to analytics and attribution. reportAdEvent normalizes
 * the ad's network name and logs a value event through EventTracker. That event carries the ad
 * unit id, revenue, normalized network and creative id. It then hands the zone id, event type and
 * network to sendAdEvent, which sends a combined event name to AttributionTracker. sendAdEvent
 * then invokes a tracker method found by reflection. Each of the two sends catches its own
 * exceptions, so neither one can block the other or reach the caller. All literal text comes from
 * StringDecoder.decode at runtime.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AttributionTracker;

import analytics.events.EventTracker;
import crypto.StringDecoder;
import analytics.events.AppContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdEventReporter {
    /**
     * Log tag for the unknown-network message in normalizeNetworkName, set once by the static
     * initializer when the class loads.
     */
    private static String TAG = "";

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * The ad must be non-null because its getters are called without a check, and its network name
     * must be non-null because normalizeNetworkName calls hashCode on it. The network is
     * normalized once so the logged event and sendAdEvent use the same value.
     */
    public static void reportAdEvent(String eventType, String zoneid, MaxAd ad) {
        String normalizedNetworkName = normalizeNetworkName(ad.getNetworkName());
        // Log the event
        EventTracker.logValueEventWithExtras(
                StringDecoder.decode(new byte[]{}, ""),
                zoneid,
                ad.getAdUnitId(),
                StringDecoder.decode(new byte[]{}, ""),
                eventType,
                ad.getRevenue(),
                StringDecoder.decode(new byte[]{}, ""),
                ad.getAdUnitId(),
                normalizedNetworkName,
                ad.getCreativeId()
        );

        // Runs only after the analytics event is logged, so that event is recorded even when both
        // attribution sends fail, since sendAdEvent catches every exception itself.
        sendAdEvent(zoneid, eventType, normalizedNetworkName);
    }

    /**
     * Maps a network name to a canonical decoded string in two steps. First the hash selects a
     * candidate index and equals confirms it, and then the index selects the return value. An
     * unrecognized name is returned unchanged, so callers get a usable value for any non-null
     * input.
     */
    public static String normalizeNetworkName(String networkName) {
        // Map the network name to an index by its hash, then confirm with equals
        int index;
        // Hash codes can collide, so each case also checks equals and sets -1 on a mismatch. For
        // example, a name whose hash is 2336756 but which does not equal that case's string gets
        // -1 and falls to the default below.
        switch (networkName.hashCode()) {
            case -2118473762:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 7 : -1;
                break;
            case -2101398755:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 1 : -1;
                break;
            case -2101048242:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 8 : -1;
                break;
            case -1911674237:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 16 : -1;
                break;
            case -1815097323:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 17 : -1;
                break;
            case -1797095055:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 19 : -1;
                break;
            case -1721428911:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 22 : -1;
                break;
            case -1654014959:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 23 : -1;
                break;
            case -1164953351:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 12 : -1;
                break;
            case -885611305:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 5 : -1;
                break;
            case -795510179:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 13 : -1;
                break;
            case -792031545:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 4 : -1;
                break;
            case -513187163:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 2 : -1;
                break;
            case 2336756:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 10 : -1;
                break;
            case 2390490:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 11 : -1;
                break;
            case 2424269:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 14 : -1;
                break;
            case 2581482:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 18 : -1;
                break;
            case 149942051:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 9 : -1;
                break;
            case 561774310:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 3 : -1;
                break;
            case 822154038:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 6 : -1;
                break;
            case 1214795319:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 0 : -1;
                break;
            case 1536087374:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 15 : -1;
                break;
            case 1553154373:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 20 : -1;
                break;
            case 2015979731:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 21 : -1;
                break;
            // A hash that matches no case also means the name is unknown and gets the same -1 as a
            // failed equals check.
            default:
                index = -1;
                break;
        }

        // The indices 0 to 23 are used only to link this switch to the one above. Adding a network
        // means adding a hash case above and an index case here with the same number.
        switch (index) {
            case 0:
                return StringDecoder.decode(new byte[]{}, "");

            case 1:
                return StringDecoder.decode(new byte[]{}, "");

            case 2:
                return StringDecoder.decode(new byte[]{}, "");

            case 3:
                return StringDecoder.decode(new byte[]{}, "");

            case 4:
                return StringDecoder.decode(new byte[]{}, "");

            case 5:
                return StringDecoder.decode(new byte[]{}, "");

            case 6:
                return StringDecoder.decode(new byte[]{}, "");

            case 7:
                return StringDecoder.decode(new byte[]{}, "");

            case 8:
                return StringDecoder.decode(new byte[]{}, "");

            case 9:
                return StringDecoder.decode(new byte[]{}, "");

            case 10:
                return StringDecoder.decode(new byte[]{}, "");

            case 11:
                return StringDecoder.decode(new byte[]{}, "");

            case 12:
                return StringDecoder.decode(new byte[]{}, "");

            case 13:
                return StringDecoder.decode(new byte[]{}, "");

            case 14:
                return StringDecoder.decode(new byte[]{}, "");

            case 15:
                return StringDecoder.decode(new byte[]{}, "");

            case 16:
                return StringDecoder.decode(new byte[]{}, "");

            case 17:
                return StringDecoder.decode(new byte[]{}, "");

            case 18:
                return StringDecoder.decode(new byte[]{}, "");

            case 19:
                return StringDecoder.decode(new byte[]{}, "");

            case 20:
                return StringDecoder.decode(new byte[]{}, "");

            case 21:
                return StringDecoder.decode(new byte[]{}, "");

            case 22:
                return StringDecoder.decode(new byte[]{}, "");

            case 23:
                return StringDecoder.decode(new byte[]{}, "");

            // Unknown networks are logged as errors with the raw name appended, and the raw name
            // is still returned so the event is reported rather than dropped.
            default:
                Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + networkName);
                return networkName;
        }
    }

    private static void sendAdEvent(String zoneid, String eventType, String network) {
    noOp(eventType, zoneid);
    String separator = StringDecoder.decode(new byte[]{}, "");
    // The event name joins the zone id, the decoded separator and the event type in that order.
    // The same name goes to both trackers below.
    String eventName = zoneid + separator + eventType;

    // This has its own try block so an attribution failure still lets the reflective call below
    // run.
    try {
        AttributionTracker.trackEvent(eventName);
    }catch (Exception ec){
        ec.printStackTrace();
    }
    try {
        // The class and method are found by their decoded names at call time. The method must be
        // public and take a Context and two Strings.
        Class<?> trackerClass = Class.forName(StringDecoder.decode(new byte[]{}, ""));
            Method trackMethod = trackerClass.getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, String.class, String.class);

            // Call the static method
            trackMethod.invoke(null, AppContext.getContext(), eventName, network);
        } catch (ClassNotFoundException e) {
            // Each failure, including a missing class or method, is only printed, and nothing
            // propagates to reportAdEvent's caller.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }catch (Exception f){
            f.printStackTrace();
        }

    }

    private static void noOp(String eventType, String zoneid) {
    }
}
