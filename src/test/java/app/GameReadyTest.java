/*
 * Checks that the launch screen covers the game until SdkBridge.init runs, and that items handed
 * to EventRelay before then are held back and delivered afterwards. Before readiness setItems
 * returns false and the game receives nothing; after init and ten idle milliseconds the content
 * view is empty and the game has received three scripts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import ads.bridge.EventRelay;
import ads.bridge.SdkBridge;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameReadyTest {
    @Test
    public void gameReadyUncoversTheGameAndReplaysWhatWaitedForIt() {
        GameActivity activity = TestGame.start().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount()); // the launch screen

        assertFalse(EventRelay.getInstance().setItems("[{\"id\":3}]"));
        assertEquals(List.of(), TestGame.gameReceives());

        SdkBridge.init("US");
        TestGame.idleFor(10);
        assertEquals(0, content.getChildCount());
        // start tracking, tracking enabled, then the waiting items, escaped for the script; the call names are hidden strings
        assertEquals(List.of("", "true", "[{\\\"id\\\":3}]"), TestGame.gameReceives());
        // Once the game is ready, setItems returns true instead of holding the items.
        assertTrue(EventRelay.getInstance().setItems("[]"));
    }
}
