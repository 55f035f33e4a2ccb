package analytics.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers for the analytics package: one private preferences file, time in seconds, text
 * cleanup and a blocking JSON POST.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    /**
     * Used for both connect and read. The read limit applies to each read, so a whole POST can
     * take longer than this.
     */
    private static final int TIMEOUT_MS = 10000;
    private static final String PREFS_NAME = "analytics.events";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        // apply writes to disk in the background. A read right after sees the new value from
        // memory.
        prefs(context).edit().putLong(key, value).apply();
    }

    /** The stored long, or the default when there is none or another type is stored under the key. */
    public static long getLong(Context context, String key, long defaultValue) {
        try {
            return prefs(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored string, or the default when there is none or another type is stored under the key. */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static int currentTimeSeconds() {
        // Seconds since the epoch. Once that count passes 2^31 - 1, the int cast wraps to a
        // negative number.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Trims the value and turns each run of white space into one space. */
    public static String collapseSpaces(String value) {
        // For example, "  a \t b\n" becomes "a b". A null value throws NullPointerException.
        return value.trim().replaceAll("\\s+", " ");
    }

    /** The user agent that this device's HTTP stack sends. */
    public static String getUserAgent(Context context) {
        // This is null when the http.agent system property is not set.
        return System.getProperty("http.agent");
    }

    /**
     * POSTs a JSON body; returns the reply's body, or null when the request fails.
     */
    public static String postRequest(String url, String body) {
        HttpURLConnection conn = null;
        try {
            // A malformed or non-HTTP URL throws here, and the catch below turns that into null.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            // This must be set before getOutputStream, which otherwise refuses to open a body
            // stream.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Closing the stream ends the body before the response code is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status outside 200-299, such as 302 or 404, returns null without reading the
            // reply.
            if (conn.getResponseCode() / 100 != 2) {
                Log.e(TAG, url + " answered " + conn.getResponseCode());
                return null;
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                // Reads in chunks until end of stream. The whole reply is held in memory, whatever
                // its size.
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    reply.write(buf, 0, n);
                }
            }
            return new String(reply.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "POST " + url + " failed: " + e);
            return null;
        } finally {
            // conn is still null when the URL could not be opened.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
