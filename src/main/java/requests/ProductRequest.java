package requests;

import java.util.LinkedHashMap;
import java.util.List;

public class ProductRequest extends base.Payload<ProductRequest.Data> {
    /** A product as the game gives it, sent on whole. */
    public static class Product extends LinkedHashMap<String, Object> {
    }

    public static class Data {
        public List<Product> products;
    }

    public ProductRequest() {
        data = new Data();
    }
}
