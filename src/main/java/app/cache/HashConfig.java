/*
 * Defines a message with two int fields, a hash type number and a tag size, using the same write,
 * size, parse and dispatch pattern as the other messages here. The hash type is kept as its raw
 * number. getHashType maps that number through forNumber and falls back to UNRECOGNIZED, so
 * numbers that HashType does not know still survive being read and written again. Changes go
 * through HashConfigBuilder, which calls SK() and then the private setters on its wrapped instance
 * bFN. Envelope and KeyParams each hold one as a nested message.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class HashConfig extends ew.q_2<HashConfig, HashConfig.HashConfigBuilder> implements HashConfigOrBuilder {
    /**
     * Built lazily in GET_PARSER. It is volatile so that the double-checked read there sees a
     * complete parser.
     */
    private static volatile ew.ag_2<HashConfig> PARSER;
    /**
     * Both fields are varints, so hash type is tag 1<<3 = 8 and tag size is tag 2<<3 = 16 in the
     * stream reader below.
     */
    public static final int HASH_TYPE_FIELD_NUMBER = 1;

    /**
     * Raw enum number, kept even when HashType has no constant for it.
     */
    private int hashType;
    public static final int TAG_SIZE_FIELD_NUMBER = 2;

    private int tagSize;

    private HashConfig() {
    }

    @Override
    public int getHashTypeValue() {
        return this.hashType;
    }

    /**
     * Example: forNumber returns null for a number it does not recognise, so this returns
     * UNRECOGNIZED while getHashTypeValue still returns that number.
     */
    @Override
    public HashType getHashType() {
        HashType type = HashType.forNumber(this.hashType);
        return type == null ? HashType.UNRECOGNIZED : type;
    }

    private void setHashTypeValue(int i) {
        // Accepts any int without checking it against HashType.
        this.hashType = i;
    }

    private void setHashType(HashType hashType) {
        // Null is refused; clearHashType resets the field to 0 instead.
        if (hashType == null) {
            throw new NullPointerException();
        }
        this.hashType = hashType.Ld();
    }

    private void clearHashType() {
        this.hashType = 0;
    }

    @Override
    public int getTagSize() {
        return this.tagSize;
    }

    private void setTagSize(int i) {
        this.tagSize = i;
    }

    private void clearTagSize() {
        this.tagSize = 0;
    }

    /**
     * Skips the hash type when it equals UNKNOWN_HASH's number and the tag size when it is 0. The
     * hash type is written with H and the tag size with D, which getSerializedSize matches with N
     * and J.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        if (this.hashType != HashType.UNKNOWN_HASH.Ld()) {
            output.H(1, this.hashType);
        }
        int i = this.tagSize;
        if (i != 0) {
            output.D(2, i);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks the size as not computed. After the first call the cached size is
        // returned, so the fields must stay unchanged after that.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Must test the same conditions as the write method, or the reported size will not match
        // the bytes written.
        if (this.hashType != HashType.UNKNOWN_HASH.Ld()) {
            size = 0 + ew.i_2.N(1, this.hashType);
        }
        int currentTagSize = this.tagSize;
        if (currentTagSize != 0) {
            size += ew.i_2.J(2, currentTagSize);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static HashConfig parseFrom(ew.g_2 bytes) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, bytes);
    }

    public static HashConfig parseFrom(ew.g_2 bytes, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HashConfig parseFrom(byte[] data) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }

    public static HashConfig parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HashConfig parseFrom(InputStream inputStream) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, inputStream);
    }

    public static HashConfig parseFrom(InputStream inputStream, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HashConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream);
    }

    public static HashConfig parseDelimitedFrom(InputStream inputStream, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HashConfig parseFrom(ew.h_2 input) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input);
    }

    public static HashConfig parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HashConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static HashConfigBuilder newBuilder(HashConfig hashConfig) {
        // Starts from the default instance's builder and passes the given config to d.
        return (HashConfigBuilder) ((HashConfigBuilder) DEFAULT_INSTANCE.SA()).d(hashConfig);
    }

    /**
     * Wraps a working HashConfig in bFN. Each mutator calls SK() before changing it and returns
     * this for chaining.
     */
    public static final class HashConfigBuilder extends ew.q_2.a_2<HashConfig, HashConfigBuilder> implements HashConfigOrBuilder {
        private HashConfigBuilder() {
            super(HashConfig.DEFAULT_INSTANCE);
        }

        @Override
        public int getHashTypeValue() {
            return ((HashConfig) this.bFN).getHashTypeValue();
        }

        public HashConfigBuilder setHashTypeValue(int i) {
            SK();
            ((HashConfig) this.bFN).setHashTypeValue(i);
            return this;
        }

        @Override
        public HashType getHashType() {
            return ((HashConfig) this.bFN).getHashType();
        }

        public HashConfigBuilder setHashType(HashType hashType) {
            SK();
            ((HashConfig) this.bFN).setHashType(hashType);
            return this;
        }

        public HashConfigBuilder clearHashType() {
            SK();
            ((HashConfig) this.bFN).clearHashType();
            return this;
        }

        @Override
        public int getTagSize() {
            return ((HashConfig) this.bFN).getTagSize();
        }

        public HashConfigBuilder setTagSize(int i) {
            SK();
            ((HashConfig) this.bFN).setTagSize(i);
            return this;
        }

        public HashConfigBuilder clearTagSize() {
            SK();
            ((HashConfig) this.bFN).clearTagSize();
            return this;
        }
    }

    /**
     * Dispatch for the base class, keyed by k_2 operation. Codes not listed throw
     * UnsupportedOperationException.
     */
    @Override // ew.q_2
    protected final Object a(ew.q_2.k_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HashConfig();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new HashConfigBuilder();
            case VISIT:
                ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
                HashConfig other = (HashConfig) arg1;
                // Each field goes to the visitor with presence meaning non-zero on each side, and
                // the results are stored into this. Here hash type presence is tested against 0,
                // while writing tests against UNKNOWN_HASH's number.
                int thisHashType = this.hashType;
                boolean hasHashType = thisHashType != 0;
                int otherHashType = other.hashType;
                this.hashType = visitor.a(hasHashType, thisHashType, otherHashType != 0, otherHashType);
                int thisTagSize = this.tagSize;
                boolean hasTagSize = thisTagSize != 0;
                int otherTagSize = other.tagSize;
                this.tagSize = visitor.a(hasTagSize, thisTagSize, otherTagSize != 0, otherTagSize);
                ew.q_2.j_2 mergeFromVisitor = ew.q_2.j_2.bGe;
                return this;
            case MERGE_FROM_STREAM:
                ew.h_2 input = (ew.h_2) arg0;
                ew.n_2 extensionRegistry = (ew.n_2) arg1;
                boolean done = false;
                // Tag 8 sets hashType from RD() and tag 16 sets tagSize from RC(), and a repeated
                // tag overwrites the earlier value. Tag 0, or fm(tag) returning false, ends the
                // loop.
                while (!done) {
                    try {
                        int tag = input.Rq();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.hashType = input.RD();
                            } else if (tag != 16) {
                                if (!input.fm(tag)) {
                                    done = true;
                                }
                            } else {
                                this.tagSize = input.RC();
                            }
                        } else {
                            done = true;
                        }
                    } catch (ew.t_2 e) {
                        // Errors leave as a RuntimeException wrapping a t_2 given this message
                        // through u. An IOException is first converted into a t_2 that carries its
                        // text.
                        throw new RuntimeException(e.u(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ew.t_2(e.getMessage()).u(this));
                    }
                }
            // Reached by fall-through when the stream loop ends; the method then returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The check under the class lock stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (HashConfig.class) {
                        if (PARSER == null) {
                            PARSER = new ew.q_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private static final HashConfig DEFAULT_INSTANCE;

    static {
        // Created once at class load and made immutable. Builders, parsing and getDefaultInstance
        // all start from it.
        HashConfig hashConfig = new HashConfig();
        DEFAULT_INSTANCE = hashConfig;
        hashConfig.makeImmutable();
    }

    public static HashConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<HashConfig> parser() {
        return DEFAULT_INSTANCE.Sx();
    }
}
