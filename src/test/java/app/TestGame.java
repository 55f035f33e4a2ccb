package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.bridge.EventListener;
import ads.bridge.EventRelay;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays the host and the game for the tests: starts the activity, idles the main looper, reads what came out. */
public final class TestGame {
    private TestGame() {
    }

    public static ActivityController<GameActivity> start() {
        return Robolectric.buildActivity(GameActivity.class).setup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (a reply from another thread), 5 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Uses the wall clock, not looper time, because replies come from real threads that idling
        // alone can't hurry.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Sleeps before idling so that work posted by other threads meanwhile gets run.
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the 5 s ran out first.
        assertTrue(condition.getAsBoolean());
    }

    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Keeps the whole message, unlike the first-word list in the tracker test.
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts that the game's engine was handed. */
    public static List<String> gameReceives() {
        return logged("GameJS");
    }

    /** Puts a recorder in the game's place: each EventRelay call becomes "method(args)". */
    public static List<String> recordEventRelay() {
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        final Gson gson = new Gson();
        // A dynamic proxy records every EventListener method without writing each one out.
        EventListener recorder = (EventListener) Proxy.newProxyInstance(EventListener.class.getClassLoader(),
                new Class<?>[] {EventListener.class}, (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName()).append('(');
                    for (int i = 0; args != null && i < args.length; i++) {
                        // Strings go in bare and anything else as JSON, so "menu" reads menu and a
                        // list reads as its JSON.
                        call.append(i > 0 ? "," : "").append(args[i] instanceof String ? args[i] : gson.toJson(args[i]));
                    }
                    calls.add(call.append(')').toString());
                    // Boolean methods need a non-null result, since unboxing null throws. true
                    // reports the call as handled.
                    return method.getReturnType() == boolean.class ? true : null;
                });
        // From here on, the relay's calls land in the returned list.
        EventRelay.getInstance().setListener(recorder);
        return calls;
    }
}
