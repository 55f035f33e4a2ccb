package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import ads.bridge.SdkBridge;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        GameServer server = GameServer.start();
        Robolectric.buildActivity(GameActivity.class).setup();
        SdkBridge.init("US");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        SdkBridge.pMaxGetConfig("{\"ids\":[1,2]}");
        SdkBridge.requestAllItems();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("server time " + SdkBridge.serverTimeMillisLong());
        server.stop();
    }
}
