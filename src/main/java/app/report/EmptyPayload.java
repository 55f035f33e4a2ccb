/*
 * Report payload with a type tag and a body that carries no fields.
 */
package app.report;

import crypto.StringDecoder;

public class EmptyPayload extends base.Payload<EmptyPayload.EmptyBody> {

    public static class EmptyBody {

    }

    public EmptyPayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new EmptyBody();
    }
}
