package app.ads4;

import java.util.Arrays;
import java.util.Collection;

/**
 * Guava's ImmutableCollection.ArrayBasedBuilder: collects added elements in order in contents,
 * growing it as needed; forceCopy makes the next add copy the array a built collection shares.
 */
public abstract class ImmutableSetBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ImmutableSetBuilderBase(int initialCapacity) {
        Futures.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public abstract ImmutableSetBuilderBase add(Object element);

    private void ensureRoomFor(int count) {
        int needed = size + count;
        if (contents.length < needed) {
            int capacity = contents.length + (contents.length >> 1) + 1;
            if (capacity < needed) {
                capacity = Integer.highestOneBit(needed - 1) << 1;
            }
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
            contents = Arrays.copyOf(contents, capacity);
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
    }

    /** Appends one element (not null). */
    public void onElementAdded(Object element) {
        element.getClass();
        ensureRoomFor(1);
        contents[size++] = element;
    }

    /** Adds every element, in the collection's order. */
    public void addAllFallback(Collection elements) {
        ensureRoomFor(elements.size());
        for (Object element : elements) {
            add(element);
        }
    }
}
