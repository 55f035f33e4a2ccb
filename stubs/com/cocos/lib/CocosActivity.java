package com.cocos.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos Creator engine's activity (the engine is not rebuilt here): a plain
 * Activity; the game itself does not run.
 */
public class CocosActivity extends Activity {
}
