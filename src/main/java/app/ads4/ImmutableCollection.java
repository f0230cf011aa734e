package app.ads4;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's ImmutableList: an immutable collection with an index; elements are walked by index.
 */
public abstract class ImmutableCollection extends ImmutableCollectionBase {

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
