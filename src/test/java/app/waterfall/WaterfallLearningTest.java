package app.waterfall;

import static org.junit.Assert.assertEquals;

import app.TestGame;

import java.util.ArrayList;
import java.util.List;

import network.AdInfo;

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
            final List<String> loaded = new ArrayList<>();
            WaterfallManager.WaterfallListener listener = new WaterfallManager.WaterfallListener() {
                @Override
                public void onAdLoaded(WaterfallRequest request, AdInfo info) {
                    loaded.add(info.body);
                }

                @Override
                public void onAllFailed() {
                    loaded.add("all failed");
                }
            };
            String[] urls = {server.url("/fail"), server.url("/fast")};

            WaterfallManager.getInstance().startWaterfall(urls, listener);
            TestGame.waitFor(() -> loaded.size() == 1);
            assertEquals(List.of("ad/fast"), loaded);
            assertEquals(2, server.hits.size());

            // the winner learned a weight: the second run starts it first, and the loser never
            server.hits.clear();
            WaterfallManager.getInstance().startWaterfall(urls, listener);
            TestGame.waitFor(() -> loaded.size() == 2);
            TestGame.idleFor(5000);
            assertEquals(List.of("ad/fast", "ad/fast"), loaded);
            assertEquals(List.of("/fast"), server.hits);
        } finally {
            server.stop();
        }
    }
}
