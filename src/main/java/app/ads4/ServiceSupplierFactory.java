/*
 * Supplier that builds a new ScheduledAdTimeout from injected dependencies on every get. Every
 * kind, 0 included, takes the same branch.
 */
package app.ads4;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceSupplierFactory implements ObjectSupplier {
    public final int kind;
    public final Supplier2 contextDependency;
    public final Supplier2 executorDependency;
    public final Supplier2 primaryDependency;
    public final Supplier2 secondaryDependency;

    public ServiceSupplierFactory(Supplier2 supplier2, Supplier2 supplier22, ObjectSupplier objectSupplier, Supplier2 supplier23, int i) {
        this.kind = i;
        this.primaryDependency = supplier2;
        this.secondaryDependency = supplier22;
        this.contextDependency = objectSupplier;
        this.executorDependency = supplier23;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            default: {
                // primaryDependency must be a SetProviderHolder whose provider is a SetSupplier.
                // Its set becomes the subscribers of a fresh AdEventBroadcaster.
                Set set = ((SetSupplier) ((SetProviderHolder) primaryDependency).provider).get();
                AdEventBroadcaster adEventBroadcaster = new AdEventBroadcaster(set);
                // secondaryDependency must itself be a SetSupplier, and its set is passed on
                // unchanged.
                Set set2 = ((SetSupplier) secondaryDependency).get();
                // The direct scheduler is passed for callbacks, next to the
                // ScheduledExecutorService taken from executorDependency, which must return that
                // type.
                Scheduler scheduler = Executors2.DIRECT;
                Preconditions2.checkNotNull(scheduler);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executorDependency.get();
                // Nothing is cached, so each get returns a separate timeout object.
                return new ScheduledAdTimeout(adEventBroadcaster, set2, scheduler, scheduledExecutorService);
            }
        }
    }
};
