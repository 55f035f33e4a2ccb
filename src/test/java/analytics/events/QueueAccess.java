/*
 * Uses reflection to reach private state: the tracker's static reporter field, that reporter's
 * queue, the queue's pendingEvents list and its sendBatch method. Each call looks the member up
 * again and makes it accessible, so these helpers keep no state of their own.
 */
package analytics.events;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Reaches the started tracker's upload queue, which the app keeps private. */
final class QueueAccess {
    static EventQueue queue() throws Exception {
        Field reporter = EventTracker.class.getDeclaredField("reporter");
        reporter.setAccessible(true);
        Field queue = EventReporter.class.getDeclaredField("queue");
        queue.setAccessible(true);
        // reporter.get(null) reads the static field; if it is still null, reading queue from it
        // throws.
        return (EventQueue) queue.get(reporter.get(null));
    }

    @SuppressWarnings("unchecked")
    static List<RequestRecord> pending(EventQueue queue) throws Exception {
        Field pending = EventQueue.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        return (List<RequestRecord>) pending.get(queue);
    }

    static void sendBatch(EventQueue queue, List<RequestRecord> records) throws Exception {
        Method sendBatch = EventQueue.class.getDeclaredMethod("sendBatch", List.class);
        sendBatch.setAccessible(true);
        // The records are copied into a new ArrayList before the call.
        sendBatch.invoke(queue, new ArrayList<>(records));
    }
}
