package analytics.events;

import app.json.model.JsonSerializable;

/**
 * One queued event: its name, its payload, when it was made and the sequence number that the upload
 * gives it (0 until then).
 */
class RequestRecord {
    private final String name;
    private final JsonSerializable listener;
    private final int createdAt;
    private long timestamp;

    RequestRecord(String name, JsonSerializable listener) {
        this.name = name;
        this.listener = listener;
        this.createdAt = AppUtils.currentTimeSeconds();
    }

    String getName() {
        return name;
    }

    JsonSerializable getListener() {
        return listener;
    }

    int getCreatedAt() {
        return createdAt;
    }

    long getTimestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
