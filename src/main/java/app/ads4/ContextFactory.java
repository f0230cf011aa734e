/*
 * Supplies an AdContextImpl on each call, built from the context held by the given ContextHolder2
 * and the shared scheduler.
 */
package app.ads4;

import android.content.Context;

public final class ContextFactory implements ObjectSupplier {
    public final Provider2 sourceSupplier;
    public final Provider2 contextSource;

    public ContextFactory(final ContextHolder2 contextSource) {
        final SharedSchedulerSupplier sourceSupplier = SharedSchedulerSupplier.INSTANCE;
        this.sourceSupplier = sourceSupplier;
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = Executors2.SCHEDULER;
        // Fails here if the shared scheduler is null, before the context is read.
        Preconditions2.checkNotNull(scheduler);
        Context context = ((ContextHolder2) this.contextSource).getContext();
        return new AdContextImpl(context, scheduler);
    }
}
