package ew;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

/**
 * Stand-in for the obfuscated protobuf-lite runtime (AbstractMessageLite): a message that writes
 * itself (a) and knows its size; serializes to bytes or a stream, plain or delimited.
 */
public abstract class a_2 implements ac_2 {
    public abstract void a(i_2 output) throws IOException;

    public abstract int getSerializedSize();

    public byte[] toByteArray() {
        try {
            byte[] result = new byte[getSerializedSize()];
            i_2 output = i_2.newInstance(result);
            a(output);
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
    }

    public void writeTo(OutputStream stream) throws IOException {
        i_2 output = i_2.newInstance(stream);
        a(output);
        output.flush();
    }

    public void writeDelimitedTo(OutputStream stream) throws IOException {
        i_2 output = i_2.newInstance(stream);
        output.writeUInt32NoTag(getSerializedSize());
        a(output);
        output.flush();
    }

    /** Refuses bytes that are not UTF-8. */
    protected static void aX(g_2 bytes) {
        if (!bytes.bytes.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }

    /** Adds the values to the list; a null value is refused. */
    public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }
}
