/*
 * Defines a message with three fields, an int version, a nested HashConfig and a g_2 value,
 * together with how it is written, sized, parsed and merged. Getters read the private fields
 * directly. All changes go through EnvelopeBuilder, which calls SK() and then the matching private
 * setter on its wrapped instance bFN. Fields at their default are left out of the output, and
 * getSerializedSize caches its result in memoizedSerializedSize. The dispatch method a(k_2, ...)
 * handles the rest: it creates instances and builders, merges through a visitor, reads from a
 * stream and builds the shared parser lazily.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class Envelope extends ew.q_2<Envelope, Envelope.EnvelopeBuilder> implements EnvelopeOrBuilder {
    /**
     * Field numbers line up with the tags in MERGE_FROM_STREAM, where tag = field number shifted
     * left three bits plus wire type: version (1, varint) is 8, hashConfig (2, length-delimited)
     * is 1<<3|2 = 18, and value (3, length-delimited) is 26.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Created lazily under the class lock in the GET_PARSER branch. It is volatile so that the
     * unlocked first read there sees a fully built parser.
     */
    private static volatile ew.ag_2<Envelope> PARSER;
    private int version;

    public static final int HASH_CONFIG_FIELD_NUMBER = 2;

    /**
     * Null means absent. hasHashConfig tests for null, getHashConfig then substitutes HashConfig's
     * default instance, and field 2 is not written.
     */
    private HashConfig hashConfig;
    public static final int VALUE_FIELD_NUMBER = 3;

    private ew.g_2 value;

    private Envelope() {
        // Starts as the shared constant bEJ. The VISIT branch treats any other reference as
        // present, while writing and sizing test isEmpty().
        this.value = ew.g_2.bEJ;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    private void setVersion(int i) {
        this.version = i;
    }

    private void clearVersion() {
        this.version = 0;
    }

    @Override
    public boolean hasHashConfig() {
        return this.hashConfig != null;
    }

    /**
     * Never returns null, so callers must use hasHashConfig to tell an unset config from one that
     * equals the default.
     */
    @Override
    public HashConfig getHashConfig() {
        return this.hashConfig == null ? HashConfig.getDefaultInstance() : this.hashConfig;
    }

    private void setHashConfig(HashConfig hashConfig) {
        // Null is refused here; clearHashConfig is the way to unset the field.
        if (hashConfig == null) {
            throw new NullPointerException();
        }
        this.hashConfig = hashConfig;
    }

    private void setHashConfigFromBuilder(HashConfig.HashConfigBuilder hashConfigBuilder) {
        // Stores whatever SO() yields from the builder, without the null check that setHashConfig
        // makes.
        this.hashConfig = (HashConfig) hashConfigBuilder.SO();
    }

    private void mergeHashConfig(HashConfig hashConfig) {
        // If nothing or only the shared default is held, the argument replaces it outright.
        // Otherwise a builder seeded from the current config receives the argument through d, and
        // the result of SN is stored.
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
    public ew.g_2 getValue() {
        return this.value;
    }

    private void setValue(ew.g_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    private void clearValue() {
        // Resets to the default instance's value, which the constructor set to bEJ and which is
        // never changed afterwards.
        this.value = getDefaultInstance().getValue();
    }

    /**
     * Writes fields in ascending number order and skips any at its default: version 0, a null
     * hashConfig, or a value whose isEmpty() is true. An Envelope with all three at default
     * therefore writes no bytes.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        int i = this.version;
        if (i != 0) {
            output.D(1, i);
        }
        if (this.hashConfig != null) {
            output.a(2, getHashConfig());
        }
        if (!this.value.isEmpty()) {
            output.a(3, this.value);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Once a size is stored it is returned without looking at the
        // fields, so the fields must not change after the first call or the cached result goes
        // stale.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        int currentVersion = this.version;
        // These three conditions mirror the ones in the write method. If one changes without the
        // other, the reported size and the written bytes disagree.
        if (currentVersion != 0) {
            size = 0 + ew.i_2.J(1, currentVersion);
        }
        if (this.hashConfig != null) {
            size += ew.i_2.c(2, getHashConfig());
        }
        if (!this.value.isEmpty()) {
            size += ew.i_2.c(3, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Envelope parseFrom(ew.g_2 bytes) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, bytes);
    }

    public static Envelope parseFrom(ew.g_2 bytes, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Envelope parseFrom(byte[] data) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }

    public static Envelope parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Envelope parseFrom(InputStream inputStream) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, inputStream);
    }

    public static Envelope parseFrom(InputStream inputStream, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Envelope parseDelimitedFrom(InputStream inputStream) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream);
    }

    public static Envelope parseDelimitedFrom(InputStream inputStream, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Envelope parseFrom(ew.h_2 input) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input);
    }

    public static Envelope parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnvelopeBuilder newBuilder() {
        // Builders come from the default instance via SA(). newBuilder(envelope) then passes the
        // given message to d on that builder.
        return DEFAULT_INSTANCE.SA();
    }

    public static EnvelopeBuilder newBuilder(Envelope envelope) {
        return (EnvelopeBuilder) ((EnvelopeBuilder) DEFAULT_INSTANCE.SA()).d(envelope);
    }

    /**
     * Wraps a working Envelope in bFN. Each mutator calls SK() before the private setter and
     * returns this for chaining; keep SK() first in any mutator you add.
     */
    public static final class EnvelopeBuilder extends ew.q_2.a_2<Envelope, EnvelopeBuilder> implements EnvelopeOrBuilder {
        private EnvelopeBuilder() {
            super(Envelope.DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return ((Envelope) this.bFN).getVersion();
        }

        public EnvelopeBuilder setVersion(int i) {
            SK();
            ((Envelope) this.bFN).setVersion(i);
            return this;
        }

        public EnvelopeBuilder clearVersion() {
            SK();
            ((Envelope) this.bFN).clearVersion();
            return this;
        }

        @Override
        public boolean hasHashConfig() {
            return ((Envelope) this.bFN).hasHashConfig();
        }

        @Override
        public HashConfig getHashConfig() {
            return ((Envelope) this.bFN).getHashConfig();
        }

        public EnvelopeBuilder setHashConfig(HashConfig hashConfig) {
            SK();
            ((Envelope) this.bFN).setHashConfig(hashConfig);
            return this;
        }

        public EnvelopeBuilder setHashConfigFromBuilder(HashConfig.HashConfigBuilder hashConfigBuilder) {
            SK();
            ((Envelope) this.bFN).setHashConfigFromBuilder(hashConfigBuilder);
            return this;
        }

        public EnvelopeBuilder mergeHashConfig(HashConfig hashConfig) {
            SK();
            ((Envelope) this.bFN).mergeHashConfig(hashConfig);
            return this;
        }

        public EnvelopeBuilder clearHashConfig() {
            SK();
            ((Envelope) this.bFN).clearHashConfig();
            return this;
        }

        @Override
        public ew.g_2 getValue() {
            return ((Envelope) this.bFN).getValue();
        }

        public EnvelopeBuilder setValue(ew.g_2 value) {
            SK();
            ((Envelope) this.bFN).setValue(value);
            return this;
        }

        public EnvelopeBuilder clearValue() {
            SK();
            ((Envelope) this.bFN).clearValue();
            return this;
        }
    }

    /**
     * Entry point the base class calls with a k_2 operation code. Each case returns what that
     * operation needs, and any code not listed throws UnsupportedOperationException.
     */
    @Override // ew.q_2
    protected final Object a(ew.q_2.k_2 method, Object arg0, Object arg1) {
        boolean otherHasValue;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EnvelopeBuilder();
            case VISIT:
                // Merges other into this through the visitor. Each scalar is passed with a
                // presence flag for both sides (version non-zero, value not the same reference as
                // bEJ), hashConfig is passed as the two references, and the results are stored
                // back into this.
                ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
                Envelope other = (Envelope) arg1;
                int thisVersion = this.version;
                boolean hasVersion = thisVersion != 0;
                int otherVersion = other.version;
                this.version = visitor.a(hasVersion, thisVersion, otherVersion != 0, otherVersion);
                this.hashConfig = visitor.a(this.hashConfig, other.hashConfig);
                ew.g_2 thisValue = this.value;
                ew.g_2 empty = ew.g_2.bEJ;
                // Presence of value is decided by comparing references with bEJ, not by the
                // isEmpty() test used when writing.
                boolean hasValue = thisValue != empty;
                ew.g_2 currentValue = this.value;
                if (other.value != empty) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.value = visitor.a(hasValue, currentValue, otherHasValue, other.value);
                ew.q_2.j_2 mergeFromVisitor = ew.q_2.j_2.bGe;
                return this;
            case MERGE_FROM_STREAM:
                ew.h_2 input = (ew.h_2) arg0;
                ew.n_2 extensionRegistry = (ew.n_2) arg1;
                boolean done = false;
                // Reads tags until Rq() returns 0 or fm(tag) returns false for a tag not handled
                // here. Tags 8 and 26 overwrite their field, so a later version or value replaces
                // an earlier one.
                while (!done) {
                    try {
                        int tag = input.Rq();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.version = input.RC();
                            } else if (tag == 18) {
                                // If a config is already held, a builder made from it is kept, the
                                // newly parsed config is passed to it through d, and the result of
                                // SN becomes the field. A second field-2 entry therefore goes
                                // through that builder instead of simply replacing the first.
                                HashConfig.HashConfigBuilder hashConfigBuilder = this.hashConfig != null ? this.hashConfig.SA() : null;
                                this.hashConfig = input.a(HashConfig.parser(), extensionRegistry);
                                if (hashConfigBuilder != null) {
                                    hashConfigBuilder.d(this.hashConfig);
                                    this.hashConfig = (HashConfig) hashConfigBuilder.SN();
                                }
                            } else if (tag != 26) {
                                if (!input.fm(tag)) {
                                    done = true;
                                }
                            } else {
                                this.value = input.RA();
                            }
                        } else {
                            done = true;
                        }
                    } catch (ew.t_2 e) {
                        // Both failure kinds leave as a RuntimeException wrapping a t_2 that has
                        // been given this message through u. A plain IOException is first turned
                        // into a t_2 that carries its message text.
                        throw new RuntimeException(e.u(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ew.t_2(e.getMessage()).u(this));
                    }
                }
            // MERGE_FROM_STREAM has no return of its own: after the loop, control falls through to
            // this case, breaks, and the method returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. The second check inside the lock stops two threads from
                // each building a parser.
                if (PARSER == null) {
                    synchronized (Envelope.class) {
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

    private static final Envelope DEFAULT_INSTANCE;

    static {
        // Built once at class load and passed to makeImmutable. getDefaultInstance, every parse
        // call, every builder and clearValue start from this instance.
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        envelope.makeImmutable();
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<Envelope> parser() {
        // Obtained through Sx() on the default instance, not by reading PARSER directly.
        return DEFAULT_INSTANCE.Sx();
    }
}
