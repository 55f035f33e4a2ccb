/*
 * Builds the main report payload: a body with flags, tags, events, ids and counters, plus nested
 * privacy, environment and app sections. The constructor sets the inherited type tag and a new
 * body. Its environment and app sections are already allocated, so callers can set their fields
 * directly, while privacy stays null until assigned. Each field's JSON key comes from its
 * json.FieldName annotation.
 */
package app.report;

import crypto.StringDecoder;

import java.util.List;
import java.util.Map;

public class ReportPayload extends base.Payload<ReportPayload.ReportBody>{
    /**
     * Shared, mutable static string decoded once when the class loads.
     */
    public static String defaultValue = StringDecoder.xorToString(new byte[]{}, "");

    public static class PrivacyInfo {
        @json.FieldName("")
        public boolean hasConsent;
        @json.FieldName("")
        public String consentString;
    }

    public static class AppInfo {
        @json.FieldName("")
        public String appName;
        @json.FieldName("")
        public String appVersion;
        @json.FieldName("")
        public String sdkVersion;
        @json.FieldName("")
        public String locale;
        @json.FieldName("")
        public int screenDensity;
        @json.FieldName("")
        public Map<String, String> extras;
        @json.FieldName("")
        public String uid;

    }

    public static class EnvironmentInfo {
        @json.FieldName("")
        public String channel;
        @json.FieldName("")
        public int screenWidth;
        /**
         * Unlike screenWidth, the height is held as a String.
         */
        @json.FieldName("")
        public String screenHeight;
        @json.FieldName("")
        public String deviceModel;
        @json.FieldName("")
        public String osVersion;
        @json.FieldName("")
        public String manufacturer;
        @json.FieldName("")
        public String carrier;
        @json.FieldName("")
        public int sdkBuild;
        @json.FieldName("")
        public String sessionId;
        @json.FieldName("")
        public int sessionCount;
        @json.FieldName("")
        public String sdkName;
        @json.FieldName("")
        public int buildNumber;
        @json.FieldName("")
        public String network;
        @json.FieldName("")
        public String ver;
    }

    /**
     * sdkName, buildNumber and ver also appear in EnvironmentInfo, and the two copies are set
     * independently.
     */
    public static class ReportBody {
        @json.FieldName("")
        public boolean enabled;
        @json.FieldName("")
        public List<String> tags;
        @json.FieldName("")
        public String reportId;
        @json.FieldName("")
        public int sequence;
        @json.FieldName("")
        public boolean isDebug;
        @json.FieldName("")
        public boolean isForeground;
        @json.FieldName("")
        public PrivacyInfo privacy;
        @json.FieldName("")
        public String sdkName;
        @json.FieldName("")
        public int buildNumber;
        @json.FieldName("")
        public List<String> events;
        /**
         * Decoded each time a ReportBody is constructed, so every new body starts with the same
         * version string.
         */
        @json.FieldName("")
        public String ver = StringDecoder.xorToString(new byte[]{}, "");
        /**
         * Pre-allocated, unlike privacy, so body.environment.channel can be set without a null
         * check.
         */
        @json.FieldName("")
        public EnvironmentInfo environment = new EnvironmentInfo();
        @json.FieldName("")
        public AppInfo app = new AppInfo();

    }

    public ReportPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new ReportBody();
    }
}
