/*
 * A payload for purchase data, its signature and the package name; the constructor creates an
 * empty Data to fill in.
 */
package app.requests;

public class PurchaseReport extends base.Payload<PurchaseReport.Data> {
    public static class Data {
        public String purchaseData;
        public String signature;
        public String packageName;
    }

    public PurchaseReport() {
        data = new Data();
    }
}
