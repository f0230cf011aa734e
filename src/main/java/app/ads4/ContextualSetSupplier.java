/*
 * Supplies a new two-element immutable set holding the ad info from the wrapped supplier and the
 * shared default scheduler, failing fast if the scheduler or the built set is null.
 */
package app.ads4;

import java.util.Set;

public final class ContextualSetSupplier implements ObjectSupplier {
    public final Supplier2 supplier;

    public ContextualSetSupplier(Supplier2 supplier2) {
        this.supplier = supplier2;
    }

    @Override
    public final Object get() {
        AdInfo2 adInfo = (AdInfo2) this.supplier.get();
        Scheduler defaultScheduler = Executors2.SCHEDULER;
        Preconditions2.requireNonNull(defaultScheduler);
        Set of = ImmutableSets.of(adInfo, defaultScheduler);
        Preconditions2.requireNonNull(of);
        return of;
    }
}
