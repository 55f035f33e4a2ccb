/*
 * A server reply whose data is a list of items, each an int id with a string configValue.
 */
package responses;

import java.util.List;

import net.BaseResponse;

public class ListResponse extends BaseResponse<ListResponse.Data> {
    public static class Item {
        public int id;
        public String configValue;
    }

    public static class Data {
        public List<Item> items;
    }
}
