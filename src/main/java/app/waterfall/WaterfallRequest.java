/*
 * All requests share one cached thread pool and one main-looper Handler. The worker thread does
 * the HTTP work in load and never touches state; finish hands each outcome to the main looper,
 * where state moves from LOADING to LOADED or FAILED and the matching listener method runs. cancel
 * and that posted step both act only while the state is LOADING, so only the first of them changes
 * it.
 */
package app.waterfall;

import android.os.Handler;
import android.os.Looper;

import network.Ad;
import network.AdInfo;
import network.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads one ad URL over HTTP as soon as it is made, off the main thread. It leaves LOADING and then
 * tells its listener, later on the main looper; a cancelled request tells nothing.
 */
public class WaterfallRequest implements Ad {
    public enum State {
        LOADING, LOADED, FAILED, CANCELLED
    }

    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 10000;
    /**
     * The cached pool reuses idle threads and creates new ones as needed, so concurrent requests
     * do not queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String url;
    private final RequestListener listener;
    /**
     * Only cancel and the runnable posted by finish write this field.
     */
    private State state = State.LOADING;

    public WaterfallRequest(String url, RequestListener listener) {
        this.url = url;
        this.listener = listener;
        // The work starts inside the constructor, but the listener hears nothing until a later
        // post runs on the main looper.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    public State getState() {
        return state;
    }

    /** Stops a request that is still loading. */
    public void cancel() {
        // After LOADED or FAILED this does nothing. While LOADING it does not stop the network
        // work, but finish will then find CANCELLED and skip the callback.
        if (state == State.LOADING) {
            state = State.CANCELLED;
        }
    }

    private void load() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            // getResponseCode connects and sends the request if that has not happened yet, so
            // connect or read timeouts can surface here as IOExceptions.
            final int code = conn.getResponseCode();
            // Integer division keeps only the hundreds digit: 204 gives 2 and passes, while 301
            // gives 3 and goes to onError with the status code and message.
            if (code / 100 != 2) {
                final String message = conn.getResponseMessage();
                finish(State.FAILED, new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(WaterfallRequest.this, code, message);
                    }
                });
                return;
            }
            // The whole body is read into memory as UTF-8 before the outcome is posted.
            final AdInfo info = new AdInfo(url, read(conn.getInputStream()));
            finish(State.LOADED, new Runnable() {
                @Override
                public void run() {
                    listener.onLoaded(WaterfallRequest.this, info);
                }
            });
        } catch (final IOException e) {
            // Bad URLs, connection failures, timeouts and read errors are all IOExceptions, and
            // each goes to onFailure with no AdInfo.
            finish(State.FAILED, new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(WaterfallRequest.this, e, null);
                }
            });
        } finally {
            // Disconnecting in finally releases the connection on every path, including the early
            // return after an error status.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The LOADING check runs on the main looper, so a request cancelled before the post runs stays
     * silent, and no request calls back more than once.
     */
    private void finish(final State end, final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == State.LOADING) {
                    state = end;
                    callback.run();
                }
            }
        });
    }

    /**
     * Copies the stream in 4 KB chunks until read returns -1, closes it through
     * try-with-resources, and decodes the bytes as UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream body = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = body.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
