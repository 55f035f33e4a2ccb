/*
 * A payload that carries one purchase token; the constructor creates an empty Data, ready for its
 * field.
 */
package app.requests;

public class ConsumeRequest extends base.Payload<ConsumeRequest.Data> {
    public static class Data {
        public String purchaseToken;
    }

    public ConsumeRequest() {
        data = new Data();
    }
}
