/*
 * Lazily yields each element of the FilteringSequence's source whose predicate result equals
 * sendWhenMatch, skips the rest, and finishes only when the source runs out. state and nextItem
 * hold one found element, so hasNext can be called repeatedly without reading more input.
 */
package util.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    public final FilteringSequence outer;

    public final Iterator iterator;

    public int state; // -1 for unknown, 0 for done, 1 for next item ready
    public Object nextItem;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.outer = filteringSequence;
        this.iterator = this.outer.sequence.iterator();
        this.state = -1;
    }

    public final void calcNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            // With sendWhenMatch false and NullPredicate, source [a, null, b] yields a and then b:
            // null gives true, which does not equal false, so it is skipped.
            if (((Boolean) outer.predicate.invoke(item)).booleanValue() == outer.sendWhenMatch) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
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
