/*
 * Message type with no fields, built on ew.q_2. One immutable default instance and one lazily
 * created parser serve every request, and a(k_2, ...) answers each one through a switch. Output
 * writes nothing and the size is 0. Merging from a stream loops until Rq returns 0 or fm returns
 * false, then returns the default instance. Builders start from that default instance.
 */
package app.cache;

import java.io.IOException;

/**
 * A bundle's primary options. It has no fields: any field read is skipped.
 */
public final class PrimaryOptions extends ew.q_2<PrimaryOptions, PrimaryOptions.Builder> implements ew.ac_2 {
    /**
     * Set and made immutable in the static block, then returned for the default, initialization
     * and merge requests.
     */
    private static final PrimaryOptions DEFAULT_INSTANCE;
    /**
     * The field is volatile and checked twice around the class lock, so concurrent first calls
     * still store one parser.
     */
    private static volatile ew.ag_2<PrimaryOptions> PARSER;

    public static final class Builder extends ew.q_2.a_2<PrimaryOptions, Builder> implements ew.ac_2 {
        private Builder() {
            super(PrimaryOptions.DEFAULT_INSTANCE);
        }
    }

    private PrimaryOptions() {
    }

    @Override
    public void a(ew.i_2 output) {
    }

    @Override
    public int getSerializedSize() {
        // Stays 0 to agree with the write method, which emits nothing.
        return 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.SA();
    }

    public static Builder newBuilder(PrimaryOptions prototype) {
        return DEFAULT_INSTANCE.SA().d(prototype);
    }

    @Override
    protected final Object a(k_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrimaryOptions();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                ew.h_2 input = (ew.h_2) arg0;
                try {
                    int tag;
                    // The loop has an empty body. Each tag from Rq goes to fm, and reading stops
                    // at tag 0 or when fm returns false.
                    while ((tag = input.Rq()) != 0 && input.fm(tag)) {
                    }
                } catch (ew.t_2 e) {
                    // Both catch branches end in a RuntimeException, and an IOException is first
                    // rewrapped as ew.t_2 carrying its message.
                    throw new RuntimeException(e.u(this));
                } catch (IOException e) {
                    throw new RuntimeException(new ew.t_2(e.getMessage()).u(this));
                }
                // Nothing read is stored, so the shared default instance comes back.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PrimaryOptions.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new PrimaryOptions();
        // Frozen before any getter can return it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PrimaryOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ew.ag_2<PrimaryOptions> parser() {
        return DEFAULT_INSTANCE.Sx();
    }
}
