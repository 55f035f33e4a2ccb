package app;

import ads.bridge.SdkBridge;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: Robolectric plays the Android host and starts GameActivity; this class plays
 * the game's engine, calling SdkBridge as the game's JavaScript would, and prints what the game
 * receives. The game's server is the stand-in gameserver.GameServer. Not part of the test suite:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        // The game's server is started before the activity, so the activity's requests have
        // somewhere to go.
        GameServer server = GameServer.start();
        System.out.println("game server (stand-in): " + server.url());
        TestGame.start();
        System.out.println("started GameActivity; billing connected: " + SdkBridge.isBillingInitSuccess());

        SdkBridge.init("US");
        TestGame.idleFor(10);
        SdkBridge.notifyRewardedVideoAd("onRewardedReady", "chest");
        SdkBridge.notifyBillingInitSuccess("onBillingReady");
        SdkBridge.logEvent("level_up");
        SdkBridge.stuffCreate(8, "found-key");
        SdkBridge.stuffCreate(9, "found-sword");
        SdkBridge.requestAllItems();
        // Replies come from other threads, so this polls for up to 5 s until three requests have
        // arrived.
        TestGame.waitFor(() -> server.received().size() == 3);
        // The extra pause lets replies still in flight be posted before the last idle runs them.
        Thread.sleep(200);
        TestGame.idle();
        System.out.println("country " + SdkBridge.countryCode() + ", server time " + SdkBridge.serverTimeMillisLong());

        System.out.println("the game's server received:");
        for (String request : server.received()) {
            System.out.println("  " + request);
        }
        System.out.println("the game received (the names of the calls are hidden strings, \"\" here):");
        for (String script : TestGame.gameReceives()) {
            System.out.println("  [" + script + "]");
        }
        // Frees the port and the server's thread once the run is over.
        server.stop();
    }
}
