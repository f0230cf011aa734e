/*
 * Builds a fresh RequestBundle on each get call. It combines the background scheduler, a
 * RemoteAdRequestTask made from the supplied context, and the executor supplier wrapped by
 * RuleFactory.memoize.
 */
package app.ads4;

import android.content.Context;

/** Provider2 that assembles a {@link RequestBundle} from its dependencies. */
public final class ConfigSignalProvider implements ObjectSupplier {

    public final Supplier2 contextSource;

    public final Supplier2 secondarySignal;

    public final Supplier2 primarySignal;

    public final Supplier2 executor;

    public ConfigSignalProvider(
            ContextProviderFactory provider, ServiceProviderFactory executor) {
        this.primarySignal = SharedSchedulerSupplier.BACKGROUND;
        this.secondarySignal = SharedSchedulerSupplier.BACKGROUND;
        this.contextSource = provider;
        this.executor = executor;
    }

    /** Builds a new request bundle. */
    @Override
    public final RequestBundle get() {
        Scheduler scheduler = Executors2.BACKGROUND;
        // Both scheduler arguments are read from Executors2.BACKGROUND and checked for null before
        // use.
        Preconditions2.checkNotNull(scheduler);

        Scheduler scheduler2 = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(scheduler2);

        // contextSource must be a ContextProviderFactory; any other Supplier2 fails here with
        // ClassCastException.
        Context context = (Context) ((ContextProviderFactory) this.contextSource).provider.get();
        RemoteAdRequestTask task = new RemoteAdRequestTask(context);

        Supplier executorSupplier = RuleFactory.memoize(this.executor);

        return new RequestBundle(scheduler, scheduler2, task, executorSupplier);
    }
}
