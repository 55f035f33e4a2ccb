/*
 * Pairs an int version in field 1 with an optional nested Label in field 2. The version uses 0 for
 * unset and is written only when non-zero; the label uses null, and getLabel falls back to Label's
 * default instance. VersionInfo.Builder applies changes by calling SK() and then VersionInfo's
 * private setters on the instance held in bFN. The stream branch of the operation switch reads tag
 * 8 into version_ and tag 18 into label_, and passes a repeated label to a builder started from
 * the one already held. One DEFAULT_INSTANCE from the static initializer is passed to every
 * Builder constructor and parse call.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class VersionInfo extends ew.q_2<VersionInfo, VersionInfo.Builder> implements VersionInfoOrBuilder {
    private static final VersionInfo DEFAULT_INSTANCE;
    public static final int LABEL_FIELD_NUMBER = 2;
    /**
     * Created lazily under double-checked locking in GET_PARSER; volatile so a partly built parser
     * is never seen by another thread.
     */
    private static volatile ew.ag_2<VersionInfo> PARSER;
    /**
     * The stream reader matches the field numbers by shifting tags right three bits: 8 >> 3 is 1
     * for this field, and 18 >> 3 is 2 for LABEL_FIELD_NUMBER.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Null means unset, and hasLabel tests exactly that.
     */
    private Label label_;
    /**
     * 0 also means unset: setVersion(0) and clearVersion leave the same state, and neither value
     * is written out.
     */
    private int version_;

    public static final class Builder extends ew.q_2.a_2<VersionInfo, Builder> implements VersionInfoOrBuilder {
        private Builder() {
            super(VersionInfo.DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return ((VersionInfo) this.bFN).getVersion();
        }

        /**
         * Any int is accepted, including negatives. Setting 0 makes the field indistinguishable
         * from unset.
         */
        public Builder setVersion(int value) {
            SK();
            ((VersionInfo) this.bFN).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            SK();
            ((VersionInfo) this.bFN).clearVersion();
            return this;
        }

        @Override
        public boolean hasLabel() {
            return ((VersionInfo) this.bFN).hasLabel();
        }

        @Override
        public Label getLabel() {
            return ((VersionInfo) this.bFN).getLabel();
        }

        /**
         * A null value gets past SK() and is refused inside VersionInfo.setLabel.
         */
        public Builder setLabel(Label value) {
            SK();
            ((VersionInfo) this.bFN).setLabel(value);
            return this;
        }

        /**
         * Stores what builderForValue.SO() returns, not the builder itself.
         */
        public Builder setLabel(Label.Builder builderForValue) {
            SK();
            ((VersionInfo) this.bFN).setLabel(builderForValue);
            return this;
        }

        /**
         * Keeps a non-default label and combines value with it; see VersionInfo.mergeLabel for
         * both cases.
         */
        public Builder mergeLabel(Label value) {
            SK();
            ((VersionInfo) this.bFN).mergeLabel(value);
            return this;
        }

        public Builder clearLabel() {
            SK();
            ((VersionInfo) this.bFN).clearLabel();
            return this;
        }
    }

    private VersionInfo() {
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    /**
     * True even when label_ is Label's default instance, since only null counts as unset.
     */
    @Override
    public boolean hasLabel() {
        return this.label_ != null;
    }

    /**
     * Never returns null, so callers can read the label without a hasLabel check.
     */
    @Override
    public Label getLabel() {
        return this.label_ == null ? Label.getDefaultInstance() : this.label_;
    }

    private void setLabel(Label value) {
        // Refused so that null keeps meaning unset; clearLabel is the way to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        this.label_ = value;
    }

    private void setLabel(Label.Builder builderForValue) {
        this.label_ = (Label) builderForValue.SO();
    }

    private void mergeLabel(Label value) {
        // Reference test against Label's default. With nothing, or only the default, held, value
        // is stored as it is. Example: label_ null and mergeLabel(L) gives label_ L.
        if (this.label_ == null || this.label_ == Label.getDefaultInstance()) {
            this.label_ = value;
        } else {
            // Otherwise a Label builder is started from label_, value is passed to its d, and
            // label_ becomes the result of SN.
            this.label_ = (Label) ((Label.Builder) Label.newBuilder(this.label_).d(value)).SN();
        }
    }

    private void clearLabel() {
        // Null, so hasLabel() turns false and getLabel() returns the default.
        this.label_ = null;
    }

    /**
     * Example: version_ 0 and label_ null send nothing to output; version_ 5 and label_ null pass
     * only field 1 with 5.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        if (this.version_ != 0) {
            output.D(1, this.version_);
        }
        if (this.label_ != null) {
            output.a(2, getLabel());
        }
    }

    /**
     * Same cache as the other messages: -1 means not yet counted, and any other value is returned
     * without recomputing.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            // ew.i_2.J gets the same field number and value as output.D in the write method, so
            // size and output cover the same fields.
            size = 0 + ew.i_2.J(1, this.version_);
        }
        if (this.label_ != null) {
            size += ew.i_2.c(2, getLabel());
        }
        // Stored even when 0, so an all-unset message is also counted only once.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static VersionInfo parseFrom(ew.g_2 data) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(ew.g_2 data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionInfo parseFrom(byte[] data) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionInfo parseFrom(InputStream input) throws IOException {
        return a(DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseDelimitedFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionInfo parseFrom(ew.h_2 input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static Builder newBuilder(VersionInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.SA()).d(prototype);
    }

    @Override
    protected final Object a(k_2 method, Object arg0, Object arg1) {
        ew.h_2 input;
        ew.n_2 extensionRegistry;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                m_2 visitor = (m_2) arg0;
                VersionInfo other = (VersionInfo) arg1;
                // For an int, presence means non-zero, so a version of 0 on either side reaches
                // the visitor with its flag false.
                boolean hasVersion = this.version_ != 0;
                int version = this.version_;
                boolean otherHasVersion = other.version_ != 0;
                this.version_ = visitor.a(hasVersion, version, otherHasVersion, other.version_);
                // The label references go to the visitor as they are, with null meaning unset.
                this.label_ = visitor.a(this.label_, other.label_);
                // the merge visitor instance is read but not used
                j_2 mergeFromVisitor = j_2.bGe;
                return this;
            case MERGE_FROM_STREAM:
                input = (ew.h_2) arg0;
                extensionRegistry = (ew.n_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.Rq();
                        if (tag != 0) {
                            if (tag == 8) {
                                // A plain assignment, so a later field-1 occurrence overwrites an
                                // earlier one.
                                this.version_ = input.RC();
                            } else if (tag == 18) {
                                // The existing label is captured before label_ is overwritten by
                                // the parsed one. A second occurrence is then passed to a builder
                                // started from the first instead of discarding it.
                                Label.Builder builder = null;
                                if (this.label_ != null) {
                                    builder = this.label_.SA();
                                }
                                this.label_ = input.a(Label.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.d(this.label_);
                                    this.label_ = (Label) builder.SN();
                                }
                            } else if (!input.fm(tag)) {
                                // Reached when input.fm answers false for a tag other than 8 or
                                // 18.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (ew.t_2 e) {
                        // Failures surface as an unchecked RuntimeException. An IOException is
                        // first converted to an ew.t_2 carrying its message.
                        throw new RuntimeException(e.u(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new ew.t_2(ioException.getMessage()).u(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer null test skips the lock once PARSER exists; the inner test keeps two
                // racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (VersionInfo.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Shared exit for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; a stream merge changes this
        // object but returns the default.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization, before any static method here can return the
        // instance.
        DEFAULT_INSTANCE = new VersionInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<VersionInfo> parser() {
        // Obtained through the inherited Sx on the shared default rather than by reading PARSER
        // directly.
        return DEFAULT_INSTANCE.Sx();
    }
}
