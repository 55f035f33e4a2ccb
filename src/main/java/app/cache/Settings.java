/*
 * Holds five settings values: three strings, an int count and a boolean flag, numbered 1 to 5.
 * They are turned to and from an encoded form through the ew base classes. Reads go through the
 * getters shared with SettingsOrBuilder. Writes reach the private setters only through Builder,
 * whose methods call SK and then change the Settings held in bFN. Encoding in a() and
 * getSerializedSize() skips every field still at its default, and every parse path starts from the
 * shared DEFAULT_INSTANCE built in the static block.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class Settings extends ew.q_2<Settings, Settings.Builder> implements SettingsOrBuilder {
    /**
     * Assigned once in the static block and read by getDefaultInstance, every parse method,
     * newBuilder, the Builder constructor and the string clear methods, so class initialization
     * must finish before any of these run.
     */
    private static final Settings DEFAULT_INSTANCE;
    public static final int LABEL_FIELD_NUMBER = 1;
    /**
     * Strings start empty rather than null and the setters throw on null, because a(),
     * getSerializedSize() and the VISIT branch call isEmpty() on them.
     */
    private String label_ = "";
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_ = "";
    public static final int COUNT_FIELD_NUMBER = 3;
    /**
     * Zero is both the starting value and the value that a() and getSerializedSize() leave out of
     * the encoding.
     */
    private int count_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    /**
     * False is the starting value and is never written; only true is encoded.
     */
    private boolean enabled_;
    public static final int TAG_FIELD_NUMBER = 5;
    private String tag_ = "";
    /**
     * Created on the first GET_PARSER request under a lock on Settings.class; volatile so that the
     * unlocked first check sees a fully built parser.
     */
    private static volatile ew.ag_2<Settings> PARSER;

    /**
     * Private: instances come from the static block, the NEW_MUTABLE_INSTANCE case, or via
     * Builder.
     */
    private Settings() {
    }

    /**
     * Throws NullPointerException on null before assigning; reached only through Builder.setLabel.
     */
    private void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.label_ = value;
        }
    }

    @Override
    public String getLabel() {
        return this.label_;
    }

    @Override
    public ew.g_2 getLabelBytes() {
        // Converts the current string through ew.g_2.im on each call; no byte form is kept in a
        // field.
        return ew.g_2.im(this.label_);
    }

    private void clearLabel() {
        // Copies the default instance's label instead of writing a literal, so a cleared label
        // equals whatever getDefaultInstance() holds.
        this.label_ = getDefaultInstance().getLabel();
    }

    private void setLabelBytes(ew.g_2 value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // The bytes go to aX before Rd turns them into a String, so if aX throws, label_ keeps
            // its old value.
            aX(value);
            this.label_ = value.Rd();
        }
    }

    /**
     * Same null rule as setLabel; reached only through Builder.setDescription.
     */
    private void setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.description_ = value;
        }
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ew.g_2 getDescriptionBytes() {
        return ew.g_2.im(this.description_);
    }

    private void clearDescription() {
        // Resets from the default instance, as clearLabel does.
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ew.g_2 value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // aX runs before the assignment, so a throw leaves description_ unchanged.
            aX(value);
            this.description_ = value.Rd();
        }
    }

    @Override
    public int getCount() {
        return this.count_;
    }

    /**
     * Any int is accepted, negative included; setting zero has the same encoded result as
     * clearCount, since a() then omits field 3.
     */
    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        // Setting false matches clearEnabled, since a() then omits field 4.
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    /**
     * Same null rule as the other string setters; reached only through Builder.setTag.
     */
    private void setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.tag_ = value;
        }
    }

    @Override
    public String getTag() {
        return this.tag_;
    }

    @Override
    public ew.g_2 getTagBytes() {
        return ew.g_2.im(this.tag_);
    }

    private void clearTag() {
        // Resets from the default instance, as clearLabel does.
        this.tag_ = getDefaultInstance().getTag();
    }

    private void setTagBytes(ew.g_2 value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // aX runs before the assignment, so a throw leaves tag_ unchanged.
            aX(value);
            this.tag_ = value.Rd();
        }
    }

    /**
     * Writes fields in number order 1 to 5, each only when it differs from its default, so an
     * all-default Settings writes nothing. Example: label "x", count 0, enabled true writes field
     * 1 and field 4 only.
     */
    @Override
    public void a(ew.i_2 output) throws IOException {
        if (!this.label_.isEmpty()) {
            output.h(1, this.getLabel());
        }
        if (!this.description_.isEmpty()) {
            output.h(2, this.getDescription());
        }
        if (this.count_ != 0) {
            // count_ is written with D here and sized with J in getSerializedSize; the write and
            // size methods must stay paired per field so the stored size matches what this method
            // emits.
            output.D(3, this.count_);
        }
        if (this.enabled_) {
            output.writeBool(4, this.enabled_);
        }
        if (!this.tag_.isEmpty()) {
            output.h(5, this.getTag());
        }
    }

    /**
     * A stored size of -1 means not yet computed; once stored, it is returned without reading the
     * fields again, so the fields are expected not to change after the first call.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.label_.isEmpty()) {
                // The first term that can be present; each later field adds to this running total.
                size = 0 + ew.i_2.i(1, this.getLabel());
            }
            if (!this.description_.isEmpty()) {
                size += ew.i_2.i(2, this.getDescription());
            }
            if (this.count_ != 0) {
                size += ew.i_2.J(3, this.count_);
            }
            if (this.enabled_) {
                size += ew.i_2.computeBoolSize(4, this.enabled_);
            }
            if (!this.tag_.isEmpty()) {
                size += ew.i_2.i(5, this.getTag());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE and its input to a static method of ew.q_2;
     * parse failures surface as ew.t_2 or IOException.
     */
    public static Settings parseFrom(ew.g_2 data) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(ew.g_2 data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(byte[] data) throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(byte[] data, ew.n_2 extensionRegistry) throws ew.t_2 {
        return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(InputStream input) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, input);
    }

    public static Settings parseFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited b with the default instance, like the other parse entry points.
     */
    public static Settings parseDelimitedFrom(InputStream input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static Settings parseDelimitedFrom(InputStream input, ew.n_2 extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Settings parseFrom(ew.h_2 input) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input);
    }

    public static Settings parseFrom(ew.h_2 input, ew.n_2 extensionRegistry) throws IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders come from DEFAULT_INSTANCE.SA(); the prototype overload then hands the given
     * Settings to the builder's d method.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static Builder newBuilder(Settings prototype) {
        return (Builder)((Builder)DEFAULT_INSTANCE.SA()).d(prototype);
    }

    /**
     * Single dispatcher the base class calls with a k_2 constant; arg0 and arg1 mean different
     * things per case, and unlisted constants throw UnsupportedOperationException.
     * MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and return
     * DEFAULT_INSTANCE at the end.
     */
    @Override
    protected final Object a(ew.q_2.k_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new Settings();
        case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        // Each field goes to visitor.a with a presence flag for this and for other: a string
        // counts when non-empty, count when non-zero, enabled when true. The result becomes this
        // object's value. done is still false here, so other's count flag is just other.count_ !=
        // 0.
        case VISIT: {
            ew.q_2.m_2 visitor = (ew.q_2.m_2)arg0;
            Settings other = (Settings)arg1;
            this.label_ = visitor.a(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
            this.description_ = visitor.a(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
            this.count_ = visitor.a(this.count_ != 0, this.count_, other.count_ != 0 ? true : done, other.count_);
            boolean enabled = this.enabled_;
            boolean otherEnabled = other.enabled_;
            this.enabled_ = visitor.a(enabled, enabled, otherEnabled, otherEnabled);
            this.tag_ = visitor.a(!this.tag_.isEmpty(), this.tag_, !other.tag_.isEmpty(), other.tag_);
            ew.q_2.j_2 mergeVisitor = ew.q_2.j_2.bGe;
            return this;
        }
        // Reads tags until Rq gives 0 or fm rejects one. Each case equals the field number times
        // 8, plus 2 for strings or 0 for count and enabled, e.g. 42 = 5*8+2 for tag_. A repeated
        // field overwrites the earlier value.
        case MERGE_FROM_STREAM: {
            ew.h_2 input = (ew.h_2)arg0;
            ew.n_2 extensionRegistry = (ew.n_2)arg1;
            while(!done) {
                try {
                    int tag = input.Rq();
                    switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.label_ = input.Rz();
                        break;
                    case 18:
                        this.description_ = input.Rz();
                        break;
                    case 24:
                        this.count_ = input.RC();
                        break;
                    case 32:
                        this.enabled_ = input.Ry();
                        break;
                    case 42:
                        this.tag_ = input.Rz();
                        break;
                    // Tags outside the five fields go to fm; when it returns false the loop ends
                    // as if input were exhausted.
                    default:
                        if (!input.fm(tag)) {
                            done = true;
                        }
                    }
                } catch (ew.t_2 e) {
                    throw new RuntimeException(e.u(this));
                } catch (IOException e) {
                    throw new RuntimeException(new ew.t_2(e.getMessage()).u(this));
                }
            }
            break;
        }
        case GET_DEFAULT_INSTANCE:
            break;
        // Double-checked creation: the second null test inside the lock keeps two threads from
        // both building a parser.
        case GET_PARSER:
            if (PARSER == null) {
                synchronized(Settings.class) {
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

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returned through Sx on the default instance rather than read from PARSER directly.
     */
    public static ew.ag_2<Settings> parser() {
        return DEFAULT_INSTANCE.Sx();
    }

    static {
        // Builds the shared default instance and calls makeImmutable on it before any other member
        // can use DEFAULT_INSTANCE.
        Settings instance = new Settings();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    /**
     * Keeps a Settings in the inherited bFN field, seeded from DEFAULT_INSTANCE by the
     * constructor. Each setter and clear method calls SK first, then the private Settings method
     * of the same name, and returns this for chaining. Getters read bFN without calling SK.
     */
    public static final class Builder extends ew.q_2.a_2<Settings, Builder> implements SettingsOrBuilder {
        private Builder() {
            super(Settings.DEFAULT_INSTANCE);
        }

        @Override
        public String getLabel() {
            return ((Settings)this.bFN).getLabel();
        }

        @Override
        public ew.g_2 getLabelBytes() {
            return ((Settings)this.bFN).getLabelBytes();
        }

        public Builder setLabel(String value) {
            // SK is called before bFN is touched; new mutators should keep that order.
            this.SK();
            ((Settings)this.bFN).setLabel(value);
            return this;
        }

        public Builder clearLabel() {
            this.SK();
            ((Settings)this.bFN).clearLabel();
            return this;
        }

        public Builder setLabelBytes(ew.g_2 value) {
            this.SK();
            ((Settings)this.bFN).setLabelBytes(value);
            return this;
        }

        @Override
        public String getDescription() {
            return ((Settings)this.bFN).getDescription();
        }

        @Override
        public ew.g_2 getDescriptionBytes() {
            return ((Settings)this.bFN).getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            this.SK();
            ((Settings)this.bFN).setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            this.SK();
            ((Settings)this.bFN).clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(ew.g_2 value) {
            this.SK();
            ((Settings)this.bFN).setDescriptionBytes(value);
            return this;
        }

        @Override
        public int getCount() {
            return ((Settings)this.bFN).getCount();
        }

        public Builder setCount(int value) {
            // The value passes through unchanged, with no range check.
            this.SK();
            ((Settings)this.bFN).setCount(value);
            return this;
        }

        public Builder clearCount() {
            this.SK();
            ((Settings)this.bFN).clearCount();
            return this;
        }

        @Override
        public boolean getEnabled() {
            return ((Settings)this.bFN).getEnabled();
        }

        public Builder setEnabled(boolean value) {
            this.SK();
            ((Settings)this.bFN).setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            this.SK();
            ((Settings)this.bFN).clearEnabled();
            return this;
        }

        @Override
        public String getTag() {
            return ((Settings)this.bFN).getTag();
        }

        @Override
        public ew.g_2 getTagBytes() {
            return ((Settings)this.bFN).getTagBytes();
        }

        public Builder setTag(String value) {
            this.SK();
            ((Settings)this.bFN).setTag(value);
            return this;
        }

        public Builder clearTag() {
            this.SK();
            ((Settings)this.bFN).clearTag();
            return this;
        }

        public Builder setTagBytes(ew.g_2 value) {
            this.SK();
            ((Settings)this.bFN).setTagBytes(value);
            return this;
        }
    }
}
