/*
 * Report payload identifying a purchase by transaction id, purchase token, order id and package
 * name. The constructor sets its type tag and allocates the body.
 */
package app.report;

import crypto.StringDecoder;

public class PurchasePayload extends base.Payload<PurchasePayload.PurchaseInfo> {

    public static class PurchaseInfo {
        @json.FieldName("")
        public String transactionId;
        @json.FieldName("")
        public String purchaseToken;
        @json.FieldName("")
        public String orderId;
        @json.FieldName("")
        public String packageName;
    }

    public PurchasePayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new PurchaseInfo();
    }
}
