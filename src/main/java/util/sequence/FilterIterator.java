/*
 * Lazily yields the leading elements of the FilterSequence's source while they pass its predicate.
 * state and nextItem cache one look-ahead, so repeated hasNext calls read at most one source
 * element; next hands that element out and resets state to -1. For source [2, 4, 5, 6] and an
 * is-even predicate it yields 2 and 4, then 5 fails, state becomes 0, and 6 is never read.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final FilterSequence outer;

    public final Iterator iterator;

    public int state; // -1 for unknown, 0 for done, 1 for next item ready
    public Object nextItem;

    public FilterIterator(FilterSequence filterSequence) {
        this.outer = filterSequence;
        this.iterator = this.outer.sequence.iterator();
        this.state = -1;
    }

    public final void calcNext() {
        // only the next element is checked: the first one failing the predicate ends the iteration
        if (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            if ((Boolean) outer.predicate.invoke(item)) {
                this.state = 1;
                this.nextItem = item;
                return;
            }
        }
        // With state at 0, hasNext and next never call calcNext again, so the source is not read
        // any further.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.calcNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.calcNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            Object item = this.nextItem;
            this.nextItem = null;
            this.state = -1;
            return item;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

}
