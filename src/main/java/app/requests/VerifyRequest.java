/*
 * A payload for an order id, package name, signature and product type; the constructor supplies an
 * empty Data to fill in.
 */
package app.requests;

public class VerifyRequest extends base.Payload<VerifyRequest.Data> {
    public static class Data {
        public String orderId;
        public String packageName;
        public String signature;
        public String productType;
    }

    public VerifyRequest() {
        data = new Data();
    }
}
