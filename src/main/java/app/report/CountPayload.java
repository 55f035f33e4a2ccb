/*
 * Report payload carrying a count and a label, with its type tag and a fresh body set by the
 * constructor.
 */
package app.report;

import crypto.StringDecoder;

public class CountPayload extends base.Payload<CountPayload.CountBody> {

    public static class CountBody {
        @json.FieldName("")
        public int count;
        @json.FieldName("")
        public String label;
    }

    public CountPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new CountBody();
    }
}
