/*
 * Report payload carrying a list of integer ids. The constructor sets its type tag and leaves ids
 * null.
 */
package app.report;

import crypto.StringDecoder;

import java.util.List;

public class IntListPayload extends base.Payload<IntListPayload.IntListBody> {

    public static class IntListBody {
        @json.FieldName("")
        public List<Integer> ids;
    }

    public IntListPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new IntListBody();
    }
}
