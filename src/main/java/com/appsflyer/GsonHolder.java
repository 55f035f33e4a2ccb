package com.appsflyer;

import com.google.gson.Gson;

/**
 * The app's one Gson.
 */
public class GsonHolder {
    /**
     * A single instance is shared, and Dispatcher serializes every request with it.
     */
    private static final Gson gson = new Gson();

    public static Gson gson() {
        return gson;
    }
}
