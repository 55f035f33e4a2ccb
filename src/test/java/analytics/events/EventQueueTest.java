/*
 * Checks the analytics event queue from the inside: which payload class each EventTracker log call
 * enqueues, which calls are dropped, and how a failed batch post is put back in front of records
 * already pending, with consecutive timestamps.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.json.model.AdEventData;
import app.json.model.KeyValuePair;
import app.json.model.NameValuePair;
import app.json.model.NamedJsonValue;
import app.json.model.NamedMapValue;
import app.json.model.StringIntValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    private EventQueue queue;
    private List<RequestRecord> pending;

    @Before
    public void startTracker() throws Exception {
        EventTracker.init(RuntimeEnvironment.getApplication());
        queue = QueueAccess.queue();
        pending = QueueAccess.pending(queue);
        // Each test starts from an empty pending list; the clear locks on the list itself, as
        // every access in this test does.
        synchronized (pending) {
            pending.clear();
        }
    }

    /**
     * Maps each pending record to its payload's class, so the test checks order and type without
     * comparing contents.
     */
    private List<Class<?>> pendingTypes() {
        List<Class<?>> types = new ArrayList<>();
        synchronized (pending) {
            for (RequestRecord record : pending) {
                types.add(record.getPayload().getClass());
            }
        }
        return types;
    }

    // The upload stops at DeviceUtils.isNetworkConnected (its service name is hidden), so events stay queued.
    @Test
    public void eachPayloadFamilyReachesTheQueue() throws Exception {
        EventTracker.logValueEvent("ad", "video", "detail", "max", "label", 1.5);
        EventTracker.logStringEvent("tutorial", "done");
        EventTracker.logIntEvent("level", 4);
        EventTracker.logMapEvent("shop", Collections.<String, Object>singletonMap("item", "sword"));
        EventTracker.logJsonStringEvent("quest", "{\"id\":7}");
        EventTracker.logPairEvent("mode", "hard");
        EventTracker.logIntEvent("", 1); // an event with no name is dropped
        // Logging while upload is disabled drops the event, so while_off never appears among the
        // six expected types.
        EventTracker.setUploadEnabled(false);
        EventTracker.logPairEvent("while_off", "dropped");
        EventTracker.setUploadEnabled(true);
        // Six accepted calls give six records, in call order, one per payload family.
        assertEquals(List.of(AdEventData.class, KeyValuePair.class, StringIntValue.class, NamedMapValue.class,
                NamedJsonValue.class, NameValuePair.class), pendingTypes());
    }

    @Test
    public void failedPostPutsTheBatchBackInFront() throws Exception {
        // A record that is already waiting shows that the failed batch goes in before it.
        RequestRecord queued = new RequestRecord("queued", new KeyValuePair("a", "b"));
        synchronized (pending) {
            pending.add(queued);
        }
        RequestRecord first = new RequestRecord("first", new NamedJsonValue("x", new JSONObject()));
        RequestRecord second = new RequestRecord("second", new StringIntValue("y", 2));
        // no login yet: the endpoint is not a URL, so the post fails
        QueueAccess.sendBatch(queue, List.of(first, second));

        synchronized (pending) {
            // Three records: the failed batch of two in front, in its own order, then the one that
            // was already queued.
            assertEquals(3, pending.size());
            assertSame(first, pending.get(0));
            assertSame(second, pending.get(1));
            assertSame(queued, pending.get(2));
        }
        assertTrue(first.getTimestamp() > 0);
        // The batch is stamped with timestamps one apart: if first gets T, second gets T+1.
        assertEquals(first.getTimestamp() + 1, second.getTimestamp());
    }
}
