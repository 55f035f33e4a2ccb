/*
 * Report payload describing an installed package by its install source, version name and package
 * name, under the type tag set by the constructor.
 */
package app.report;

import crypto.StringDecoder;

public class PackagePayload extends base.Payload<PackagePayload.PackageInfo2> {

    public static class PackageInfo2 {
        @json.FieldName("")
        public String installSource;
        @json.FieldName("")
        public String versionName;
        @json.FieldName("")
        public String packageName;
    }

    public PackagePayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new PackageInfo2();
    }
}
