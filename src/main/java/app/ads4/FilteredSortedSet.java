/*
 * Live view of a SortedSet that exposes only the elements a Matcher2 predicate accepts. Ordering
 * and range views come from the unfiltered set. Each range view is wrapped again with the same
 * predicate, so changes to the backing set show through.
 */
package app.ads4;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {
    public FilteredSortedSet(SortedSet sortedSet, Matcher2 matcher2) {
        super(sortedSet, matcher2);
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        // Uses the backing set's comparator, which is null when that set uses natural ordering.
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        // Scans upward from the smallest element and returns the first one the predicate accepts;
        // if none match, NoSuchElementException is thrown.
        Iterator it = this.unfiltered.iterator();
        Matcher2 matcher2 = this.predicate;
        // null checks
        it.getClass();
        matcher2.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (matcher2.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        while (true) {
            // Works downward: a rejected largest element narrows the view to the head set strictly
            // below it, and the loop repeats. For {1,2,3,4} with an odd-only predicate, 4 is
            // rejected and {1,2,3} yields 3. If nothing matches, last() on an empty head set
            // throws NoSuchElementException.
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet headSet(Object e) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(e), this.predicate);
    }

    @Override
    public final SortedSet subSet(Object e, Object e2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(e, e2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object e) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(e), this.predicate);
    }
}
