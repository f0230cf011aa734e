/*
 * Each iterator() call returns the same shared iterator, so callers share its position.
 */
package app.ads4;

import java.util.Iterator;

public final class StaticIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return IterationSupport.sharedIterator;
    }
}
