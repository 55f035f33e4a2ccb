/*
 * Response payload of a product list plus a status code and summary text.
 */
package model;

import java.util.List;

import json.JsonField;
import net.BaseResponse;

public class ProductListResponse extends BaseResponse<ProductListResponse.ProductListData> {

    /**
     * Each product keeps price-related values both as floats (rate, amount) and as strings
     * (priceText, priceRaw), alongside currency, region, type, label, level and id.
     * EmptyResponse.EmptyData extends this class, so fields added here appear there too.
     */
    public static class ProductItem {
            @JsonField("")
        public float rate;
            @JsonField("")
        public String currency;
            @JsonField("")
        public String priceText;
            @JsonField("")
        public float amount;
            @JsonField("")
        public int level;
            @JsonField("")
        public String priceRaw;
            @JsonField("")
        public String type;
            @JsonField("")
        public int id;
            @JsonField("")
        public String region;
            @JsonField("")
        public String label;
    }

    public static class ProductListData {
            @JsonField("")
        public List<ProductItem> products;
            @JsonField("")
        public int status;
            @JsonField("")
        public String summary;
    }
}
