package events;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: a listener registers for a target and hears every object dispatched to it,
 * on the thread that dispatches.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    /**
     * Keyed by Target, with each target's list made on its first register.
     */
    private final Map<Target, List<Listener>> listeners = new EnumMap<>(Target.class);

    public static EventBus getDefault() {
        return instance;
    }

    public synchronized void register(Listener listener, Target target) {
        List<Listener> list = listeners.get(target);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(target, list);
        }
        // A repeat register for the same target is ignored, so a listener still hears each event
        // once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void dispatch(Target target, Object o) {
        List<Listener> list;
        synchronized (this) {
            // Copied under the lock, so listeners run unlocked and may register during dispatch
            // without a ConcurrentModificationException.
            list = listeners.containsKey(target) ? new ArrayList<>(listeners.get(target)) : new ArrayList<Listener>();
        }
        for (Listener listener : list) {
            listener.onEvent(target, o);
        }
    }
}
