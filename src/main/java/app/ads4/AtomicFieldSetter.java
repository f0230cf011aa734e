/*
 * Lock-free setter for an aggregate future's shared state, built on two field updaters. A
 * reference updater holds the seen-exceptions set, and an int updater holds the remaining count.
 * Each decrementRemaining call atomically lowers the count and returns the new value.
 */
package app.ads4;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldSetter extends StateFieldSetter {
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicIntegerFieldUpdater countUpdater;

    public AtomicFieldSetter(AtomicReferenceFieldUpdater setUpdater, AtomicIntegerFieldUpdater countUpdater) {
        super(null);
        this.stateUpdater = setUpdater;
        this.countUpdater = countUpdater;
    }

    @Override
    public final void setSeenExceptions(AggregateFutureState state, Set update) {
        AtomicReferenceFieldUpdater updater = this.stateUpdater;
        // Retry until the set is stored or another thread has stored one.
        while (true) {
            boolean swapped;
            // Only a null field is replaced, so the first stored set wins and later updates are
            // dropped.
            if (updater.compareAndSet(state, null, update)) {
                swapped = true;
            } else {
                // A failed swap followed by a null read loops again. The method therefore returns
                // only once the field holds a set.
                if (updater.get(state) == null) {
                    continue;
                }
                swapped = false;
            }
            if (swapped || updater.get(state) != null) {
                return;
            }
        }
    }

    @Override
    public final int decrementRemaining(AggregateFutureState state) {
        return countUpdater.decrementAndGet(state);
    }
}
