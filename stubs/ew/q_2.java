/*
 * Imitates protobuf-lite's generated-message runtime for the ew messages, which answer every
 * request through their one method a; builders, merging and parsing follow the library except
 * where noted below.
 */
package ew;

import com.google.protobuf.CodedInputStream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Stand-in for the obfuscated protobuf-lite runtime that the ew messages were generated against
 * (GeneratedMessageLite, of protobuf-lite 3.0's generation). A message answers its runtime through
 * its one method a(k_2, ...); this class builds on that: builders (a_2), merging (j_2 visitor),
 * parsing (static a and b overloads, b_2 parser) and immutable repeated fields (SG, a(list)).
 * SA = toBuilder, Sx = getParserForType.
 */
public abstract class q_2<M extends q_2<M, B>, B extends q_2.a_2<M, B>> extends ew.a_2 {
    protected int memoizedSerializedSize = -1;

    /** What a message is asked to do (MethodToInvoke). */
    public enum k_2 {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** Visits the fields of two messages of one type (Visitor). */
    public interface m_2 {
        boolean a(boolean has, boolean value, boolean otherHas, boolean otherValue);

        int a(boolean has, int value, boolean otherHas, int otherValue);

        long a(boolean has, long value, boolean otherHas, long otherValue);

        String a(boolean has, String value, boolean otherHas, String otherValue);

        g_2 a(boolean has, g_2 value, boolean otherHas, g_2 otherValue);

        <E> s_2.j_2<E> a(s_2.j_2<E> list, s_2.j_2<E> otherList);

        <T extends ac_2> T a(T message, T otherMessage);
    }

    /** Merges the other message into this one (MergeFromVisitor): set values win, lists append. */
    public static class j_2 implements m_2 {
        public static final j_2 bGe = new j_2();

        @Override
        public boolean a(boolean has, boolean value, boolean otherHas, boolean otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public int a(boolean has, int value, boolean otherHas, int otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public long a(boolean has, long value, boolean otherHas, long otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public String a(boolean has, String value, boolean otherHas, String otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public g_2 a(boolean has, g_2 value, boolean otherHas, g_2 otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public <E> s_2.j_2<E> a(s_2.j_2<E> list, s_2.j_2<E> otherList) {
            if (!list.isEmpty() && !otherList.isEmpty()) {
                if (!list.QV()) {
                    list = q_2.a(list);
                }
                list.addAll(otherList);
            }
            return list.isEmpty() ? otherList : list;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends ac_2> T a(T message, T otherMessage) {
            if (message != null && otherMessage != null) {
                return (T) ((q_2) message).SA().d((q_2) otherMessage).SO();
            }
            return message != null ? message : otherMessage;
        }
    }

    /** Parses messages of the type of a default instance (DefaultInstanceBasedParser). */
    public static class b_2<T extends q_2<T, ?>> implements ag_2<T> {
        private final T defaultInstance;

        public b_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(h_2 input, n_2 extensionRegistry) throws t_2 {
            return parsePartial(defaultInstance, input, extensionRegistry);
        }
    }

    /** Builds a message (Builder): bFN is the message being built, SK copies it before a change once built. */
    public abstract static class a_2<M extends q_2<M, B>, B extends a_2<M, B>> implements ac_2 {
        protected M bFN;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected a_2(M defaultInstance) {
            this.bFN = (M) defaultInstance.a(k_2.NEW_MUTABLE_INSTANCE, null, null);
        }

        @SuppressWarnings("unchecked")
        protected void SK() {
            if (isBuilt) {
                M copy = (M) bFN.a(k_2.NEW_MUTABLE_INSTANCE, null, null);
                copy.a(k_2.VISIT, j_2.bGe, bFN);
                bFN = copy;
                isBuilt = false;
            }
        }

        /** buildPartial */
        public M SN() {
            if (!isBuilt) {
                bFN.makeImmutable();
                isBuilt = true;
            }
            return bFN;
        }

        /** build: a proto3 message is always initialized. */
        public M SO() {
            // Unlike protobuf-lite's build, no isInitialized check is made here, so no
            // UninitializedMessageException can be thrown.
            return SN();
        }

        /** mergeFrom */
        @SuppressWarnings("unchecked")
        public B d(M message) {
            SK();
            bFN.a(k_2.VISIT, j_2.bGe, message);
            return (B) this;
        }
    }

    protected abstract Object a(k_2 method, Object arg0, Object arg1);

    /** toBuilder */
    @SuppressWarnings("unchecked")
    public final B SA() {
        B builder = (B) a(k_2.NEW_BUILDER, null, null);
        builder.d((M) this);
        return builder;
    }

    /** getParserForType */
    @SuppressWarnings("unchecked")
    public final ag_2<M> Sx() {
        return (ag_2<M>) a(k_2.GET_PARSER, null, null);
    }

    protected void makeImmutable() {
        a(k_2.MAKE_IMMUTABLE, null, null);
    }

    private static final s_2.j_2<Object> EMPTY_LIST = emptyList();

    private static s_2.j_2<Object> emptyList() {
        s_2.j_2<Object> list = new s_2.j_2<>(Collections.emptyList());
        list.makeImmutable();
        return list;
    }

    /** emptyProtobufList */
    @SuppressWarnings("unchecked")
    protected static <E> s_2.j_2<E> SG() {
        return (s_2.j_2<E>) EMPTY_LIST;
    }

    /** mutableCopy */
    protected static <E> s_2.j_2<E> a(s_2.j_2<E> list) {
        return new s_2.j_2<>(list);
    }

    @SuppressWarnings("unchecked")
    static <T extends q_2<T, ?>> T parsePartial(T defaultInstance, h_2 input, n_2 extensionRegistry) throws t_2 {
        T message = (T) defaultInstance.a(k_2.NEW_MUTABLE_INSTANCE, null, null);
        try {
            message.a(k_2.MERGE_FROM_STREAM, input, extensionRegistry);
            message.makeImmutable();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof t_2) {
                throw (t_2) e.getCause();
            }
            throw e;
        }
        return message;
    }

    private static <T extends q_2<T, ?>> T parseWhole(T defaultInstance, h_2 input, n_2 extensionRegistry) throws t_2 {
        T message = parsePartial(defaultInstance, input, extensionRegistry);
        // Unlike protobuf-lite, a t_2 from this tag check carries no unfinished message, and the
        // parsed message is never checked for initialization.
        input.checkLastTagWas(0);
        return message;
    }

    protected static <T extends q_2<T, ?>> T a(T defaultInstance, g_2 data) throws t_2 {
        return a(defaultInstance, data, n_2.getEmptyRegistry());
    }

    protected static <T extends q_2<T, ?>> T a(T defaultInstance, g_2 data, n_2 extensionRegistry) throws t_2 {
        return parseWhole(defaultInstance, h_2.newInstance(data.toByteArray()), extensionRegistry);
    }

    protected static <T extends q_2<T, ?>> T a(T defaultInstance, byte[] data) throws t_2 {
        return b(defaultInstance, data, n_2.getEmptyRegistry());
    }

    protected static <T extends q_2<T, ?>> T b(T defaultInstance, byte[] data, n_2 extensionRegistry) throws t_2 {
        return parseWhole(defaultInstance, h_2.newInstance(data), extensionRegistry);
    }

    protected static <T extends q_2<T, ?>> T a(T defaultInstance, InputStream input) throws IOException {
        return a(defaultInstance, input, n_2.getEmptyRegistry());
    }

    protected static <T extends q_2<T, ?>> T a(T defaultInstance, InputStream input, n_2 extensionRegistry) throws IOException {
        return parseWhole(defaultInstance, h_2.newInstance(input), extensionRegistry);
    }

    /** parseDelimitedFrom: null at the end of the stream. */
    protected static <T extends q_2<T, ?>> T b(T defaultInstance, InputStream input) throws IOException {
        return b(defaultInstance, input, n_2.getEmptyRegistry());
    }

    protected static <T extends q_2<T, ?>> T b(T defaultInstance, InputStream input, n_2 extensionRegistry) throws IOException {
        int firstByte = input.read();
        if (firstByte == -1) {
            return null;
        }
        // Unlike protobuf-lite, which limits the stream to the given length and reports a short
        // message as an invalid-protocol error, a stream that ends early here throws EOFException
        // from readFully.
        byte[] data = new byte[CodedInputStream.readRawVarint32(firstByte, input)];
        new DataInputStream(input).readFully(data);
        return b(defaultInstance, data, extensionRegistry);
    }

    protected static <T extends q_2<T, ?>> T b(T defaultInstance, h_2 input) throws IOException {
        return b(defaultInstance, input, n_2.getEmptyRegistry());
    }

    protected static <T extends q_2<T, ?>> T b(T defaultInstance, h_2 input, n_2 extensionRegistry) throws IOException {
        return parsePartial(defaultInstance, input, extensionRegistry);
    }
}
