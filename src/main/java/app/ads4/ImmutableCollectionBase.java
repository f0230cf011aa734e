package app.ads4;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Guava's ImmutableCollection: a collection whose contents are fixed when it is built. Elements
 * are walked with elementIterator(); the lists, sets and map views of this package extend it.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

    public abstract Iterator<E> elementIterator();

    @Override
    public Iterator<E> iterator() {
        return elementIterator();
    }

    /** Whether this collection is a view on a larger backing array (kept for the subclasses). */
    protected boolean isPartialView() {
        return false;
    }

    /** Copies the elements into dest from offset on; returns the offset after the last one. */
    public int copyInto(int offset, Object[] dest) {
        for (E element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    /** The array the elements are stored in, if they are stored in one. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the elements start in internalArray(). */
    public int offset() {
        throw new UnsupportedOperationException();
    }

    /** Where the elements end in internalArray(). */
    public int sizeInternal() {
        throw new UnsupportedOperationException();
    }

    /** The elements as a list, in iteration order. */
    public abstract ImmutableCollection asList();
}
