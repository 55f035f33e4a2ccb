package app.tracking;

/**
 * Holds the server config. Until it has loaded, interstitials need no time between them.
 */
public class ConfigLoader {
    private static final ConfigLoader instance = new ConfigLoader();

    /** Least seconds between two interstitials. */
    public float threshold = 0f;

    public static ConfigLoader getInstance() {
        return instance;
    }

    public float getThreshold() {
        return threshold;
    }
}
