package app.ads4;

import java.util.Iterator;

/**
 * An iterator that transforms a backing iterator.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator iterator) {
        // A null backing iterator fails here at construction, not on first use.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs once per element, on each call to next().
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        // Removal goes to the backing iterator and follows its rules, such as on repeated
        // remove().
        this.delegate.remove();
    }

    /**
     * Returns the result of transforming an element of the backing iterator.
     */
    public abstract Object transform(Object obj);
}
