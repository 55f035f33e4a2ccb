/*
 * Takes a paid purchase from the billing flow to the game. A local game server records requests,
 * Shop sets up the gems SKU, and StandInStore is told to pay the next flow. The test checks that
 * the SKU counts as purchased, that an Attribution line and a server report follow, and that a
 * SYNC dispatch sends the game its order updates and owned SKUs.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.bridge.SdkBridge;
import app.TestGame;
import app.tracking.PurchaseStore;
import events.EventBus;
import events.Target;
import gameserver.GameServer;
import model.ConfigModels;

import com.android.billingclient.api.StandInStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingBuyTest {
    private static ConfigModels.PurchaseEntry order(String id, String token) {
        ConfigModels.PurchaseEntry order = new ConfigModels.PurchaseEntry();
        order.id = id;
        order.purchaseToken = token;
        // The expiry is one hour from now in epoch seconds; the int cast holds while the seconds
        // stay below Integer.MAX_VALUE.
        order.expirySeconds = (int) (System.currentTimeMillis() / 1000) + 3600;
        return order;
    }

    @Test
    public void paidPurchaseIsConsumedReportedAndSynced() throws Exception {
        GameServer server = GameServer.start();
        try {
            Shop.open();
            TestGame.start();
            TestGame.idle();
            // The recorder is installed after the start and is cleared before the sync, so the
            // sync's calls are counted alone.
            List<String> relayed = TestGame.recordEventRelay();

            StandInStore.payNextFlow();
            SdkBridge.launchBillingFlow(Shop.GEMS);
            TestGame.idle();
            assertTrue(BillingFacade.isSkuPurchased(Shop.GEMS));
            assertTrue(TestGame.logged("Attribution").contains("purchase  0.99 USD STANDIN.1"));
            // the purchase report goes to the server with the purchase's JSON
            TestGame.waitFor(() -> !server.received().isEmpty());
            assertTrue(server.received().get(0).contains("token-1-gems"));

            PurchaseStore.getInstance().config = new PurchaseStore.Orders();
            PurchaseStore.getInstance().config.entries = List.of(order(Shop.GEMS, "token-1-gems"), order("vip", "token-vip"));
            relayed.clear();
            EventBus.getDefault().dispatch(Target.SYNC, null);
            assertEquals(2, relayed.size());
            // Only vip appears in the order updates, while gems, bought earlier in this test,
            // appears in the owned SKU list.
            assertEquals("setOrderUpdates([{\"id\":\"vip\",\"orderId\":\"token-vip\"}])", relayed.get(0));
            assertTrue(relayed.get(1).startsWith("setOwnedSkus([{\"id\":\"gems\",\"expireTime\":"));
        } finally {
            server.stop();
        }
    }
}
