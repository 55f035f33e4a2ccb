/*
 * Gives the waterfall tests a real HTTP server on a free local port, plus a listener that appends
 * results to a list the test polls. Tests read hits to see which URLs were requested and when.
 */
package app.waterfall;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import network.AdInfo;

/** The tests' ad server on 127.0.0.1: /fast answers an ad, /fail an error; it keeps the paths asked for. */
final class AdServer {
    private final HttpServer server;
    /**
     * Synchronized because the handler adds to it on server pool threads while the test thread
     * reads and clears it.
     */
    final List<String> hits = Collections.synchronizedList(new ArrayList<String>());

    AdServer() throws IOException {
        // Port 0 lets the system choose a free port, and url() reads that port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            hits.add(path);
            // The body echoes the path, so a load from /fast reports ad/fast.
            byte[] body = ("ad" + path).getBytes(StandardCharsets.UTF_8);
            // Any path that does not start with /fast gets 500, so /fail, /fail1 and the like all
            // count as failures.
            exchange.sendResponseHeaders(path.startsWith("/fast") ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** A waterfall listener that notes each loaded ad's body, or "all failed". */
    static WaterfallManager.WaterfallListener recordInto(final List<String> results) {
        return new WaterfallManager.WaterfallListener() {
            @Override
            public void onAdLoaded(WaterfallRequest request, AdInfo info) {
                results.add(info.body);
            }

            @Override
            public void onAllFailed() {
                results.add("all failed");
            }
        };
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void stop() {
        // A delay of 0 stops the server at once without waiting for exchanges still open.
        server.stop(0);
    }
}
