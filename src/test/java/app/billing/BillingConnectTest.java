/*
 * Checks that billing connects when the game activity starts and that the ready callback is handed
 * to the game as a script. Once SdkBridge.init runs, the game receives the SKU list built from
 * Shop, escaped for the script.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.bridge.SdkBridge;
import app.TestGame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingConnectTest {
    @Test
    public void connectedBillingSendsTheSkuPricesToTheGameOnceItIsReady() {
        Shop.open();
        assertFalse(SdkBridge.isBillingInitSuccess());
        TestGame.start();
        assertTrue(SdkBridge.isBillingInitSuccess());
        // The callback name cb is wrapped into the script that the game receives.
        SdkBridge.notifyBillingInitSuccess("cb");
        assertEquals(List.of("callback cb.(true)"), TestGame.gameReceives());

        SdkBridge.init("US");
        TestGame.idleFor(10);
        // the SKU type is a hidden string
        assertTrue(TestGame.gameReceives().contains("[{\\\"id\\\":\\\"gems\\\",\\\"Uv\\\":\\\"$0.99\\\",\\\"Uw\\\":\\\"A bag of gems\\\",\\\"type\\\":\\\"\\\"}]"));
    }
}
