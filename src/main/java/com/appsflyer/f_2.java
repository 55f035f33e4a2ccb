package com.appsflyer;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's one Gson: ao = toJson, b = fromJson.
 */
public class f_2 {
    private static final f_2 instance = new f_2();

    private final Gson gson = new Gson();

    public static f_2 ml() {
        return instance;
    }

    public String ao(Object obj) {
        return gson.toJson(obj);
    }

    public <T> T b(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
