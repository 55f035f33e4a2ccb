/*
 * Response payload of a type string, summary text and two int codes, status and level, which
 * default to null or zero.
 */
package model;

import json.JsonField;
import net.BaseResponse;

public class ItemResponse extends BaseResponse<ItemResponse.ItemData> {

    public static class ItemData {
            @JsonField("")
        public String type;
            @JsonField("")
        public int status;
            @JsonField("")
        public String summary;
            @JsonField("")
        public int level;
    }
}
