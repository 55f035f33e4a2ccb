package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    private static final Random random = new Random();

    /** True for the given percent of calls. */
    public static boolean isInSamplePercent(int percent) {
        // nextInt(100) gives 0 to 99, so 25 passes about one call in four. A percent of 0 or less
        // never passes, and 100 or more always does.
        return random.nextInt(100) < percent;
    }

    /** Reads a text file of the app's files folder (internal) or cache folder. */
    public static String readFile(Context context, String name, boolean internal) throws IOException {
        // Reads the whole file into memory. A missing file throws FileNotFoundException.
        try (FileInputStream in = new FileInputStream(file(context, name, internal))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Writes a text file of the app's files folder (internal) or cache folder. */
    public static void writeFile(Context context, String name, String content, boolean internal) throws IOException {
        // FileOutputStream truncates, so the file is replaced rather than appended to, and it is
        // created if absent.
        try (FileOutputStream out = new FileOutputStream(file(context, name, internal))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static File file(Context context, String name, boolean internal) {
        return new File(internal ? context.getFilesDir() : context.getCacheDir(), name);
    }

    /** The string values of a JSON object, or null when the text is not one. */
    public static Map<String, String> parseJsonToMap(String json) {
        // A null input returns null instead of letting JSONObject throw.
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // One value that getString rejects drops the whole map, and null is returned
                // rather than a partial map.
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    private static SharedPreferences securePrefs(Context context) {
        // Every key lives under this one file name, so renaming it loses the strings saved under
        // the old name.
        return context.getSharedPreferences("app.util.secure", Context.MODE_PRIVATE);
    }

    /** A string kept where only this app can read it. */
    public static String getSecureString(Context context, String key, String defaultValue) {
        return securePrefs(context).getString(key, defaultValue);
    }

    public static void saveSecureString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read straight after still sees the new
        // value.
        securePrefs(context).edit().putString(key, value).apply();
    }
}
