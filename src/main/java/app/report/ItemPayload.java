/*
 * Report payload describing one item by id, name, rank and type, plus an all counter.
 */
package app.report;

import crypto.StringDecoder;

public class ItemPayload extends base.Payload<ItemPayload.ItemInfo> {

    public static class ItemInfo {
        @json.FieldName("")
        public int id;
        @json.FieldName("")
        public String name;
        @json.FieldName("")
        public int rank;
        @json.FieldName("")
        public String type;
        /**
         * Explicitly starts at zero, the same as the int default.
         */
        @json.FieldName("")
        public int all = 0;
    }

    public ItemPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new ItemInfo();
    }
}
