/*
 * Keeps an estimate of server time as an offset from the device clock, and sends an empty payload
 * through Dispatcher every six seconds on the main thread. init registers for EVENT messages,
 * seeds the offset from the local clock and starts the repeating send. Time messages then reset
 * the offset from the server's value in seconds.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

import events.EventBus;
import events.Listener;
import events.Target;
import messages.Message;
import crypto.StringDecoder;
import model.TimeResponse;
import app.report.EmptyPayload;
import network.Dispatcher;

public class ServerClock implements Listener {
    public static final long HEARTBEAT_INTERVAL_MS = 6000L;

    private long offsetMillis = 0;
    private static ServerClock instance;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself after each send, so the single post in init starts a six-second cycle
     * that never stops.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Dispatcher.getInstance().send(new EmptyPayload());
            mHandler.postDelayed(mRunnable, HEARTBEAT_INTERVAL_MS);
        }
    };

    private long syncBaseMillis;

    /**
     * Seeding with the local time in whole seconds makes the first offset the sub-second
     * remainder: a local time of 5,250 ms gives 5 s, a base of 5,000 and an offset of 250.
     */
    public void init() {
        EventBus.getDefault().register(this, Target.EVENT);
        int castTime = (int) (System.currentTimeMillis() / 1000);//seconds
        syncTime(castTime);
        mHandler.postDelayed(mRunnable, HEARTBEAT_INTERVAL_MS);
    }

    public static ServerClock getInstance() {
        if (null == instance) {
            instance = new ServerClock();
        }
        return instance;
    }

    private long now() {
        return System.currentTimeMillis();
    }


    /**
     * Takes seconds, and multiplying by 1000L keeps the product in long range. Example: a local
     * time of 10,000 ms and a server time of 7 s give an offset of 3,000, so two seconds later
     * getServerTimeMillis returns 9,000.
     */
    public void syncTime(int castTime) {
        syncBaseMillis = castTime * 1000L;
        offsetMillis = now() - syncBaseMillis;
    }

    public long getServerTimeMillis() {
        return now() - offsetMillis;
    }

    @Override
    public void onEvent(Target target, Object o) {
        switch (target) {
            case EVENT:
                handleEvent((Message) o);
                break;
        }
    }

    private void handleEvent(Message msg) {
        if (msg.type.equals(StringDecoder.decode(new byte[]{}, ""))) {
            applyServerTime(msg.payload);
        }
    }

    /**
     * A non-empty error keeps the previous offset; parse failures are not caught here.
     */
    private void applyServerTime(String payload) {
        TimeResponse resp = GsonHolder.gson().fromJson(payload, TimeResponse.class);
        if (!TextUtils.isEmpty(resp.error)) {
            return;
        }
        syncTime(resp.data.time);
    }
}
