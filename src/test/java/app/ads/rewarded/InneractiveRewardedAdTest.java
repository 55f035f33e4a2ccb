/*
 * Checks that show delivers its reward through the main looper and not at once: the counter is
 * still 0 right after show and becomes 1 once the looper is idled.
 */
package app.ads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InneractiveRewardedAdTest {
    @Test
    public void rewardOfTheShownSpotReachesTheDisplayListener() {
        AtomicInteger rewards = new AtomicInteger();
        // The ad is built from an empty JSON object, an empty map and two nulls, and show still
        // reaches the reward.
        InneractiveRewardedAd ad = new InneractiveRewardedAd("spot", new JSONObject(),
                Collections.<String, String>emptyMap(), null, null);
        ad.show(rewards::incrementAndGet);
        assertEquals(0, rewards.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rewards.get());
    }
}
