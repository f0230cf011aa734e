/*
 * Iterates over the first iterator's elements and then the second's, wrapping each in a
 * StringValue. Elements of the first must be Integers, which are converted with toString, and
 * elements of the second must be Strings. Once both are used up, next throws
 * NoSuchElementException.
 */
package app.measurement3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            return new StringValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}
