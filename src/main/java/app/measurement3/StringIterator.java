/*
 * Adapts an iterator of Java strings into one that yields StringValue wrappers. A non-String
 * element throws ClassCastException, and remove keeps Iterator's default, which throws
 * UnsupportedOperationException.
 */
package app.measurement3;

import java.util.Iterator;

public final class StringIterator implements Iterator
{
    public final Iterator delegate;

    public StringIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new StringValue((String)this.delegate.next());
    }
}
