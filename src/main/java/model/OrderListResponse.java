/*
 * Three-level response: an OrderPage with a status code holds OrderGroups. Each group has an int
 * id, an owner typed as ConfigResponse.Stats and a list of OrderItems carrying icon, name and
 * link.
 */
package model;

import java.util.List;

import json.JsonField;
import net.BaseResponse;

public class OrderListResponse extends BaseResponse<OrderListResponse.OrderPage> {

    public static class OrderItem {
            @JsonField("")
        public String iconUrl;
            @JsonField("")
        public String name;
            @JsonField("")
        public String linkUrl;
    }

    public static class OrderGroup {
            @JsonField("")
        public int id;
            /**
             * ConfigResponse.Stats is an inner class, so building one needs an enclosing
             * ConfigResponse.
             */
            @JsonField("")
        public ConfigResponse.Stats owner;
            @JsonField("")
        public List<OrderItem> items;
    }

    public static class OrderPage {
            @JsonField("")
        public List<OrderGroup> groups;
            @JsonField("")
        public int status;
    }
}
