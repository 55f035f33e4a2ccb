package com.cocos.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos Creator engine's JavaScript bridge: no JavaScript runs here, so each script
 * that the game would receive is written to the log under the tag "GameJS".
 */
public class CocosJavascriptJavaBridge {
    public static int evalString(String script) {
        Log.i("GameJS", script);
        return 0;
    }
}
