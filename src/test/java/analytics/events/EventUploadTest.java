/*
 * Drives the event queue's private batch upload against a local HTTP server that records each
 * request body and answers with whatever answer[0] holds. The tracker is started, a login hands it
 * the server's URL, and the main looper is idled so queued work runs. Then sendBatch is invoked
 * twice through QueueAccess, first with a non-JSON reply and then with "{}". The pending list is
 * shared with the queue, so the test reads it under the list's own lock.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.json.model.KeyValuePair;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {
    // The stored keys are hidden strings and so collide: the start request goes to the login's URL, then
    // the last id overwrites that URL and the batch post fails.
    @Test
    public void uploadPostsToTheUrlGivenAtLogin() throws Exception {
        final List<String> bodies = Collections.synchronizedList(new ArrayList<String>());
        // A one-element array lets the handler lambda see the later change from "busy" to "{}".
        final String[] answer = {"busy"};
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = answer[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            EventTracker.init(RuntimeEnvironment.getApplication());
            EventQueue queue = QueueAccess.queue();
            List<RequestRecord> pending = QueueAccess.pending(queue);

            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            EventTracker.onLoginSuccess("42", url + "/");
            shadowOf(Looper.getMainLooper()).idle();

            // a start reply that is not JSON: the batch stays queued and nothing half-built is posted
            RequestRecord early = new RequestRecord("early", new KeyValuePair("a", "b"));
            QueueAccess.sendBatch(queue, List.of(early));
            assertEquals(1, bodies.size());
            synchronized (pending) {
                // The record went back onto the pending list; removing it leaves the list empty
                // for the second round.
                assertSame(early, pending.remove(0));
            }

            answer[0] = "{}";
            RequestRecord record = new RequestRecord("first", new KeyValuePair("a", "b"));
            QueueAccess.sendBatch(queue, List.of(record));

            assertEquals(2, bodies.size());
            // The second body is the request sent after the "{}" reply; its "" key holds the URL
            // without the trailing slash that was given at login.
            assertEquals(url, new JSONObject(bodies.get(1)).getString(""));
            assertEquals(1, record.getTimestamp());
            synchronized (pending) {
                // After the "{}" round the record is still pending, at index 0 because the earlier
                // record was removed.
                assertSame(record, pending.get(0));
            }
        } finally {
            // stop(0) closes the server at once, even when an assertion has failed.
            server.stop(0);
        }
    }
}
