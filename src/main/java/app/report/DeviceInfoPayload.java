/*
 * Report payload describing the device and app: currency, app name, screen density and size,
 * language, a free-form extra value and a type string.
 */
package app.report;

import crypto.StringDecoder;

public class DeviceInfoPayload extends base.Payload<DeviceInfoPayload.DeviceInfo> {

    public static class DeviceInfo {
        @json.FieldName("")
        public String currency;
        @json.FieldName("")
        public String appName;
        @json.FieldName("")
        public float density;
        @json.FieldName("")
        public int width;
        @json.FieldName("")
        public int height;
        @json.FieldName("")
        public String language;
        @json.FieldName("")
        public Object extra;
        @json.FieldName("")
        public String type;
    }

    /**
     * Sets the inherited type tag and a fresh body whose fields the caller fills in.
     */
    public DeviceInfoPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new DeviceInfo();
    }
}
