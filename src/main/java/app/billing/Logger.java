/*
 * Thin wrappers that send tagged debug, verbose and error messages to Android's Log.
 */
package app.billing;

import android.util.Log;

class Logger {
    static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void logVerbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
