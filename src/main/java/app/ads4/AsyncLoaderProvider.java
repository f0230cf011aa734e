package app.ads4;

/**
 * Builds the signal loader AsyncLoader (type 21) on the shared scheduler from the request that the
 * SupplierWrapper holds, on every get. (R8 had merged it into DeferredTask as its kind 1.)
 */
public final class AsyncLoaderProvider implements ObjectSupplier {
    public final Supplier2 source;

    /** source must be a SupplierWrapper, or get() fails its cast. */
    public AsyncLoaderProvider(Supplier2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        return new AsyncLoader(scheduler, ((SupplierWrapper) this.source).getRequest());
    }
}
