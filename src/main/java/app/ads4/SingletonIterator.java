/*
 * Unmodifiable iterator that yields exactly one element, which may be null, and then reports no
 * more.
 */
package app.ads4;

import java.util.NoSuchElementException;

public final class SingletonIterator extends com.google.common.collect.UnmodifiableIterator {
    public boolean consumed;
    public final Object element;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second call to next throws NoSuchElementException, as the Iterator contract requires.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
}
