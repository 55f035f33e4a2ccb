/*
 * Unlike protobuf-lite's list, set, add and remove here leave modCount unchanged, so an iterator
 * does not fail fast when the list changes under it.
 */
package ew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for the obfuscated protobuf-lite runtime (Internal). */
public final class s_2 {
    private s_2() {
    }

    /** A repeated field's list; QV tells whether it may still be changed. */
    public static final class j_2<E> extends java.util.AbstractList<E> {
        private final List<E> items;
        private boolean modifiable = true;

        j_2(Collection<E> items) {
            this.items = new ArrayList<>(items);
        }

        public boolean QV() {
            return modifiable;
        }

        public void makeImmutable() {
            modifiable = false;
        }

        private void ensureModifiable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            ensureModifiable();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            ensureModifiable();
            items.add(index, element);
        }

        @Override
        public E remove(int index) {
            ensureModifiable();
            return items.remove(index);
        }
    }
}
