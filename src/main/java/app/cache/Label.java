/*
 * Wraps a single text value in field 1 that counts as unset when empty. Label reads value_
 * directly and converts it to ew.g_2 on request. Label.Builder makes changes by calling SK() and
 * then Label's private setters on the instance held in bFN. Serialization and size skip an empty
 * value, and the stream branch of the operation switch stores the last field-1 string it reads.
 * One DEFAULT_INSTANCE, built in the static initializer, is passed to every Builder constructor
 * and parse call.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class Label extends ew.q_2<Label, Label.Builder> implements LabelOrBuilder {
    private static final Label DEFAULT_INSTANCE;
    /**
     * Created lazily under double-checked locking in GET_PARSER; volatile so another thread never
     * sees a partly built parser.
     */
    private static volatile ew.ag_2<Label> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Never null: it starts non-null, both setters reject null, and clearValue copies the
     * default's value. The isEmpty() checks below therefore cannot hit a null.
     */
    private String value_ = "";

    /**
     * Getters forward to the instance in bFN. Each mutator calls SK() first and returns this for
     * chaining.
     */
    public static final class Builder extends ew.q_2.a_2<Label, Builder> implements LabelOrBuilder {
        private Builder() {
            super(Label.DEFAULT_INSTANCE);
        }

        @Override
        public String getValue() {
            return ((Label) this.bFN).getValue();
        }

        @Override
        public ew.g_2 getValueBytes() {
            return ((Label) this.bFN).getValueBytes();
        }

        /**
         * A null value still gets past SK() and is refused inside Label.setValue with
         * NullPointerException.
         */
        public Builder setValue(String value) {
            SK();
            ((Label) this.bFN).setValue(value);
            return this;
        }

        public Builder clearValue() {
            SK();
            ((Label) this.bFN).clearValue();
            return this;
        }

        /**
         * Takes the text as ew.g_2 instead of a String; see Label.setValueBytes for the order of
         * the steps.
         */
        public Builder setValueBytes(ew.g_2 value) {
            SK();
            ((Label) this.bFN).setValueBytes(value);
            return this;
        }
    }

    private Label() {
    }

    @Override
    public String getValue() {
        return this.value_;
    }

    /**
     * A new ew.g_2 is produced from value_ on every call; nothing here caches it.
     */
    @Override
    public ew.g_2 getValueBytes() {
        return ew.g_2.im(this.value_);
    }

    private void setValue(String value) {
        // Refused so that value_ never becomes null. An empty string is accepted and then reads as
        // unset.
        if (value == null) {
            throw new NullPointerException();
        }
        this.value_ = value;
    }

    private void clearValue() {
        // Copies from the default instance instead of assigning null, which keeps value_ non-null.
        // Afterwards the field is skipped by both the write method and getSerializedSize.
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ew.g_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // aX receives the bytes before Rd converts them and the result is stored. If aX throws,
        // value_ keeps its old text.
        aX(value);
        this.value_ = value.Rd();
    }

    /**
     * An empty value is not passed to output at all, so a Label with empty text writes exactly
     * what the default instance writes.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        if (!this.value_.isEmpty()) {
            output.h(1, getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // Uses the same cache as the other messages: -1 means not yet counted, and any other value
        // is returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.value_.isEmpty()) {
            // ew.i_2.i gets the same field number and string as output.h in the write method.
            // Example: with value_ empty, size stays 0 and 0 is cached.
            size = 0 + ew.i_2.i(1, getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Label parseFrom(ew.g_2 data) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data);
    }

    public static Label parseFrom(ew.g_2 data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Label parseFrom(byte[] data) throws ew.t_2 {
        return a(DEFAULT_INSTANCE, data);
    }

    public static Label parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Label parseFrom(InputStream input) throws IOException {
        return a(DEFAULT_INSTANCE, input);
    }

    public static Label parseFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Label parseDelimitedFrom(InputStream input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static Label parseDelimitedFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Label parseFrom(ew.h_2 input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static Label parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static Builder newBuilder(Label prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.SA()).d(prototype);
    }

    @Override
    protected final Object a(k_2 method, Object arg0, Object arg1) {
        ew.h_2 input;
        ew.n_2 extensionRegistry;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Label();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                m_2 visitor = (m_2) arg0;
                Label other = (Label) arg1;
                // For a string, presence means non-empty. The visitor gets a flag and a value for
                // each side, so an empty other.value_ arrives with otherHasValue false.
                boolean hasValue = !this.value_.isEmpty();
                String value = this.value_;
                boolean otherHasValue = !other.value_.isEmpty();
                this.value_ = visitor.a(hasValue, value, otherHasValue, other.value_);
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
                            // 10 >> 3 is 1, which matches VALUE_FIELD_NUMBER. This is a plain
                            // assignment, so if field 1 appears twice the later string replaces
                            // the earlier one.
                            if (tag == 10) {
                                this.value_ = input.Rz();
                            } else if (!input.fm(tag)) {
                                // Reached when input.fm answers false for a tag other than 10; a
                                // true answer keeps the loop reading.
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
                // The outer null test avoids the lock once PARSER exists; the inner test keeps two
                // racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (Label.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Shared exit for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization, before any static method here can return the
        // instance.
        DEFAULT_INSTANCE = new Label();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<Label> parser() {
        return DEFAULT_INSTANCE.Sx();
    }
}
