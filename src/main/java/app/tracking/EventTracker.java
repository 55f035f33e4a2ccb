package app.tracking;

/**
 * What the server config says of tracking and ads: the share of users shown interstitials, whether
 * the game tracks, and the user's id. Until the config has loaded, every user is in the sample.
 */
public class EventTracker {
    private static final EventTracker instance = new EventTracker();

    /**
     * Counts out of 100: at 100 every AppUtils.isInSamplePercent draw passes, and at 0 none does.
     */
    public int samplePercent = 100;
    public boolean track = true;
    /**
     * Null until set; nothing in this class assigns it.
     */
    public String uniqueId;

    public static EventTracker getInstance() {
        return instance;
    }

    public int getSamplePercent() {
        return samplePercent;
    }

    public boolean shouldTrack() {
        return track;
    }
}
