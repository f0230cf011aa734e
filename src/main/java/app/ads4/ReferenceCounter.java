package app.ads4;

import java.util.Set;

public final class ReferenceCounter extends AbstractFutureBase {
    public ReferenceCounter() {
        super(null);
    }

    @Override
    public final void initPackageSet(AggregateFutureState state, Set seenSet) {
        synchronized (state) {
            // The first set wins. Later calls leave an existing seenSet untouched.
            if (state.seenSet == null) {
                state.seenSet = seenSet;
            }
        }
    }

    @Override
    public final int release(AggregateFutureState state) {
        int count;
        synchronized (state) {
            // The decrement and the read share one lock, so concurrent callers never get the same
            // count.
            count = state.remaining - 1;
            state.remaining = count;
        }
        return count;
    }
}
