package app.ads4;

import java.util.Set;

/**
 * Lock-based field updates for an AggregateFutureState, synchronizing on the state object itself.
 */
public final class ReferenceCounter extends StateFieldSetter {
    public ReferenceCounter() {
        super(null);
    }

    @Override
    public final void setSeenExceptions(AggregateFutureState state, Set seenSet) {
        // The first set wins. Later calls see a non-null field and leave it unchanged.
        synchronized (state) {
            if (state.seenExceptions == null) {
                state.seenExceptions = seenSet;
            }
        }
    }

    /**
     * Decrements and reads under one lock, so concurrent callers each get a distinct value, e.g.
     * remaining 3 returns 2.
     */
    @Override
    public final int decrementRemaining(AggregateFutureState state) {
        int count;
        synchronized (state) {
            count = state.remaining - 1;
            state.remaining = count;
        }
        return count;
    }
}
