/*
 * Object supplier with two modes fixed by the constructor. State 0 returns a set of the AdInfo2
 * from inputSupplier together with the shared scheduler. Any other state returns an
 * AdRequestTimeoutProvider around the ScheduledExecutorService from executorSupplier. Each get
 * call builds a new result, and nothing is cached.
 */
package app.ads4;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class LazyExecutorSupplier implements ObjectSupplier {
    public final int state;
    public final Supplier2 executorSupplier;
    public final Object input;
    public final Supplier2 inputSupplier;

    public LazyExecutorSupplier(ImmutableSets immutableSets, Supplier2 supplier) {
        this.state = 0;
        Supplier2 supplier2 = SharedSchedulerSupplier.INSTANCE;
        this.input = immutableSets;
        this.inputSupplier = supplier;
        this.executorSupplier = supplier2;
    }

    @Override
    public final Object get() {
        switch (this.state) {
            case 0:
                AdInfo2 adInfo2 = (AdInfo2) this.inputSupplier.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                // Both the scheduler and the finished set are null-checked before the set is
                // returned.
                Preconditions2.checkNotNull(scheduler);
                Set set = ImmutableSets.of(adInfo2, scheduler);
                Preconditions2.checkNotNull(set);
                return set;
            default:
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorSupplier.get();
                ((ContextHolder2) this.input).getContext();
                return new AdRequestTimeoutProvider(scheduledExecutorService);
        }
    }

    public LazyExecutorSupplier(Supplier2 supplier, ContextHolder2 contextHolder) {
        this.state = 1;
        // Mode 1 reads only executorSupplier and input, so inputSupplier just holds
        // SupplierDefaults.placeholder.
        this.inputSupplier = SupplierDefaults.placeholder;
        this.executorSupplier = supplier;
        this.input = contextHolder;
    }
}
