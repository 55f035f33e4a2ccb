/*
 * Feeds Robolectric activity lifecycles to a SessionTracker and records, in order, the listener
 * calls it makes as short strings. It checks that moving from one activity to another keeps the
 * app in the foreground, that stopping the last activity gives a background and a session end, and
 * that returning gives a new foreground. AppContext is initialised before the tracker.
 */
package app.ads.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import analytics.events.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {
    /**
     * The recorder and the assertions share this list; it is cleared between phases so each phase
     * is checked alone.
     */
    private final List<String> calls = new ArrayList<>();

    private final AdEventListener recorder = new AdEventListener() {
        @Override public void onAppForeground() { calls.add("foreground"); }
        @Override public void onAppBackground() { calls.add("background"); }
        @Override public void onSessionTick(String sessionId, long sessionStart, long tickStart, long duration) { calls.add("tick"); }
        @Override public void onSessionEnd(String sessionId, long sessionStart, long duration) {
            // Durations are only checked to be non-negative, because the real elapsed time changes
            // from run to run.
            assertTrue(duration >= 0);
            calls.add("session end");
        }
        @Override public void onActivityDuration(String sessionId, long sessionStart, String activityName, long resumedAt, long duration) {
            assertTrue(duration >= 0);
            // Only the text after the last dot is kept, so android.app.Activity gives "Activity".
            calls.add("time in " + activityName.substring(activityName.lastIndexOf('.') + 1));
        }
        @Override public void onActivityPaused(Activity activity) { calls.add("paused"); }
        @Override public void onActivityResumed(Activity activity) { calls.add("resumed"); }
    };

    @Test
    public void activityLifecycleGivesForegroundBackgroundAndTiming() {
        AppContext.init(RuntimeEnvironment.getApplication());
        new SessionTracker().initialize(RuntimeEnvironment.getApplication(), recorder);
        ActivityController<Activity> menu = Robolectric.buildActivity(Activity.class).setup();
        menu.pause();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        menu.stop(); // moving to another activity keeps the app in the foreground
        // Foreground is reported once, on the first resume. The second activity's resume follows
        // the first one's pause, timing and tick, and no background appears because the new
        // activity started before menu stopped.
        assertEquals(List.of("foreground", "resumed", "paused", "time in Activity", "tick", "resumed"), calls);

        calls.clear();
        controller.pause().stop();
        assertEquals(List.of("paused", "time in Activity", "tick", "background", "session end"), calls);

        calls.clear();
        controller.start().resume();
        // On return, resumed is reported before foreground, the reverse of the order at the first
        // start.
        assertEquals(List.of("resumed", "foreground"), calls);
    }
}
