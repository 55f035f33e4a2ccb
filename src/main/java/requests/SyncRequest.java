/*
 * A payload with a single int, fetchAll; the constructor creates an empty Data, so fetchAll starts
 * at 0.
 */
package requests;

public class SyncRequest extends base.Payload<SyncRequest.Data> {
    public static class Data {
        public int fetchAll;
    }

    public SyncRequest() {
        data = new Data();
    }
}
