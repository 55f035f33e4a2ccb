package ew;

import java.io.IOException;

/**
 * Stand-in for the obfuscated protobuf-lite runtime (InvalidProtocolBufferException): the input was
 * not a valid message. u sets the message parsed so far.
 */
public class t_2 extends IOException {
    private Object unfinishedMessage;

    public t_2(String description) {
        super(description);
    }

    public t_2 u(Object message) {
        unfinishedMessage = message;
        return this;
    }

    public Object getUnfinishedMessage() {
        return unfinishedMessage;
    }
}
