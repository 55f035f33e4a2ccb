/*
 * Checks that when every URL fails, the waterfall reports onAllFailed once. On a second run it no
 * longer starts the URLs together: the second URL starts 2 seconds after the first and the third 3
 * seconds after that.
 */
package app.waterfall;

import static org.junit.Assert.assertEquals;

import app.TestGame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterfallAllFailedTest {
    @Test
    public void allFailingUrlsEndInOnAllFailedAndLaterRunsStartThemTwoThenThreeSecondsApart() throws Exception {
        AdServer server = new AdServer();
        try {
            TestGame.start();
            List<String> results = new ArrayList<>();
            WaterfallManager.WaterfallListener listener = AdServer.recordInto(results);
            String[] urls = {server.url("/fail1"), server.url("/fail2"), server.url("/fail3")};
            WaterfallManager.getInstance().startWaterfall(urls, listener);
            TestGame.waitFor(() -> results.size() == 1);
            assertEquals(List.of("all failed"), results);

            server.hits.clear();
            WaterfallManager.getInstance().startWaterfall(urls, listener);
            TestGame.waitFor(() -> server.hits.size() == 1);
            // Game time is moved to 1 ms before the 2-second gap, and the real sleep gives a
            // request that starts too early time to arrive before the count is checked.
            TestGame.idleFor(1999);
            Thread.sleep(100);
            assertEquals(1, server.hits.size());
            // The last millisecond lets the second request start.
            TestGame.idleFor(1);
            TestGame.waitFor(() -> server.hits.size() == 2);
            // The 3-second gap is checked the same way.
            TestGame.idleFor(2999);
            Thread.sleep(100);
            assertEquals(2, server.hits.size());
            TestGame.idleFor(1);
            TestGame.waitFor(() -> results.size() == 2);
            assertEquals(List.of("all failed", "all failed"), results);
            // The hits were cleared before this run, so these are its three requests.
            assertEquals(3, server.hits.size());
        } finally {
            server.stop();
        }
    }
}
