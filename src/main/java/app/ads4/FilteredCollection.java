/*
 * No view method caches anything: iteration, size, contains and remove each consult unfiltered and
 * predicate again, so later changes to either show at once. size walks every element of unfiltered
 * on each call, and add checks predicate before it writes to unfiltered.
 */
package app.ads4;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Guava's Sets.FilteredSet: a live view of the elements of unfiltered that satisfy predicate.
 * Adding an element the predicate rejects throws IllegalArgumentException.
 */
public class FilteredCollection extends AbstractSet {
    public final Collection unfiltered;
    public final Matcher2 predicate;

    public FilteredCollection(Set unfiltered, Matcher2 predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator it = unfiltered.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Moves on past rejected elements and buffers the first match; ready stays true
                // until next, so repeated hasNext calls skip nothing. For [1, 2, 3] with an
                // even-number predicate, the first call consumes 1 and 2 and buffers 2.
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    if (predicate.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : unfiltered) {
            if (predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object element) {
        try {
            // Membership in unfiltered is checked first; a NullPointerException or
            // ClassCastException from either check becomes false instead of propagating.
            return unfiltered.contains(element) && predicate.apply(element);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public boolean add(Object element) {
        // Throws IllegalArgumentException before unfiltered is touched, so a rejected element
        // never enters the backing collection.
        com.google.common.base.Preconditions.checkArgument(predicate.apply(element));
        return unfiltered.add(element);
    }

    @Override
    public boolean remove(Object element) {
        // An element present in unfiltered but rejected by predicate is left in place and false is
        // returned.
        return contains(element) && unfiltered.remove(element);
    }
}
