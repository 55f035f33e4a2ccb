/*
 * Defines a message that pairs a nested HashConfig (field 1) with an int key size (field 2), using
 * the same build, write, size, parse and dispatch pattern as Envelope. An absent config is stored
 * as null and read back as HashConfig's default instance, while a key size of 0 counts as unset
 * and is not written. Changes happen only through KeyParamsBuilder, which calls SK() before each
 * private setter on its wrapped instance bFN. When field 1 appears more than once in a stream, the
 * earlier config goes through a builder together with the new one instead of being dropped.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class KeyParams extends ew.q_2<KeyParams, KeyParams.KeyParamsBuilder> implements KeyParamsOrBuilder {
    /**
     * Built lazily in GET_PARSER. It is volatile so that the unlocked first read sees a parser
     * fully built under the lock.
     */
    private static volatile ew.ag_2<KeyParams> PARSER;
    /**
     * Field 1 is length-delimited, so its wire tag is 1<<3|2 = 10. Field 2 is a varint, so its tag
     * is 2<<3|0 = 16, as in the stream reader.
     */
    public static final int HASH_CONFIG_FIELD_NUMBER = 1;

    /**
     * Null means absent. hasHashConfig tests for it, and the write and size methods skip field 1
     * while it is null.
     */
    private HashConfig hashConfig;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;

    private int keySize;

    private KeyParams() {
    }

    @Override
    public boolean hasHashConfig() {
        return this.hashConfig != null;
    }

    /**
     * Never returns null; use hasHashConfig to tell an unset config from one equal to the default.
     */
    @Override
    public HashConfig getHashConfig() {
        return this.hashConfig == null ? HashConfig.getDefaultInstance() : this.hashConfig;
    }

    private void setHashConfig(HashConfig hashConfig) {
        // Null is refused; clearHashConfig is the way to unset the field.
        if (hashConfig == null) {
            throw new NullPointerException();
        }
        this.hashConfig = hashConfig;
    }

    private void setHashConfigFromBuilder(HashConfig.HashConfigBuilder hashConfigBuilder) {
        // Stores whatever SO() yields, without the null check that setHashConfig makes.
        this.hashConfig = (HashConfig) hashConfigBuilder.SO();
    }

    private void mergeHashConfig(HashConfig hashConfig) {
        // If nothing or only the shared default is held, the argument is stored as is. Otherwise a
        // builder seeded from the current config receives the argument through d, and the result
        // of SN replaces the field.
        if (this.hashConfig == null || this.hashConfig == HashConfig.getDefaultInstance()) {
            this.hashConfig = hashConfig;
        } else {
            this.hashConfig = (HashConfig) ((HashConfig.HashConfigBuilder) HashConfig.newBuilder(this.hashConfig).d(hashConfig)).SN();
        }
    }

    private void clearHashConfig() {
        this.hashConfig = null;
    }

    @Override
    public int getKeySize() {
        return this.keySize;
    }

    private void setKeySize(int i) {
        this.keySize = i;
    }

    private void clearKeySize() {
        this.keySize = 0;
    }

    /**
     * Writes hashConfig first, then keySize. A null config and a key size of 0 both add nothing,
     * so a KeyParams with both at default writes zero bytes.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        if (this.hashConfig != null) {
            output.a(1, getHashConfig());
        }
        int i = this.keySize;
        if (i != 0) {
            output.D(2, i);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks the size as not computed yet. Afterwards the cached value is returned
        // without reading the fields, so they must not change after the first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // These conditions must stay identical to the ones in the write method so that the size
        // matches the bytes written.
        if (this.hashConfig != null) {
            size = 0 + ew.i_2.c(1, getHashConfig());
        }
        int currentKeySize = this.keySize;
        if (currentKeySize != 0) {
            size += ew.i_2.J(2, currentKeySize);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static KeyParams parseFrom(ew.g_2 bytes) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, bytes);
    }

    public static KeyParams parseFrom(ew.g_2 bytes, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static KeyParams parseFrom(byte[] data) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }

    public static KeyParams parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyParams parseFrom(InputStream inputStream) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyParams parseFrom(InputStream inputStream, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyParams parseDelimitedFrom(InputStream inputStream) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyParams parseDelimitedFrom(InputStream inputStream, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyParams parseFrom(ew.h_2 input) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input);
    }

    public static KeyParams parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyParamsBuilder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static KeyParamsBuilder newBuilder(KeyParams keyParams) {
        // Builds from the default instance via SA() and passes the given message to d.
        return (KeyParamsBuilder) ((KeyParamsBuilder) DEFAULT_INSTANCE.SA()).d(keyParams);
    }

    /**
     * Wraps a working KeyParams in bFN. Each mutator calls SK() before invoking the private setter
     * and returns this for chaining.
     */
    public static final class KeyParamsBuilder extends ew.q_2.a_2<KeyParams, KeyParamsBuilder> implements KeyParamsOrBuilder {
        private KeyParamsBuilder() {
            super(KeyParams.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasHashConfig() {
            return ((KeyParams) this.bFN).hasHashConfig();
        }

        @Override
        public HashConfig getHashConfig() {
            return ((KeyParams) this.bFN).getHashConfig();
        }

        public KeyParamsBuilder setHashConfig(HashConfig hashConfig) {
            SK();
            ((KeyParams) this.bFN).setHashConfig(hashConfig);
            return this;
        }

        public KeyParamsBuilder setHashConfigFromBuilder(HashConfig.HashConfigBuilder hashConfigBuilder) {
            SK();
            ((KeyParams) this.bFN).setHashConfigFromBuilder(hashConfigBuilder);
            return this;
        }

        public KeyParamsBuilder mergeHashConfig(HashConfig hashConfig) {
            SK();
            ((KeyParams) this.bFN).mergeHashConfig(hashConfig);
            return this;
        }

        public KeyParamsBuilder clearHashConfig() {
            SK();
            ((KeyParams) this.bFN).clearHashConfig();
            return this;
        }

        @Override
        public int getKeySize() {
            return ((KeyParams) this.bFN).getKeySize();
        }

        public KeyParamsBuilder setKeySize(int i) {
            SK();
            ((KeyParams) this.bFN).setKeySize(i);
            return this;
        }

        public KeyParamsBuilder clearKeySize() {
            SK();
            ((KeyParams) this.bFN).clearKeySize();
            return this;
        }
    }

    /**
     * Dispatch for the base class, keyed by k_2 operation. Any code not listed throws
     * UnsupportedOperationException.
     */
    @Override // ew.q_2
    protected final Object a(ew.q_2.k_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyParams();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new KeyParamsBuilder();
            case VISIT:
                ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
                KeyParams other = (KeyParams) arg1;
                // hashConfig is passed to the visitor as the two references, and keySize with
                // presence flags meaning non-zero. The visitor's results are written into this.
                this.hashConfig = visitor.a(this.hashConfig, other.hashConfig);
                int thisKeySize = this.keySize;
                boolean hasKeySize = thisKeySize != 0;
                int otherKeySize = other.keySize;
                this.keySize = visitor.a(hasKeySize, thisKeySize, otherKeySize != 0, otherKeySize);
                ew.q_2.j_2 mergeFromVisitor = ew.q_2.j_2.bGe;
                return this;
            case MERGE_FROM_STREAM:
                ew.h_2 input = (ew.h_2) arg0;
                ew.n_2 extensionRegistry = (ew.n_2) arg1;
                boolean done = false;
                // Runs until Rq() returns 0 or fm(tag) returns false. Tag 16 overwrites keySize
                // each time it appears, and tag 10 is handled below.
                while (!done) {
                    try {
                        int tag = input.Rq();
                        if (tag != 0) {
                            if (tag == 10) {
                                // A config read earlier is turned into a builder, the new config
                                // is passed to it through d, and SN's result is stored. A second
                                // field-1 entry therefore goes through that builder instead of
                                // simply replacing the first.
                                HashConfig.HashConfigBuilder hashConfigBuilder = this.hashConfig != null ? this.hashConfig.SA() : null;
                                this.hashConfig = input.a(HashConfig.parser(), extensionRegistry);
                                if (hashConfigBuilder != null) {
                                    hashConfigBuilder.d(this.hashConfig);
                                    this.hashConfig = (HashConfig) hashConfigBuilder.SN();
                                }
                            } else if (tag != 16) {
                                if (!input.fm(tag)) {
                                    done = true;
                                }
                            } else {
                                this.keySize = input.RC();
                            }
                        } else {
                            done = true;
                        }
                    } catch (ew.t_2 e) {
                        // Parse errors leave as a RuntimeException around a t_2 given this message
                        // through u. An IOException is converted into a t_2 first, keeping its
                        // message.
                        throw new RuntimeException(e.u(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ew.t_2(e.getMessage()).u(this));
                    }
                }
            // The stream loop falls through to this case, so merging from a stream returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class. The inner check stops a second parser from
                // being built when two threads race.
                if (PARSER == null) {
                    synchronized (KeyParams.class) {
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

    private static final KeyParams DEFAULT_INSTANCE;

    static {
        // Created once at class load and made immutable. It is the starting point for builders,
        // parsing and getDefaultInstance.
        KeyParams keyParams = new KeyParams();
        DEFAULT_INSTANCE = keyParams;
        keyParams.makeImmutable();
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<KeyParams> parser() {
        // Obtained through Sx() on the default instance rather than by reading PARSER.
        return DEFAULT_INSTANCE.Sx();
    }
}
