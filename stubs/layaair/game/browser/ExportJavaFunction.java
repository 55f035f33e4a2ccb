package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the LayaAir engine's Java-to-JS call-back: the value that the game's call-back would
 * receive is written to the log under the tag "GameJS".
 */
public class ExportJavaFunction {
    public static void CallBackToJS(Object callback, String method, Object value) {
        Log.i("GameJS", "callback " + callback + "." + method + "(" + value + ")");
    }
}
