package ew;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the obfuscated protobuf-lite runtime (CodedOutputStream). Writes the wire format
 * through protobuf-lite 3.0.1's CodedOutputStream. D writes a uint32, H an enum, h a string, a a
 * message or bytes; J, N, i and c are the sizes of a uint32, an enum, a string, and a message or bytes.
 * Bools keep their real names.
 */
public final class i_2 {
    private final CodedOutputStream output;

    private i_2(CodedOutputStream output) {
        this.output = output;
    }

    static i_2 newInstance(byte[] buffer) {
        return new i_2(CodedOutputStream.newInstance(buffer));
    }

    static i_2 newInstance(OutputStream stream) {
        return new i_2(CodedOutputStream.newInstance(stream));
    }

    void writeUInt32NoTag(int value) throws IOException {
        output.writeUInt32NoTag(value);
    }

    void flush() throws IOException {
        output.flush();
    }

    void checkNoSpaceLeft() {
        output.checkNoSpaceLeft();
    }

    public void D(int field, int value) throws IOException {
        output.writeUInt32(field, value);
    }

    public void H(int field, int value) throws IOException {
        output.writeEnum(field, value);
    }

    public void h(int field, String value) throws IOException {
        output.writeString(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        output.writeBool(field, value);
    }

    public void a(int field, g_2 value) throws IOException {
        output.writeBytes(field, value.bytes);
    }

    public void a(int field, a_2 message) throws IOException {
        output.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeUInt32NoTag(message.getSerializedSize());
        message.a(this);
    }

    public static int J(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    public static int N(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int i(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int c(int field, g_2 value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int c(int field, a_2 message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
