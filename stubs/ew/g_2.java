package ew;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the obfuscated protobuf-lite runtime that the ew messages were generated against
 * (ByteString). Hands on to protobuf-lite 3.0.1's ByteString. bEJ is the empty string, im copies
 * from UTF-8, Rd reads as UTF-8.
 */
public final class g_2 {
    public static final g_2 bEJ = new g_2(ByteString.EMPTY);

    final ByteString bytes;

    private g_2(ByteString bytes) {
        this.bytes = bytes;
    }

    static g_2 of(ByteString bytes) {
        return bytes.isEmpty() ? bEJ : new g_2(bytes);
    }

    public static g_2 im(String text) {
        return of(ByteString.copyFromUtf8(text));
    }

    public String Rd() {
        return bytes.toStringUtf8();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    public boolean isEmpty() {
        return bytes.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && bytes.equals(((g_2) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
