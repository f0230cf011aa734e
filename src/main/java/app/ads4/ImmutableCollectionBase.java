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

    /** The elements as a list, in iteration order. */
    public abstract ImmutableCollection asList();
}
