/*
 * Payload of one detail record: AppDetail mixes display text, ranking numbers, an ad config,
 * package and download info, a profile and three untyped Object fields. It reuses
 * ConfigModels.AdConfig and ConfigResponse.ProfileData, both inner classes that need an enclosing
 * outer instance to be built. PackageInfo2, DownloadInfo and AppDetail are static.
 */
package model;

import json.JsonField;
import net.BaseResponse;

public class DataResponse extends BaseResponse<DataResponse.AppDetail> {

    /**
     * Package record holding installed, mandatory and silent flags, a channel, a url, a version
     * string, md5 text and a local path.
     */
    public static class PackageInfo2 {
            @JsonField("")
        public boolean installed;
            @JsonField("")
        public String channel;
            @JsonField("")
        public String url;
            @JsonField("")
        public boolean mandatory;
            @JsonField("")
        public String ver;
            @JsonField("")
        public String md5;
            @JsonField("")
        public String localPath;
            @JsonField("")
        public boolean silent;
    }

    public static class DownloadInfo {
            @JsonField("")
        public String path;
            @JsonField("")
        public int maxVersion;
            @JsonField("")
        public int minVersion;
            @JsonField("")
        public String zip;
    }

    public static class AppDetail {
            /**
             * title and ad start null explicitly, which is the same as the field default.
             */
            @JsonField("")
        public String title = null;
            @JsonField("")
        public String subtitle;
            @JsonField("")
        public ConfigModels.AdConfig ad = null;
            @JsonField("")
        public String tag;
            @JsonField("")
        public int rank;
            @JsonField("")
        public int score;
            @JsonField("")
        public String desc;
            @JsonField("")
        public int priority;
            @JsonField("")
        public String label;
            @JsonField("")
        public String pageUrl;
            @JsonField("")
        public boolean enabled;
            @JsonField("")
        public PackageInfo2 packageInfo;
            /**
             * Typed Object, like meta and extraObject, so callers must check the runtime type and
             * cast before use.
             */
            @JsonField("")
        public Object payload;
            @JsonField("")
        public Object meta;
            @JsonField("")
        public int startIndex;
            @JsonField("")
        public String endKey;
            @JsonField("")
        public int endIndex;
            @JsonField("")
        public DownloadInfo detail;
            @JsonField("")
        public float ratio;
            @JsonField("")
        public int width;
            @JsonField("")
        public int height;
            @JsonField("")
        public ConfigResponse.ProfileData profile;
            @JsonField("")
        public Object extraObject;
            @JsonField("")
        public String coverUrl;
            @JsonField("")
        public String uid;
            @JsonField("")
        public String extraText;
            @JsonField("")
        public String icon;
    }
}
