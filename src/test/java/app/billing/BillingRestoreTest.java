/*
 * Checks that a purchase the store already owns is found when billing connects at start, and that
 * it is then logged under the Attribution tag as a new purchase is.
 */
package app.billing;

import static org.junit.Assert.assertTrue;

import app.TestGame;

import com.android.billingclient.api.StandInStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingRestoreTest {
    @Test
    public void ownedPurchaseIsRestoredOnConnect() {
        Shop.open();
        StandInStore.addPurchase(Shop.GEMS);
        TestGame.start();
        // Idling lets the posted connect work run before the checks.
        TestGame.idle();
        assertTrue(BillingFacade.isSkuPurchased(Shop.GEMS));
        assertTrue(TestGame.logged("Attribution").contains("purchase  0.99 USD STANDIN.1"));
    }
}
