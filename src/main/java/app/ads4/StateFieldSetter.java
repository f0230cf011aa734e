package app.ads4;

import java.util.Set;

/**
 * Guava's AggregateFutureState.AtomicHelper: how an {@link AggregateFuture} stores its set of seen
 * failures once and counts down the inputs still running. AtomicFieldSetter does it with field
 * updaters, ReferenceCounter under the state's lock.
 */
public abstract class StateFieldSetter {
    public StateFieldSetter(Object unused) {
    }

    /** Stores the set unless one is stored already. */
    public abstract void setSeenExceptions(AggregateFutureState state, Set seenExceptions);

    /** Counts one input as done and returns how many are left. */
    public abstract int decrementRemaining(AggregateFutureState state);
}
