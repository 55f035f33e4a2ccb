/*
 * Response carrying a list of entries, each holding only an int id and an int sortOrder; nothing
 * here sorts them.
 */
package model;

import java.util.List;

import json.JsonField;
import net.BaseResponse;

public class ListResponse extends BaseResponse<ListResponse.ListData> {

    public static class ListItem {
            @JsonField("")
        public int id;
            @JsonField("")
        public int sortOrder;
    }

    public static class ListData {
            @JsonField("")
        public List<ListItem> entries;
    }
}
