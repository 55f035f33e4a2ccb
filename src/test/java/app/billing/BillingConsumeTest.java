package app.billing;

import static org.junit.Assert.assertTrue;

import ads.bridge.SdkBridge;
import app.TestGame;
import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingConsumeTest {
    @Test
    public void tokenGoesToTheServerToBeConsumed() throws Exception {
        GameServer server = GameServer.start();
        try {
            TestGame.start();
            // The token is posted to the game's server from another thread, hence the wait below.
            SdkBridge.consumeBillingIapPurchase("token-9");
            SdkBridge.consumeBillingIapPurchase("token-9");
            // The file of consumed tokens has a hidden name and cannot be kept, so the second call is sent too.
            TestGame.waitFor(() -> server.received().size() == 2);
            // The request body carries the token as a JSON field.
            assertTrue(server.received().get(0).contains("\"purchaseToken\":\"token-9\""));
        } finally {
            server.stop();
        }
    }
}
