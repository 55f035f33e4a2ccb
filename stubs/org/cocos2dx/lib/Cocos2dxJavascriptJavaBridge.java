package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's JavaScript bridge: each script that the game would receive is
 * written to the log under the tag "GameJS".
 */
public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String script) {
        Log.i("GameJS", script);
        return 0;
    }
}
