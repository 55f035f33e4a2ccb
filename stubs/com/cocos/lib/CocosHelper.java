package com.cocos.lib;

/**
 * Stand-in for the Cocos Creator engine: there is no game thread, so what is handed to it runs at
 * once on the calling thread.
 */
public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
