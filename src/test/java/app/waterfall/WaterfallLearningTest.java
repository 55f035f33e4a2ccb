/*
 * Checks that a first waterfall run requests all URLs and reports only the ad that loaded, and
 * what the second run does with what the first one learned.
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
public class WaterfallLearningTest {
    @Test
    public void firstRunRacesAllUrlsAndTheNextFollowsTheLearnedOrder() throws Exception {
        AdServer server = new AdServer();
        try {
            TestGame.start();
            List<String> loaded = new ArrayList<>();
            WaterfallManager.WaterfallListener listener = AdServer.recordInto(loaded);
            String[] urls = {server.url("/fail"), server.url("/fast")};

            WaterfallManager.getInstance().startWaterfall(urls, listener);
            TestGame.waitFor(() -> loaded.size() == 1);
            assertEquals(List.of("ad/fast"), loaded);
            // Both URLs were requested in the first run, /fail included, yet only one load was
            // reported.
            assertEquals(2, server.hits.size());

            // the winner learned a weight: the second run starts it first, and the loser never
            server.hits.clear();
            WaterfallManager.getInstance().startWaterfall(urls, listener);
            TestGame.waitFor(() -> loaded.size() == 2);
            // Five seconds of game time give a delayed start of the losing URL the chance to show
            // up in hits.
            TestGame.idleFor(5000);
            assertEquals(List.of("ad/fast", "ad/fast"), loaded);
            // The hits were cleared before the second run, so only that run's requests are listed.
            assertEquals(List.of("/fast"), server.hits);
        } finally {
            server.stop();
        }
    }
}
