package analytics.events;

import app.json.model.JsonSerializable;

/**
 * Hands events to the upload queue and tells it when to send: at once, after login, when uploads are
 * switched back on, and at each foreground, resume and pause. While uploads are off, events are dropped.
 */
class EventReporter {
    static final int FLUSH = 1;

    private final EventQueue queue = new EventQueue();
    /**
     * volatile, so a switch made on one thread is seen by enqueue on another.
     */
    private volatile boolean uploadEnabled = true;

    EventReporter() {
        // The queue is set up before any enqueue or flush can reach it.
        queue.init();
    }

    void enqueue(String type, JsonSerializable event, boolean isUrgent) {
        if (uploadEnabled) {
            queue.enqueue(type, event);
        }
    }

    void flushEvents() {
        queue.postMessage(FLUSH);
    }

    void onLoginComplete() {
        flushEvents();
    }

    void setUploadEnabled(boolean isEnabled) {
        uploadEnabled = isEnabled;
        // Turning uploads back on sends whatever was queued before they were turned off.
        if (isEnabled) {
            flushEvents();
        }
    }

    void onForeground() {
        flushEvents();
    }

    void onResume() {
        flushEvents();
    }

    void onPause() {
        flushEvents();
    }
}
