package ew;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the obfuscated protobuf-lite runtime (CodedInputStream). Reads the wire format through
 * protobuf-lite 3.0.1's CodedInputStream. Rq reads a tag, RC a uint32, RD an enum, RA bytes, Rz a
 * UTF-8 string, Ry a bool; fm skips a field; a reads a length-delimited message.
 */
public final class h_2 {
    private final CodedInputStream input;

    private h_2(CodedInputStream input) {
        this.input = input;
    }

    public static h_2 newInstance(byte[] data) {
        return new h_2(CodedInputStream.newInstance(data));
    }

    public static h_2 newInstance(InputStream stream) {
        return new h_2(CodedInputStream.newInstance(stream));
    }

    private static t_2 invalid(InvalidProtocolBufferException e) {
        return new t_2(e.getMessage());
    }

    public int Rq() throws IOException {
        try {
            return input.readTag();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public int RC() throws IOException {
        try {
            return input.readUInt32();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public int RD() throws IOException {
        try {
            return input.readEnum();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public boolean Ry() throws IOException {
        try {
            return input.readBool();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public g_2 RA() throws IOException {
        try {
            return g_2.of(input.readBytes());
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public String Rz() throws IOException {
        try {
            return input.readStringRequireUtf8();
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public boolean fm(int tag) throws IOException {
        try {
            return input.skipField(tag);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    public <M> M a(ag_2<M> parser, n_2 extensionRegistry) throws IOException {
        try {
            // Unlike CodedInputStream's own readMessage, this keeps no recursion-depth count, so
            // it does not refuse messages nested past the library's default limit of 100.
            int oldLimit = input.pushLimit(input.readRawVarint32());
            M message = parser.parsePartialFrom(this, extensionRegistry);
            input.checkLastTagWas(0);
            input.popLimit(oldLimit);
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    void checkLastTagWas(int tag) throws t_2 {
        try {
            input.checkLastTagWas(tag);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }
}
