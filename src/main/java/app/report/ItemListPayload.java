/*
 * Report payload carrying a list of items, each with an id, a name and a type string.
 */
package app.report;

import crypto.StringDecoder;

import java.util.List;

public class ItemListPayload extends base.Payload<ItemListPayload.ItemListBody> {

    public static class Item {
        @json.FieldName("")
        public int id;
        @json.FieldName("")
        public String name;
        @json.FieldName("")
        public String type;
    }

    public static class ItemListBody {
        @json.FieldName("")
        public List<Item> items;
    }

    /**
     * The items list starts null, and callers assign it.
     */
    public ItemListPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new ItemListBody();
    }
}
