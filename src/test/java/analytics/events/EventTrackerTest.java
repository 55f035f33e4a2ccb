/*
 * Checks, under Robolectric, that starting the event tracker and then pausing and stopping an
 * activity writes entries under the MobclickAgent log tag, and that an integer event is logged
 * under the Attribution tag. The logged helper keeps only the first word of each message, so the
 * assertions compare call names and not their arguments.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // split(" ")[0] keeps the text before the first space; a message with no space is kept
            // whole.
            messages.add(item.msg.split(" ")[0]);
        }
        return messages;
    }

    @Test
    public void startedTrackerReportsSessionsToUmengAndEventsToAttribution() {
        EventTracker.init(RuntimeEnvironment.getApplication());
        // the start event; its id is a hidden string
        assertEquals(List.of("onEvent"), logged("MobclickAgent"));

        // pause: the activity's time and a tick; stop: the session's timing
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // ShadowLog keeps every entry since the test began, so the entry from init is still first
        // and the four lifecycle entries follow it.
        assertEquals(List.of("onEvent", "onEventValue", "onEvent", "onEventValue"), logged("MobclickAgent"));

        EventTracker.logIntEvent("level_end", 3);
        // Here the whole message is compared, not just its first word; get(0) holds because this
        // is the first Attribution entry.
        assertEquals("event level_end", ShadowLog.getLogsForTag("Attribution").get(0).msg);
    }
}
