package analytics.events;

import app.json.model.JsonSerializable;

/**
 * One queued event: its name, its payload, when it was made and the sequence number that the upload
 * gives it (0 until then).
 */
class RequestRecord {
    private final String name;
    private final JsonSerializable payload;
    private final int createdAt;
    private long timestamp;

    RequestRecord(String name, JsonSerializable payload) {
        this.name = name;
        this.payload = payload;
        // Seconds since the epoch, fixed at creation. The upload's sequence number goes into
        // timestamp, not here.
        this.createdAt = AppUtils.currentTimeSeconds();
    }

    String getName() {
        return name;
    }

    JsonSerializable getPayload() {
        return payload;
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
