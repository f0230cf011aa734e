package app.ads4;

import android.content.Context;

/**
 * ExecutorSupplier's kind 0 on its own (R8 had merged it there): provides the offline ping store,
 * an AdController over the app context on the shared scheduler.
 */
public final class OfflinePingStoreProvider implements ObjectSupplier {
    public final Supplier2 contextSupplier;

    public OfflinePingStoreProvider(Supplier2 contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) contextSupplier).getContext();
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        return new AdController(context, scheduler);
    }
}
