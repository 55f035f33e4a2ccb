/*
 * Holds two optional nested messages: a PrimaryOptions in field 1 (primary_) and a KeyParams in
 * field 2 (secondary_). Reads go straight to the instance. Because the setters are private,
 * outside code changes fields through Builder, which calls SK() and then the matching setter on
 * the message held in bFN. An unset field is kept as null: the has-methods test for null, the
 * getters substitute the type's default instance, and serialization and size skip it. Decoding
 * runs in the MERGE_FROM_STREAM branch of the operation switch, and one DEFAULT_INSTANCE from the
 * static initializer is passed to every Builder constructor and parse call.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class ConfigBundle extends ew.q_2<ConfigBundle, ConfigBundle.Builder> implements SnapshotOrBuilder {
    private static final ConfigBundle DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so that the double-checked locking
     * there never hands another thread a partly built parser.
     */
    private static volatile ew.ag_2<ConfigBundle> PARSER;
    /**
     * The stream reader matches these numbers through tags 10 and 18, since 10 >> 3 is 1 and 18 >>
     * 3 is 2.
     */
    public static final int PRIMARY_FIELD_NUMBER = 1;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    /**
     * Null means unset. getSource never returns this null and falls back to
     * PrimaryOptions.getDefaultInstance() instead.
     */
    private PrimaryOptions primary_;
    private KeyParams secondary_;

    /**
     * Reads forward to the message held in bFN. Each change first calls SK() and then the private
     * setter of the same name, and returns this so calls can be chained.
     */
    public static final class Builder extends ew.q_2.a_2<ConfigBundle, Builder> implements SnapshotOrBuilder {
        private Builder() {
            super(ConfigBundle.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasSource() {
            return ((ConfigBundle) this.bFN).hasSource();
        }

        @Override
        public PrimaryOptions getSource() {
            return ((ConfigBundle) this.bFN).getSource();
        }

        /**
         * A null value still gets past SK() and is refused in the instance setter, which throws
         * NullPointerException before anything is stored.
         */
        public Builder setPrimary(PrimaryOptions value) {
            SK();
            ((ConfigBundle) this.bFN).setPrimary(value);
            return this;
        }

        /**
         * Stores whatever builderForValue.SO() returns; the builder object itself is not kept.
         */
        public Builder setPrimary(app.cache.PrimaryOptions.Builder builderForValue) {
            SK();
            ((ConfigBundle) this.bFN).setPrimary(builderForValue);
            return this;
        }

        /**
         * Unlike setPrimary, an existing non-default primary is kept and combined with value; see
         * the instance mergePrimary for both cases.
         */
        public Builder mergePrimary(PrimaryOptions value) {
            SK();
            ((ConfigBundle) this.bFN).mergePrimary(value);
            return this;
        }

        /**
         * Afterwards hasSource() is false and getSource() gives the default instance.
         */
        public Builder clearPrimary() {
            SK();
            ((ConfigBundle) this.bFN).clearPrimary();
            return this;
        }

        @Override
        public boolean hasDetail() {
            return ((ConfigBundle) this.bFN).hasDetail();
        }

        @Override
        public KeyParams getDetail() {
            return ((ConfigBundle) this.bFN).getDetail();
        }

        /**
         * Same rules as the primary methods, applied to secondary_, which hasDetail and getDetail
         * read.
         */
        public Builder setSecondary(KeyParams value) {
            SK();
            ((ConfigBundle) this.bFN).setSecondary(value);
            return this;
        }

        public Builder setSecondary(app.cache.KeyParams.KeyParamsBuilder builderForValue) {
            SK();
            ((ConfigBundle) this.bFN).setSecondary(builderForValue);
            return this;
        }

        public Builder mergeSecondary(KeyParams value) {
            SK();
            ((ConfigBundle) this.bFN).mergeSecondary(value);
            return this;
        }

        public Builder clearSecondary() {
            SK();
            ((ConfigBundle) this.bFN).clearSecondary();
            return this;
        }
    }

    /**
     * Private, so outside code obtains instances only through newBuilder, parseFrom or
     * getDefaultInstance.
     */
    private ConfigBundle() {
    }

    /**
     * Presence is the null test alone, so a primary set to PrimaryOptions' default instance still
     * counts as present and is still written.
     */
    @Override
    public boolean hasSource() {
        return this.primary_ != null;
    }

    /**
     * Never returns null. An unset field and one set to the default read the same here, which is
     * why hasSource exists.
     */
    @Override
    public PrimaryOptions getSource() {
        return this.primary_ == null ? PrimaryOptions.getDefaultInstance() : this.primary_;
    }

    private void setPrimary(PrimaryOptions value) {
        // Null is refused so that null keeps meaning unset; clearPrimary is the way to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        this.primary_ = value;
    }

    private void setPrimary(app.cache.PrimaryOptions.Builder builderForValue) {
        this.primary_ = (PrimaryOptions) builderForValue.SO();
    }

    private void mergePrimary(PrimaryOptions value) {
        // Reference comparison with the shared default. When nothing, or only the default, is
        // held, there is nothing to keep, so value is stored as it is. Example: primary_ null and
        // value V gives primary_ V itself.
        if (this.primary_ == null || this.primary_ == PrimaryOptions.getDefaultInstance()) {
            this.primary_ = value;
        } else {
            // Otherwise a PrimaryOptions builder is started from the current primary_, value is
            // passed to its d, and primary_ is reassigned to the result of SN.
            this.primary_ = (PrimaryOptions) ((app.cache.PrimaryOptions.Builder) PrimaryOptions.newBuilder(this.primary_).d(value)).SN();
        }
    }

    private void clearPrimary() {
        this.primary_ = null;
    }

    @Override
    public boolean hasDetail() {
        return this.secondary_ != null;
    }

    @Override
    public KeyParams getDetail() {
        return this.secondary_ == null ? KeyParams.getDefaultInstance() : this.secondary_;
    }

    private void setSecondary(KeyParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.secondary_ = value;
    }

    private void setSecondary(app.cache.KeyParams.KeyParamsBuilder builderForValue) {
        this.secondary_ = (KeyParams) builderForValue.SO();
    }

    private void mergeSecondary(KeyParams value) {
        // Same rule as mergePrimary, here on secondary_ with KeyParams and its KeyParamsBuilder.
        if (this.secondary_ == null || this.secondary_ == KeyParams.getDefaultInstance()) {
            this.secondary_ = value;
        } else {
            this.secondary_ = (KeyParams) ((app.cache.KeyParams.KeyParamsBuilder) KeyParams.newBuilder(this.secondary_).d(value)).SN();
        }
    }

    private void clearSecondary() {
        this.secondary_ = null;
    }

    /**
     * Only non-null fields are passed to output, field 1 before field 2. Example: with both unset
     * nothing reaches output; with only secondary_ set, only field 2 is passed.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        if (this.primary_ != null) {
            output.a(1, getSource());
        }
        if (this.secondary_ != null) {
            output.a(2, getDetail());
        }
    }

    /**
     * memoizedSerializedSize caches the result. -1 marks it as not yet computed, and any other
     * value is returned without counting again.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.primary_ != null) {
            // ew.i_2.c receives the same field number and message that the write method passes to
            // output, so size and output cover the same fields.
            size = 0 + ew.i_2.c(1, getSource());
        }
        if (this.secondary_ != null) {
            size += ew.i_2.c(2, getDetail());
        }
        // Stored even when 0, so a message with both fields unset is also counted only once.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse entry point hands DEFAULT_INSTANCE to the inherited static a or b. A checked
     * ew.t_2 or IOException propagates to the caller.
     */
    public static ConfigBundle parseFrom(ew.g_2 data) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data);
    }

    public static ConfigBundle parseFrom(ew.g_2 data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigBundle parseFrom(byte[] data) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data);
    }

    public static ConfigBundle parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigBundle parseFrom(InputStream input) throws IOException {
        return a(DEFAULT_INSTANCE, input);
    }

    public static ConfigBundle parseFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigBundle parseDelimitedFrom(InputStream input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static ConfigBundle parseDelimitedFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigBundle parseFrom(ew.h_2 input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static ConfigBundle parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static Builder newBuilder(ConfigBundle prototype) {
        // Starts the same way as newBuilder() and then passes prototype to d before returning the
        // cast Builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.SA()).d(prototype);
    }

    /**
     * One switch answers every operation on this message kind, and any constant not listed throws
     * UnsupportedOperationException. MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out and
     * share the final return.
     */
    @Override
    protected final Object a(k_2 method, Object arg0, Object arg1) {
        ew.h_2 input;
        ew.n_2 extensionRegistry;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigBundle();
            case IS_INITIALIZED:
                // Answers with a non-null DEFAULT_INSTANCE without inspecting either field.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                m_2 visitor = (m_2) arg0;
                ConfigBundle other = (ConfigBundle) arg1;
                // Each field is replaced by the visitor's result for this object's value and
                // other's value, field 1 first, then field 2.
                this.primary_ = visitor.a(this.primary_, other.primary_);
                this.secondary_ = visitor.a(this.secondary_, other.secondary_);
                // the merge visitor instance is read but not used
                j_2 mergeFromVisitor = j_2.bGe;
                return this;
            case MERGE_FROM_STREAM:
                input = (ew.h_2) arg0;
                extensionRegistry = (ew.n_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 stops the loop.
                        int tag = input.Rq();
                        if (tag != 0) {
                            // 10 >> 3 is 1, which matches PRIMARY_FIELD_NUMBER.
                            if (tag == 10) {
                                PrimaryOptions.Builder subBuilder = null;
                                // The held value is captured before primary_ is overwritten by the
                                // parsed message. Without this, a second field-1 occurrence would
                                // discard the first instead of being passed to a builder started
                                // from it.
                                if (this.primary_ != null) {
                                    subBuilder = this.primary_.SA();
                                }
                                this.primary_ = input.a(PrimaryOptions.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.d(this.primary_);
                                    this.primary_ = (PrimaryOptions) subBuilder.SN();
                                }
                            } else if (tag == 18) {
                                // 18 >> 3 is 2, which matches SECONDARY_FIELD_NUMBER. Handled
                                // exactly like field 1, but with KeyParams and its builder.
                                KeyParams.KeyParamsBuilder subBuilder = null;
                                if (this.secondary_ != null) {
                                    subBuilder = this.secondary_.SA();
                                }
                                this.secondary_ = input.a(KeyParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.d(this.secondary_);
                                    this.secondary_ = (KeyParams) subBuilder.SN();
                                }
                            } else if (!input.fm(tag)) {
                                // Any other tag goes to input.fm. Only a false answer ends the
                                // loop; a true answer keeps reading.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (ew.t_2 e) {
                        // Parse failures leave as an unchecked RuntimeException wrapping the
                        // ew.t_2 once u(this) has been called on it, so callers of this switch see
                        // no checked exception.
                        throw new RuntimeException(e.u(this));
                    } catch (IOException ioException) {
                        // A plain IOException is first turned into an ew.t_2 carrying its message
                        // and then wrapped the same way.
                        throw new RuntimeException(new ew.t_2(ioException.getMessage()).u(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class object. The outer test skips the lock once
                // PARSER exists; the inner test stops two threads that both saw null from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (ConfigBundle.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE. A stream merge changes this
        // object, yet the value returned is the default instance.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once when the class is initialized, before any static method here can hand the
        // instance out, and makeImmutable is called on it right away.
        DEFAULT_INSTANCE = new ConfigBundle();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConfigBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<ConfigBundle> parser() {
        // Obtained through the inherited Sx on the shared default rather than by reading PARSER
        // directly.
        return DEFAULT_INSTANCE.Sx();
    }
}
