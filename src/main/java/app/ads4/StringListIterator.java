/*
 * Read-only ListIterator over the source list of an UnmodifiableStringList, starting at the given
 * index. Navigation calls pass straight to the wrapped iterator, with each element cast to String,
 * while add, set and remove always throw UnsupportedOperationException.
 */
package app.ads4;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(UnmodifiableStringList keys, int index) {
        // An index outside 0 to the list size makes listIterator throw IndexOutOfBoundsException;
        // with an index equal to the size, hasNext is false at once.
        this.delegate = keys.source.listIterator(index);
    }

    @Override
    public final void add(Object obj) {
        // The argument is cast before the throw, so a non-String argument throws
        // ClassCastException instead of UnsupportedOperationException; set behaves the same.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
