/*
 * Tracking record with a user id, an event type and name, a tag and an int timestamp.
 */
package app.tracking2;

import json.FieldName;

public class TrackingEvent {
    @FieldName("")
    public String uid;

    @FieldName("")
    public int eventType;

    @FieldName("")
    public String eventName;

    @FieldName("")
    public String tag;

    @FieldName("")
    public int timestamp;
}
