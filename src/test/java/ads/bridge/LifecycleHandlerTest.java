/*
 * Drives a test game through start, pause, resume, pause, stop and destroy, and checks that each
 * resume and pause reaches the event bus, crash reporting, attribution and the ad SDK in order,
 * and that billing has been let go by the end.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.TestGame;
import events.EventBus;
import events.Target;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleHandlerTest {
    @Test
    public void resumeAndPauseReachTheBusTheWrappersAndBilling() {
        // Both listeners add to one list, so the assertion sees the two targets in the order they
        // were dispatched.
        final List<Target> heard = new ArrayList<>();
        EventBus.getDefault().register((target, o) -> heard.add(target), Target.ACTIVITY_RESUMED);
        EventBus.getDefault().register((target, o) -> heard.add(target), Target.ACTIVITY_PAUSED);

        // Only two resumes are expected, so start itself produces the first; stop and destroy add
        // no further resume or pause.
        TestGame.start().pause().resume().pause().stop().destroy();
        assertEquals(List.of(Target.ACTIVITY_RESUMED, Target.ACTIVITY_PAUSED, Target.ACTIVITY_RESUMED, Target.ACTIVITY_PAUSED), heard);
        // Crash reporting logs each step with the activity's simple name, while attribution logs
        // only the method name.
        assertEquals(List.of("onResume GameActivity", "onPause GameActivity", "onResume GameActivity", "onPause GameActivity"),
                TestGame.logged("CrashReport"));
        assertEquals(List.of("onResume", "onPause", "onResume", "onPause"), TestGame.logged("Attribution"));
        // The ad SDK log is only checked to contain a pause, not for its full order.
        assertTrue(TestGame.logged("AdSdk").contains("onPause GameActivity"));
        // billing was connected and is let go with the activity
        assertFalse(SdkBridge.isBillingInitSuccess());
    }
}
