package app.tracking;

import model.ConfigResponse;

/**
 * Holds the server config. Nothing in this program loads it yet; until it has loaded, interstitials
 * need no time between them.
 */
public class ConfigLoader {
    /**
     * Built when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final ConfigLoader instance = new ConfigLoader();

    /** Least seconds between two interstitials. */
    public float threshold = 0f;

    /**
     * Null until something loads it, so callers of getConfig must check it first.
     */
    public ConfigResponse.Result config;

    public static ConfigLoader getInstance() {
        return instance;
    }

    public ConfigResponse.Result getConfig() {
        return config;
    }

    public float getThreshold() {
        return threshold;
    }
}
