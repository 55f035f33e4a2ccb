/*
 * Report payload wrapping a single message string, with the type tag set by the constructor.
 */
package app.report;

import crypto.StringDecoder;

public class MessagePayload extends base.Payload<MessagePayload.MessageBody> {

    public static class MessageBody {
        @json.FieldName("")
        public String message;
    }

    public MessagePayload() {
        type = StringDecoder.xorToString(new byte[]{}, "");
        data = new MessageBody();
    }
}
