package analytics.events;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * SDK Context 정보를 관리하는 Modules.
 */

public class AppContext {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Context context = null;

    /** Set while an activity of the app is resumed. */
    public static boolean resumed = false;

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        AppContext.context = context;
    }
}
