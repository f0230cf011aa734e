package app.ads4;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's ImmutableList: an immutable collection with an index; elements are walked by index.
 */
public abstract class ImmutableCollection extends ImmutableCollectionBase {

    /** The empty list (Guava's ImmutableList.of()). */
    public static final ImmutableCollection EMPTY = asImmutableList(0, new Object[0]);

    /** A builder of an immutable list (Guava's ImmutableList.builder()). */
    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public abstract Object get(int index);

    @Override
    public Iterator elementIterator() {
        return new Iterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    @Override
    public ImmutableCollection asList() {
        return this;
    }

    /** A read-only list iterator starting at index. */
    public java.util.ListIterator listIterator(final int index) {
        com.google.common.base.Preconditions.checkPositionIndex(index, size());
        return new ListBackedIterator(this, index);
    }

    /** A list of the first length elements of array; the array is not copied. */
    public static ImmutableCollection asImmutableList(final int length, final Object[] array) {
        return new ImmutableCollection() {
            @Override
            public Object get(int index) {
                com.google.common.base.Preconditions.checkElementIndex(index, length);
                return array[index];
            }

            @Override
            public int size() {
                return length;
            }
        };
    }

    /** An immutable list of the collection's elements, in its order; null elements are rejected. */
    public static ImmutableCollection copyOf(java.util.Collection elements) {
        final Object[] array = elements.toArray();
        Futures.checkElementsNotNull(array.length, array);
        return new ImmutableCollection() {
            @Override
            public Object get(int index) {
                return array[index];
            }

            @Override
            public int size() {
                return array.length;
            }
        };
    }
}
