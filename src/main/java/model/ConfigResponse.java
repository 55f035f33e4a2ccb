/*
 * Groups data holders for ratings, profile data, per-tag stats, name lists and a SKU config reply.
 * ConfigResponse itself takes ConfigModels.AdWrapper as its payload, while Result pairs
 * BaseResponse with Config. Rating, ProfileData and Stats are inner classes that need an enclosing
 * ConfigResponse; the rest are static.
 */
package model;

import java.util.List;
import java.util.Map;

import json.JsonField;
import net.BaseResponse;

public class ConfigResponse extends BaseResponse<ConfigModels.AdWrapper> {

    public class Rating {
            @JsonField("")
        public float score;
    }

    public class ProfileData {
            @JsonField("")
        public Rating basic;
            @JsonField("")
        public Map<String, Stats> tagMap;
            /**
             * extra maps an outer key to a map of string pairs. It and both ProfileHolder fields
             * start null explicitly, which is the same as the field default.
             */
            @JsonField("")
        public Map<String, Map<String, String>> extra = null;
            @JsonField("")
        public NameLists social;
    }

    public class Stats {
            @JsonField("")
        public int hits;
            @JsonField("")
        public long timestamp;
    }

    public static class NameEntry {
            @JsonField("")
        public String nick;
            @JsonField("")
        public String name;
    }


    public static class ProfileHolder {
            @JsonField("")
        public ProfileData profile = null;
            @JsonField("")
        public String path = null;
    }

    /** The server's config reply, held by app.tracking.ConfigLoader. */
    public static class Result extends BaseResponse<Config> {
    }

    /**
     * Bundles two SKU lists, subSkus and inAppSkus, with a string-to-string settings map.
     */
    public static class Config {
            @JsonField("")
        public SkuConfig skuConfig;
            @JsonField("")
        public Settings settings;
    }

    public static class Settings {
            @JsonField("")
        public Map<String, String> values;
    }

    public static class SkuConfig {
            @JsonField("")
        public List<SkuItem> subSkus;
            @JsonField("")
        public List<SkuItem> inAppSkus;
    }

    public static class SkuItem {
            @JsonField("")
        public String skuId;
    }

    public static class NameLists {
            @JsonField("")
        public List<NameEntry> friends;
            @JsonField("")
        public List<NameEntry> followers;
    }
}
