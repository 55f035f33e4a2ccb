/*
 * Reports whether the running app is flagged debuggable, treating a null context as not
 * debuggable.
 */
package analytics.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;

class SessionManager {
    static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
