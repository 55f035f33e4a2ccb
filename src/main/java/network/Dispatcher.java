package network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import analytics.events.AppUtils;
import base.Payload;
import com.appsflyer.GsonHolder;
import events.EventBus;
import events.Target;
import messages.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request as JSON to the game's server, one at a time off the main thread, and puts the
 * reply on the event bus as a Message on the main thread, for the server-data listeners
 * (Target.EVENT) and the billing one (Target.MESSAGE). The server's address is the system
 * property "game.server" (e.g. http://127.0.0.1:8080/); without it nothing is sent.
 */
public class Dispatcher {
    private static final String TAG = "Dispatcher";
    public static final String SERVER_PROPERTY = "game.server";

    /**
     * Made lazily under getInstance's lock, so only one worker thread ever exists.
     */
    private static Dispatcher instance;

    /**
     * With a single thread, requests go out one at a time, in the order send was called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public boolean send(final Payload<?> request) {
        // Read on every send, so setting the property later takes effect on the next call.
        final String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            Log.w(TAG, "no game server set (" + SERVER_PROPERTY + "): request not sent");
            return false;
        }
        // Serialized here on the caller's thread, so later changes to the request don't alter the
        // body. request.type, however, is read again when the reply arrives.
        final String body = GsonHolder.gson().toJson(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final String reply = AppUtils.postRequest(server, body);
                // A null reply is dropped and nothing reaches the bus, though send has already
                // returned true.
                if (reply == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message(request.type, reply);
                        EventBus.getDefault().dispatch(Target.EVENT, message);
                        // Each reply reaches both targets, with EVENT listeners first.
                        EventBus.getDefault().dispatch(Target.MESSAGE, message);
                    }
                });
            }
        });
        // True means the request was queued, not that it was delivered.
        return true;
    }
}
