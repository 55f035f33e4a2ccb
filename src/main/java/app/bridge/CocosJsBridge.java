/*
 * Does the same job for the newer Cocos engine and overrides only evaluate, building the script
 * from decoded pieces around the name and the escaped data.
 */
package app.bridge;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import ads.bridge.BridgeBase;
import ads.bridge.LifecycleHandler;
import crypto.StringDecoder;

public class CocosJsBridge extends BridgeBase {
    private final String logTag = StringDecoder.decode(new byte[]{}, "");


    /**
     * Returns false in the background or when the current activity is not a CocosActivity.
     * Otherwise it queues the script on the game thread with CocosHelper.runOnGameThread and
     * returns true before the script runs.
     */
    @Override
    protected boolean evaluate(String name, final String data) {
        if (!LifecycleHandler.getInstance().foreground) {
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        final String script = StringDecoder.decode(new byte[]{}, "") + name + StringDecoder.decode(new byte[]{}, "") + escape(data) + StringDecoder.decode(new byte[]{}, "");

        if (LifecycleHandler.getInstance().activity instanceof CocosActivity) {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }
}
