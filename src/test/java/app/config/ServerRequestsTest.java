/*
 * Tests DataManager requests and a server reply that holds only an error, against a local game
 * server. What reaches the game is recorded through the event relay. Setup starts the server and
 * the game, initializes the SDK bridge and idles so the server parts start. It then clears the
 * relay so each test sees only its own events, and after each test the server is stopped.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.bridge.SdkBridge;
import app.TestGame;
import app.tracking.ConfigLoader;
import events.EventBus;
import events.Target;
import gameserver.GameServer;
import messages.Message;
import model.ConfigResponse;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Every message type is a hidden string (""): each reply reaches every listener, and each takes it as its
// first kind (ServerClock: server time; DataManager: an item list).
@RunWith(RobolectricTestRunner.class)
public class ServerRequestsTest {
    private GameServer server;
    private List<String> relayed;

    @Before
    public void startGameAndServer() throws Exception {
        server = GameServer.start();
        TestGame.start();
        relayed = TestGame.recordEventRelay();
        SdkBridge.init("US"); // the game is ready: the server parts start
        TestGame.idleFor(10);
        // Events relayed during startup would otherwise show up in every test's assertions.
        relayed.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void itemsRequestedByIdReachTheGameWithTheirConfigValues() throws Exception {
        ConfigResponse.Result config = new ConfigResponse.Result();
        config.data = new ConfigResponse.Config();
        config.data.settings = new ConfigResponse.Settings();
        config.data.settings.values = Collections.singletonMap("2", "gold");
        // Config values are looked up by the item id as a string, and only "2" has one, so only
        // item 2 gains a configValue.
        ConfigLoader.getInstance().config = config;

        DataManager.getInstance().requestByIds(List.of(1, 2));
        TestGame.waitFor(() -> !relayed.isEmpty());
        // The items keep the order they were requested in, and one request carries both ids.
        assertEquals(List.of("setItems([{\"id\":1},{\"id\":2,\"configValue\":\"gold\"}])"), relayed);
        assertEquals(1, server.received().size());
        assertTrue(server.received().get(0).contains("\"ids\":[1,2]"));
    }

    @Test
    public void errorReplyStopsAtTheErrorCheck() {
        long before = ServerClock.getInstance().getServerTimeMillis();
        // Sent straight on the bus without the server, a reply holding only an error must reach
        // neither the relay nor the clock.
        EventBus.getDefault().dispatch(Target.EVENT, new Message("", "{\"error\":\"unknown user\"}"));
        assertEquals(List.of(), relayed);
        // Only elapsed time may move the clock, not a value taken from this reply.
        assertTrue(Math.abs(ServerClock.getInstance().getServerTimeMillis() - before) < 1000);
    }
}
