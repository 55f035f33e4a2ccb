/*
 * Defines a Group message that holds an int kind and a repeated list of nested Member messages,
 * each with an optional Label, a count, and raw status and prefix numbers. Callers read through
 * getters on the message or its builder and write through BatchBuilder and ItemBuilder, whose
 * methods forward to private setters on the wrapped message. Serialization emits numbered fields
 * only when set and caches the computed size. Parsing loops over wire tags inside the runtime
 * callback a(method, arg0, arg1), which also creates instances, builders and a lazily built shared
 * parser. Each type keeps one static DEFAULT_INSTANCE that parsing and builders start from.
 */
package app.cache;

import java.util.Collections;
import java.util.List;

/**
 * Group implements BatchOrBuilder, so its getters match BatchBuilder's. Its setters are private,
 * and Java only lets code inside this top-level class reach them, which in practice means
 * BatchBuilder.
 */
public final class Group extends ew.q_2<Group, Group.BatchBuilder> implements BatchOrBuilder{
    /**
     * In this file bitField0 is only read and written in the VISIT case below, where it is OR-ed
     * with the other message's bits.
     */
    private int bitField0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;

    /**
     * Field number 1. A value of 0 counts as unset, so it is neither written nor counted in the
     * size; getVersion returns it.
     */
    private int kind;

    @Override
    public int getVersion() {
        return kind;
    }

    private void setKind(int value) {

        kind = value;
    }
    private void clearKind() {

        kind = 0;
    }

    /**
     * Field number 2, one entry per Member in order. Every in-place mutator calls
     * ensureItemsIsMutable first; clearItems instead assigns a new SG() result.
     */
    private ew.s_2.j_2<Member> items;
    {
        items = SG();
    }

    /**
     * Returns the stored list itself, not a copy. BatchBuilder wraps this same list in
     * Collections.unmodifiableList before handing it out.
     */
    @Override
    public List<Member> getGroupsList() {
        return items;
    }
    /**
     * Same list as getGroupsList, typed as the ItemOrBuilder read view that Member implements.
     */
    public List<? extends ItemOrBuilder>
    getItemsOrBuilderList() {
        return items;
    }
    /**
     * Counts the entries; an empty list gives 0.
     */
    @Override
    public int getTotal() {
        return items.size();
    }
    @Override
    public Member getGroups(int index) {
        return items.get(index);
    }
    public ItemOrBuilder getItemOrBuilder(
            int index) {
        return items.get(index);
    }
    /**
     * Replaces items with the result of ew.q_2.a(items) whenever items.QV() is false.
     * MERGE_FROM_STREAM repeats this same check inline before it appends a parsed Member.
     */
    private void ensureItemsIsMutable() {
        if (!items.QV()) {
            items = ew.q_2.a(items);
        }
    }

    /**
     * Rejects null before the list is touched, so a failed call leaves items unchanged.
     */
    private void setItem(
            int index, Member value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.set(index, value);
    }
    /**
     * This variant has no null check; it stores whatever builderForValue.SO() returns at index.
     */
    private void setItem(
            int index, Member.ItemBuilder builderForValue) {
        ensureItemsIsMutable();
        items.set(index, builderForValue.SO());
    }
    private void addItem(Member value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
    }
    /**
     * Inserts at index and shifts later entries up. For example, with 2 entries, index 2 appends
     * and index 0 makes the new Member first.
     */
    private void addItem(
            int index, Member value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(index, value);
    }
    private void addItem(
            Member.ItemBuilder builderForValue) {
        ensureItemsIsMutable();
        items.add(builderForValue.SO());
    }
    private void addItem(
            int index, Member.ItemBuilder builderForValue) {
        ensureItemsIsMutable();
        items.add(index, builderForValue.SO());
    }
    /**
     * Adds values in iteration order through ew.a_2.addAll, after ensureItemsIsMutable has run.
     */
    private void addAllItems(
            Iterable<? extends Member> values) {
        ensureItemsIsMutable();
        ew.a_2.addAll(values, items);
    }
    /**
     * Swaps in a fresh SG() list rather than emptying the current one, so it does not call
     * ensureItemsIsMutable.
     */
    private void clearItems() {
        items = SG();
    }
    /**
     * Entries after index shift down by one.
     */
    private void removeItem(int index) {
        ensureItemsIsMutable();
        items.remove(index);
    }

