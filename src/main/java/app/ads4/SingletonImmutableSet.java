/*
 * Holds a single non-null element and answers size, membership, iteration and the list view from
 * that element alone.
 */
package app.ads4;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/** Guava's SingletonImmutableSet: an immutable set of exactly one element. */
public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // A null element throws NullPointerException here, so the element that contains and
        // toString use is never null.
        element.getClass();
        this.element = element;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Because the element is never null, passing null returns false.
        return element.equals(object);
    }

    @Override
    public final Iterator elementIterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final ImmutableCollection createAsList() {
        // The list view is built from a one-slot array that holds the element.
        return ImmutableCollection.asImmutableList(1, new Object[] {element});
    }

    @Override
    public final String toString() {
        return "[" + element + "]";
    }
}
