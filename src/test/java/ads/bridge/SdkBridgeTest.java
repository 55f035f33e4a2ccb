/*
 * Exercises the bridge's static entry points on a started test game: rewarded ads, event logging
 * to several analytics sinks, device facts, vibration, and item and order requests posted to a
 * local game server. Each test reads back what the game received or what each SDK logged, and
 * first uses the TestGame idle or wait helpers so posted work has run.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import app.GameActivity;
import app.TestGame;
import app.ads.RewardedAdManager;
import gameserver.GameServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

// What the game's JavaScript calls, as it calls it, on the started game.
@RunWith(RobolectricTestRunner.class)
public class SdkBridgeTest {
    private GameActivity activity;

    @Before
    public void startGame() {
        activity = TestGame.start().get();
        // Every test runs with country US, which deviceFacts then reads back.
        SdkBridge.init("US");
        TestGame.idleFor(10);
    }

    /**
     * Keeps only the scripts that arrived after the first seen ones; for example, with 3 earlier
     * entries, subList(3, size) returns the rest.
     */
    private static List<String> newGameScripts(int seen) {
        List<String> all = TestGame.gameReceives();
        return all.subList(seen, all.size());
    }

    @Test
    public void rewardedAdAnsweredShownAndReported() {
        // The count is taken before the ad flow so that scripts sent during startup are ignored.
        int seen = TestGame.gameReceives().size();
        assertFalse(SdkBridge.hasRewardedVideoAd("chest")); // the start's ad unit id is hidden
        // After a load with this unit id and an idle, hasRewardedVideoAd turns true.
        RewardedAdManager.getInstance().setAdUnitId("rewarded-unit").load(activity);
        TestGame.idle();
        assertTrue(SdkBridge.hasRewardedVideoAd("chest"));
        // Registering callback cb for chest before showing is what puts the script "callback
        // cb.(true)" first.
        SdkBridge.notifyRewardedVideoAd("cb", "chest");
        SdkBridge.showRewardedVideoAd("chest");
        TestGame.idle();
        // displayed, rewarded, closed
        assertEquals(List.of("callback cb.(true)", "chest", "chest", "chest"), newGameScripts(seen));
        // display and revenue reach attribution through AdEventReporter (their names are hidden)
        assertEquals(List.of("onResume", "event ", "event "), TestGame.logged("Attribution"));
    }

    @Test
    public void eventsGoToAnalyticsAttributionUmengAndCrashReports() {
        SdkBridge.logEvent("level_up");
        SdkBridge.logEventStatus("quest", "done");
        SdkBridge.reportError("boom");
        SdkBridge.onEvent("open_shop");
        SdkBridge.onEventMap("buy", "{\"item\":\"sword\"}");
        SdkBridge.onEventValue("score", "{}", 42);
        TestGame.idle();
        // Only logEvent and logEventStatus reach attribution, under their first argument.
        assertEquals(List.of("onResume", "event level_up", "event quest"), TestGame.logged("Attribution"));
        // Index 1, because the crash reporter's first entry is the resume from start.
        assertEquals("error boom", TestGame.logged("CrashReport").get(1));
        // Only the last three entries are compared, since earlier ones come from startup; the JSON
        // given to onEventMap shows up as the parsed map {item=sword}.
        List<String> umeng = TestGame.logged("MobclickAgent");
        assertEquals(List.of("onEvent open_shop", "onEvent buy {item=sword}", "onEventValue score {} value=42"),
                umeng.subList(umeng.size() - 3, umeng.size()));
    }

    @Test
    public void deviceFacts() {
        assertEquals("US", SdkBridge.countryCode());
        // the separators are hidden strings: "en_US" is split into characters and the first two kept
        assertEquals("en", SdkBridge.countryLanguageCode());
        // the connectivity service's name is hidden
        assertFalse(SdkBridge.isNetworkAvailable());
        assertNull(SdkBridge.ipCountryCode());
        // Server time must be within 2 seconds of the device clock.
        assertTrue(Math.abs(SdkBridge.serverTimeMillisLong() - System.currentTimeMillis()) < 2000);
        SdkBridge.showMediationDebugger();
        assertTrue(TestGame.logged("AdSdk").contains("mediation debugger"));
    }

    @Test
    public void vibration() {
        // Robolectric's ShadowVibrator records the last vibration, so the test can read its
        // duration and pattern.
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
        SdkBridge.vibrateOneShot(120, 255);
        TestGame.idle();
        assertTrue(vibrator.isVibrating());
        assertEquals(120, vibrator.getMilliseconds());
        SdkBridge.vibrateWaveform("[0,100,50,200]", 128);
        TestGame.idle();
        // Four timings give a four-step pattern whose last step is 200.
        assertEquals(4, vibrator.getPattern().length);
        assertEquals(200, vibrator.getPattern()[3]);
        SdkBridge.vibrateCancel();
        TestGame.idle();
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void itemAndOrderRequestsReachTheServer() throws Exception {
        // Stopping the server in finally means a failed assertion cannot leave it running.
        GameServer server = GameServer.start();
        try {
            SdkBridge.pMaxGetConfig("{\"ids\":[1]}"); // stops: its key is hidden and cannot be decoded
            SdkBridge.stuffCreate(8, "found-key");
            SdkBridge.stuffCreate(9, "found-sword");
            SdkBridge.requestAllItems();
            // Waits for the item list with both created ids, written as escaped JSON inside a
            // string.
            TestGame.waitFor(() -> TestGame.gameReceives().contains("[{\\\"id\\\":8},{\\\"id\\\":9}]"));
            SdkBridge.pMaxCreate(7, "order-1", null);
            SdkBridge.orderHistory("{\"fetchAll\":0}");
            SdkBridge.updateOrderState("[{\"sku\":\"gems\"}]");
            // pMaxGetConfig posts nothing, so the six posts are, in call order: the two creates,
            // the full-item sync, the order create, the history sync and the order update.
            TestGame.waitFor(() -> server.received().size() == 6);
            List<String> received = server.received();
            assertTrue(received.get(1).contains("\"value\":\"found-sword\""));
            // requestAllItems goes out with fetchAll 1, while orderHistory passes on the fetchAll
            // 0 that the game gave.
            assertTrue(received.get(2).contains("\"fetchAll\":1"));
            // The first argument of pMaxCreate, 7, lands as the log request's eventId.
            assertTrue(received.get(3).contains("\"eventId\":7"));
            assertTrue(received.get(4).contains("\"fetchAll\":0"));
            assertTrue(received.get(5).contains("\"products\":[{\"sku\":\"gems\"}]"));
        } finally {
            server.stop();
        }
    }
}
