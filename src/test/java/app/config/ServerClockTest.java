/*
 * Checks that ServerClock takes its time from the heartbeat reply of a local game server rather
 * than from the device clock.
 */
package app.config;

import static org.junit.Assert.assertTrue;

import ads.bridge.SdkBridge;
import app.TestGame;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerClockTest {
    @Test
    public void heartbeatSetsTheServerTime() throws Exception {
        GameServer server = GameServer.start();
        try {
            TestGame.start();
            SdkBridge.init("US"); // the game is ready: the clock starts
            TestGame.idleFor(10);
            // Until a heartbeat runs, the hour-ahead server clock must not show, so the time still
            // matches the device within 2 seconds.
            server.setClockAheadSeconds(3600);
            assertTrue(Math.abs(ServerClock.getInstance().getServerTimeMillis() - System.currentTimeMillis()) < 2000);
            TestGame.idleFor(ServerClock.HEARTBEAT_INTERVAL_MS);
            // 3,500,000 ms is just under the 3,600,000 ms shift, which leaves room for time spent
            // on the request.
            TestGame.waitFor(() -> ServerClock.getInstance().getServerTimeMillis() - System.currentTimeMillis() > 3_500_000);
            assertTrue(server.received().get(0).contains("\"data\":{}"));
        } finally {
            server.stop();
        }
    }
}
