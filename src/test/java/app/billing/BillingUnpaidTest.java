/*
 * Checks that when no payment is queued in the store, a billing flow ends without a purchase: one
 * toast is shown, the SKU is not owned, and the only Attribution entry is onResume from the
 * activity start.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ads.bridge.SdkBridge;
import app.TestGame;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingUnpaidTest {
    @Test
    public void unpaidStoreOwnsNothingAndEndsEveryFlowCancelled() {
        Shop.open();
        TestGame.start();
        TestGame.idle();
        // Unlike the paid test, no payNextFlow call comes before this launch.
        SdkBridge.launchBillingFlow(Shop.GEMS);
        TestGame.idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(BillingFacade.isSkuPurchased(Shop.GEMS));
        assertEquals(List.of("onResume"), TestGame.logged("Attribution"));
    }
}
