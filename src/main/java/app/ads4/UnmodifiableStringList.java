/*
 * Wraps a list and exposes it read-only. get and size read straight through to source, so later
 * changes to source show through. add, set and remove keep AbstractList's behaviour of throwing
 * UnsupportedOperationException.
 */
package app.ads4;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A read-only view of a list of strings; its iterators reject every change. */
public final class UnmodifiableStringList extends AbstractList<Object> {
    public final List source;

    public UnmodifiableStringList(List source) {
        this.source = source;
    }

    @Override
    public Object get(int index) {
        return source.get(index);
    }

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new StringIterator(this);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