    // Writes only the fields that differ from their defaults.
    @Override
    public void a(ew.i_2 output)
            throws java.io.IOException {
        // A kind of 0 is skipped, so a default Group writes no field 1. Each Member is then
        // written as its own field 2 record in list order.
        if (kind != 0) {
            output.D(1, kind);
        }
        for (int i = 0; i < items.size(); i++) {
            output.a(2, items.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSerializedSize of -1 means no size has been computed yet; any other value is
        // returned as is, without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Adds the same fields that a(output) writes, under the same conditions, so the two
        // methods must change together. For example, kind 0 with an empty list gives a size of 0.
        if (kind != 0) {
            size += ew.i_2
                    .J(1, kind);
        }
        for (int i = 0; i < items.size(); i++) {
            size += ew.i_2
                    .c(2, items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse methods start from DEFAULT_INSTANCE and differ only in the input source and in
     * whether an extension registry is passed.
     */
    public static Group parseFrom(
            ew.g_2 data)
            throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }
    public static Group parseFrom(
            ew.g_2 data,
            ew.n_2 extensionRegistry)
            throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Group parseFrom(byte[] data)
            throws ew.t_2 {
        return ew.q_2.a(DEFAULT_INSTANCE, data);
    }
    public static Group parseFrom(
            byte[] data,
            ew.n_2 extensionRegistry)
            throws ew.t_2 {
        return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Group parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, input);
    }
    public static Group parseFrom(
            java.io.InputStream input,
            ew.n_2 extensionRegistry)
            throws java.io.IOException {
        return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Uses the inherited b(...) rather than the ew.q_2 helpers; otherwise it follows the same
     * pattern.
     */
    public static Group parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return b(DEFAULT_INSTANCE, input);
    }
    public static Group parseDelimitedFrom(
            java.io.InputStream input,
            ew.n_2 extensionRegistry)
            throws java.io.IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Group parseFrom(
            ew.h_2 input)
            throws java.io.IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input);
    }
    public static Group parseFrom(
            ew.h_2 input,
            ew.n_2 extensionRegistry)
            throws java.io.IOException {
        return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders come from DEFAULT_INSTANCE.SA(). The prototype form then passes prototype to d on
     * that builder.
     */
    public static BatchBuilder newBuilder() {
        return (BatchBuilder) DEFAULT_INSTANCE.SA();
    }
    public static BatchBuilder newBuilder(Group prototype) {
        return (BatchBuilder) ((BatchBuilder) DEFAULT_INSTANCE.SA()).d(prototype);
    }

    /**
     * Each mutator calls SK() first, then forwards to the private method of the same name on the
     * Group held in bFN, and returns this for chaining. Getters read straight from that Group.
     */
    public static final class BatchBuilder extends
            ew.q_2.a_2<Group, BatchBuilder>
            implements BatchOrBuilder {

        private BatchBuilder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getVersion() {
            return ((Group) this.bFN).getVersion();
        }

        /**
         * Stores any int unchecked; KIND_ONE and KIND_TWO are not enforced here.
         */
        public BatchBuilder setKind(int value) {
            SK();
            ((Group) this.bFN).setKind(value);
            return this;
        }

        public BatchBuilder clearKind() {
            SK();
            ((Group) this.bFN).clearKind();
            return this;
        }

        /**
         * Wrapped with Collections.unmodifiableList so callers cannot change the list directly.
         * Edits must go through the builder methods, which call SK() before changing anything.
         */
        @Override
        public List<Member> getGroupsList() {
            return Collections.unmodifiableList(
                    ((Group) this.bFN).getGroupsList());
        }

        @Override
        public int getTotal() {
            return ((Group) this.bFN).getTotal();
        }
        @Override
        public Member getGroups(int index) {
            return ((Group) this.bFN).getGroups(index);
        }
        public BatchBuilder setItem(
                int index, Member value) {
            SK();
            ((Group) this.bFN).setItem(index, value);
            return this;
        }
        public BatchBuilder setItem(
                int index, Member.ItemBuilder builderForValue) {
            SK();
            ((Group) this.bFN).setItem(index, builderForValue);
            return this;
        }
        public BatchBuilder addItem(Member value) {
            SK();
            ((Group) this.bFN).addItem(value);
            return this;
        }
        public BatchBuilder addItem(
                int index, Member value) {
            SK();
            ((Group) this.bFN).addItem(index, value);
            return this;
        }
        public BatchBuilder addItem(
                Member.ItemBuilder builderForValue) {
            SK();
            ((Group) this.bFN).addItem(builderForValue);
            return this;
        }
        public BatchBuilder addItem(
                int index, Member.ItemBuilder builderForValue) {
            SK();
            ((Group) this.bFN).addItem(index, builderForValue);
            return this;
        }
        public BatchBuilder addAllItems(
                Iterable<? extends Member> values) {
            SK();
            ((Group) this.bFN).addAllItems(values);
            return this;
        }
        public BatchBuilder clearItems() {
            SK();
            ((Group) this.bFN).clearItems();
            return this;
        }
        public BatchBuilder removeItem(int index) {
            SK();
            ((Group) this.bFN).removeItem(index);
            return this;
        }

    }
    // Handles the operations the message runtime requests: creation, merging, parsing and parser lookup.
    @Override
    protected final Object a(
            ew.q_2.k_2 method,
            Object arg0, Object arg1) {
        // Dispatches on the request kind. Each case returns a value, except MERGE_FROM_STREAM,
        // which falls through once its loop ends.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Group();
            }
            // Answers with DEFAULT_INSTANCE, a non-null result, whatever the field contents are.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list is frozen here; kind is a plain int.
            case MAKE_IMMUTABLE: {
                items.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new BatchBuilder();
            }
            case VISIT: {
                // For each scalar, visitor.a receives whether this side and the other side are
                // non-zero, plus both values, and its result replaces the field. The list goes
                // through the two-argument overload.
                ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
                Group other = (Group) arg1;
                kind = visitor.a(kind != 0,kind,other.kind != 0,other.kind);
                items = visitor.a(items, other.items);

                // bitField0 is combined only when the visitor is the j_2.bGe instance; for any
                // other visitor it is left as is.
                if (visitor == j_2.bGe) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            // Reads tags until it meets tag 0 or until input.fm returns false. Tags follow the
            // protocol buffer wire format, field number × 8 + wire type: 8 is field 1 as a varint
            // (1 × 8 + 0), and 18 is field 2 length-delimited (2 × 8 + 2).
            case MERGE_FROM_STREAM: {
                ew.h_2 
                        input = (ew.h_2) arg0;
                ew.n_2 extensionRegistry = (ew.n_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.Rq();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any tag not handled below goes to input.fm. A false return stops
                                // the loop; a true one keeps reading.
                                if (!input.fm(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A later field 1 overwrites an earlier one, so the last value
                                // read wins.
                                kind = input.RC();
                                break;
                            }
                            case 18: {
                                // Each field 2 record is parsed with Member.parser() and appended,
                                // so repeated records build the list in stream order.
                                if (!items.QV()) {
                                    items = ew.q_2.a(items);
                                }
                                items.add(
                                        (Member) input.a(Member.parser(), extensionRegistry)
                                );
                                break;
                            }
                        }
                    } catch (ew.t_2 e) {
                        // This callback declares no checked exceptions, so parse errors are passed
                        // through e.u(this) and rethrown wrapped in RuntimeException. I/O errors
                        // are first turned into an ew.t_2 carrying the same message.
                        throw new RuntimeException(e.u(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new ew.t_2(e.getMessage()).u(this));
                    }
                }
            }
            // Also reached by fall-through when MERGE_FROM_STREAM finishes, so that request
            // returns DEFAULT_INSTANCE too.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the lock on Group.class lets only one thread
                // create it.
                if (PARSER == null) {    synchronized (Group.class) {
                    if (PARSER == null) {
                        PARSER = new ew.q_2.b_2(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            // Any request not listed above is refused.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }



    /**
     * Created once during class initialization, with makeImmutable called on it, before any static
     * parse or builder method can use it.
     */
    private static final Group DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Group();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so new Groups are created only inside this class, as in NEW_MUTABLE_INSTANCE and
     * the static initializer.
     */
    private Group() {
    }

    public static Group getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until GET_PARSER first fills it.
     */
    private static volatile ew.ag_2<Group> PARSER;

    /**
     * Returns DEFAULT_INSTANCE.Sx() rather than reading PARSER directly.
     */
    public static ew.ag_2<Group> parser() {
        return DEFAULT_INSTANCE.Sx();
    }

    /**
     * Member is the repeated field 2 of Group. Status and prefix are kept as raw ints, so a number
     * with no matching constant is parsed, stored and written back unchanged.
     */
    public static final class Member extends
            ew.q_2<Member, Member.ItemBuilder> implements ItemOrBuilder {

        public static final int FIELD_LABEL_NUMBER = 1;
        /**
         * null means absent. hasLabel reports this, and getLabel substitutes
         * Label.getDefaultInstance(), so readers never get null.
         */
        private Label label;

        @Override
        public boolean hasLabel() {
            return label != null;
        }
        @Override
        public Label getLabel() {
            return label == null ? Label.getDefaultInstance() : label;
        }
        private void setLabel(Label value) {
            if (value == null) {
                throw new NullPointerException();
            }
            label = value;

        }
        private void setLabel(
                Label.Builder builderForValue) {
            label = (Label) builderForValue.SO();

        }
        /**
         * When no label is set, or the label is the default instance, value is stored as is.
         * Otherwise a builder made from the current label is given value through d, and its SN()
         * result replaces label. There is no null check on value.
         */
        private void mergeLabel(Label value) {
            if (label != null &&
                    label != Label.getDefaultInstance()) {
                label =
                        (Label) ((Label.Builder) Label.newBuilder(label).d(value)).SN();
            } else {
                label = value;
            }

        }
        /**
         * Returns the label to absent: hasLabel becomes false and serialization omits field 1.
         */
        private void clearLabel() {
            label = null;

        }

        public static final int FIELD_STATUS_NUMBER = 2;
        private int status;

        @Override
        public int getStatusValue() {
            return status;
        }
        /**
         * Maps the stored number through Status.forNumber. When that returns null, UNRECOGNIZED is
         * returned, while getStatusValue still gives the raw number.
         */
        @Override
        public Status getStatus() {
            Status result = Status.forNumber(status);
            return result == null ? Status.UNRECOGNIZED : result;
        }
        /**
         * Accepts any int without checking it against Status.
         */
        private void setStatusValue(int value) {
            status = value;
        }
        /**
         * Rejects null; otherwise stores value.Ld().
         */
        private void setStatus(Status value) {
            if (value == null) {
                throw new NullPointerException();
            }
            status = value.Ld();

        }
        private void clearStatus() {

            status = 0;
        }

        public static final int FIELD_COUNT_NUMBER = 3;
        private int count;

        @Override
        public int getCount() {
            return count;
        }
        private void setCount(int value) {

            count = value;
        }
        private void clearCount() {

            count = 0;
        }

        public static final int FIELD_PREFIX_NUMBER = 4;
        private int prefix;

        @Override
        public int getPrefixValue() {
            return prefix;
        }
        /**
         * Same lookup as getStatus: a number with no Prefix constant reads back as UNRECOGNIZED.
         */
        @Override
        public Prefix getPrefix() {
            Prefix result = Prefix.forNumber(prefix);
            return result == null ? Prefix.UNRECOGNIZED : result;
        }
        private void setPrefixValue(int value) {
            prefix = value;
        }
        private void setPrefix(Prefix value) {
            if (value == null) {
                throw new NullPointerException();
            }
            prefix = value.Ld();

        }
        private void clearPrefix() {

            prefix = 0;
        }

        // Writes only the fields that differ from their defaults.
        @Override
        public void a(ew.i_2 output)
                throws java.io.IOException {
            // label is written whenever it is non-null, even when it equals the default instance.
            // Status and prefix are compared against their UNKNOWN_ constants' Ld(), and count
            // against 0.
            if (label != null) {
                output.a(1, getLabel());
            }
            if (status != Status.UNKNOWN_STATUS.Ld()) {
                output.H(2, status);
            }
            if (count != 0) {
                output.D(3, count);
            }
            if (prefix != Prefix.UNKNOWN_PREFIX.Ld()) {
                output.H(4, prefix);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Mirrors a(output) condition by condition, with the same -1 memo rule as Group.
            size = 0;
            if (label != null) {
                size += ew.i_2
                        .c(1, getLabel());
            }
            if (status != Status.UNKNOWN_STATUS.Ld()) {
                size += ew.i_2
                        .N(2, status);
            }
            if (count != 0) {
                size += ew.i_2
                        .J(3, count);
            }
            if (prefix != Prefix.UNKNOWN_PREFIX.Ld()) {
                size += ew.i_2
                        .N(4, prefix);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Member parseFrom(
                ew.g_2 data)
                throws ew.t_2 {
            return ew.q_2.a(DEFAULT_INSTANCE, data);
        }
        public static Member parseFrom(
                ew.g_2 data,
                ew.n_2 extensionRegistry)
                throws ew.t_2 {
            return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Member parseFrom(byte[] data)
                throws ew.t_2 {
            return ew.q_2.a(DEFAULT_INSTANCE, data);
        }
        public static Member parseFrom(
                byte[] data,
                ew.n_2 extensionRegistry)
                throws ew.t_2 {
            return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Member parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return ew.q_2.a(DEFAULT_INSTANCE, input);
        }
        public static Member parseFrom(
                java.io.InputStream input,
                ew.n_2 extensionRegistry)
                throws java.io.IOException {
            return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Member parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return b(DEFAULT_INSTANCE, input);
        }
        public static Member parseDelimitedFrom(
                java.io.InputStream input,
                ew.n_2 extensionRegistry)
                throws java.io.IOException {
            return b(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Member parseFrom(
                ew.h_2 input)
                throws java.io.IOException {
            return ew.q_2.b(DEFAULT_INSTANCE, input);
        }
        public static Member parseFrom(
                ew.h_2 input,
                ew.n_2 extensionRegistry)
                throws java.io.IOException {
            return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ItemBuilder newBuilder() {
            return (ItemBuilder) DEFAULT_INSTANCE.SA();
        }
        public static ItemBuilder newBuilder(Member prototype) {
            return (ItemBuilder) ((ItemBuilder) DEFAULT_INSTANCE.SA()).d(prototype);
        }

        /**
         * Uses the same forwarding pattern as BatchBuilder, against the Member held in bFN.
         */
        public static final class ItemBuilder extends
                ew.q_2.a_2<Member, ItemBuilder>
                implements ItemOrBuilder {

            private ItemBuilder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasLabel() {
                return ((Member) this.bFN).hasLabel();
            }
            @Override
            public Label getLabel() {
                return ((Member) this.bFN).getLabel();
            }
            public ItemBuilder setLabel(Label value) {
                SK();
                ((Member) this.bFN).setLabel(value);
                return this;
            }
            public ItemBuilder setLabel(
                    Label.Builder builderForValue) {
                SK();
                ((Member) this.bFN).setLabel(builderForValue);
                return this;
            }
            public ItemBuilder mergeLabel(Label value) {
                SK();
                ((Member) this.bFN).mergeLabel(value);
                return this;
            }
            public ItemBuilder clearLabel() {
                SK();
                ((Member) this.bFN).clearLabel();
                return this;
            }
            @Override
            public int getStatusValue() {
                return ((Member) this.bFN).getStatusValue();
            }

            /**
             * Lets callers store numbers that Status does not define.
             */
            public ItemBuilder setStatusValue(int value) {
                SK();
                ((Member) this.bFN).setStatusValue(value);
                return this;
            }
            @Override
            public Status getStatus() {
                return ((Member) this.bFN).getStatus();
            }

            public ItemBuilder setStatus(Status value) {
                SK();
                ((Member) this.bFN).setStatus(value);
                return this;
            }

            public ItemBuilder clearStatus() {
                SK();
                ((Member) this.bFN).clearStatus();
                return this;
            }
            @Override
            public int getCount() {
                return ((Member) this.bFN).getCount();
            }

            public ItemBuilder setCount(int value) {
                SK();
                ((Member) this.bFN).setCount(value);
                return this;
            }

            public ItemBuilder clearCount() {
                SK();
                ((Member) this.bFN).clearCount();
                return this;
            }
            @Override
            public int getPrefixValue() {
                return ((Member) this.bFN).getPrefixValue();
            }

            public ItemBuilder setPrefixValue(int value) {
                SK();
                ((Member) this.bFN).setPrefixValue(value);
                return this;
            }
            @Override
            public Prefix getPrefix() {
                return ((Member) this.bFN).getPrefix();
            }

            public ItemBuilder setPrefix(Prefix value) {
                SK();
                ((Member) this.bFN).setPrefix(value);
                return this;
            }

            public ItemBuilder clearPrefix() {
                SK();
                ((Member) this.bFN).clearPrefix();
                return this;
            }


        }
        // Handles the operations the message runtime requests: creation, merging, parsing and parser lookup.
        @Override
        protected final Object a(
                ew.q_2.k_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Member();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Member has no list field, so there is nothing to freeze here.
                case MAKE_IMMUTABLE: {

                    return null;
                }
                case NEW_BUILDER: {
                    return new ItemBuilder();
                }
                case VISIT: {
                    ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
                    Member other = (Member) arg1;
                    // label uses the object overload of visitor.a. The three ints pass their
                    // non-zero flags together with both values.
                    label = (Label) visitor.a(label, other.label);
                    status = visitor.a(status != 0, status, other.status != 0, other.status);
                    count = visitor.a(count != 0, count, other.count != 0, other.count);
                    prefix = visitor.a(prefix != 0, prefix, other.prefix != 0, other.prefix);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    ew.h_2 
                            input = (ew.h_2) arg0;
                    ew.n_2 extensionRegistry = (ew.n_2) arg1;
                    boolean done = false;
                    // Tags here: 10 is field 1 length-delimited (1 × 8 + 2), and 16, 24 and 32 are
                    // fields 2, 3 and 4 as varints, for example 3 × 8 + 0 = 24.
                    while (!done) {
                        try {
                            int tag = input.Rq();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.fm(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // If a label already exists, the newly parsed one is passed to
                                    // d on a builder made from the old label, and label becomes
                                    // that builder's SN() result. Otherwise the parsed label is
                                    // stored directly.
                                    Label.Builder subBuilder = null;
                                    if (label != null) {
                                        subBuilder = (Label.Builder) label.SA();
                                    }
                                    label =
                                            (Label) input.a(
                                                    Label.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.d(label);
                                        label = (Label) subBuilder.SN();
                                    }

                                    break;
                                }
                                case 16: {
                                    // The raw number is stored without a Status lookup, so an
                                    // unknown value is kept and shows up as UNRECOGNIZED in
                                    // getStatus.
                                    int rawValue = input.RD();

                                    status = rawValue;
                                    break;
                                }
                                case 24: {

                                    count = input.RC();
                                    break;
                                }
                                case 32: {
                                    // Same as status: the raw number is stored, and getPrefix maps
                                    // it later.
                                    int rawValue = input.RD();

                                    prefix = rawValue;
                                    break;
                                }
                            }
                        } catch (ew.t_2 e) {
                            // Converts errors to unchecked exceptions in the same way as Group's
                            // parsing loop.
                            throw new RuntimeException(e.u(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new ew.t_2(e.getMessage()).u(this));
                        }
                    }
                }
                // Reached by fall-through after parsing as well.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked locking as in Group, but locking on Member.class.
                    if (PARSER == null) {    synchronized (Member.class) {
                        if (PARSER == null) {
                            PARSER = new ew.q_2.b_2(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }



        /**
         * Built once at class initialization; every parse and newBuilder call in Member starts
         * from it.
         */
        private static final Member DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Member();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Member() {
        }

        public static Member getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile ew.ag_2<Member> PARSER;

        public static ew.ag_2<Member> parser() {
            return DEFAULT_INSTANCE.Sx();
        }
    }

    /**
     * Read-only accessors shared by Member and ItemBuilder, so code that only reads can accept
     * either one.
     */
    public interface ItemOrBuilder extends
            
            ew.ac_2 {

        boolean hasLabel();

        Label getLabel();
        int getStatusValue();

        Status getStatus();

        int getCount();        

        int getPrefixValue();
        Prefix getPrefix();
    }
}
