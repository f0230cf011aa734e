/*
 * List iterator over a fixed number of elements that moves a cursor in both directions and rejects
 * add and set. Reads go through the items list of ListBackedIterator, so next and previous work
 * only on instances of that subclass.
 */
package app.ads4;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyListIterator extends ByteIterator implements ListIterator {
    public final int size;
    public int cursor;

    public ReadOnlyListIterator(int size, int cursor) {
        super(0);
        // The cursor may be anywhere from 0 to size inclusive. For example, size 3 with cursor 3
        // starts at the end, where hasNext is false and previous returns index 2.
        com.google.common.base.Preconditions.checkPositionIndex(cursor, size);
        this.size = size;
        this.cursor = cursor;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = cursor++;
        return ((ListBackedIterator) this).items.get(index);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = --cursor;
        return ((ListBackedIterator) this).items.get(index);
    }

    @Override
    public final void add(Object e) {
        // rejectAdd always throws UnsupportedOperationException, so the statement after it is not
        // reached.
        rejectAdd(e);
        throw null;
    }

    @Override
    public final void set(Object e) {
        rejectSet(e);
        throw null;
    }

    @Deprecated
    public final void rejectSet(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Deprecated
    public final void rejectAdd(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }
}
