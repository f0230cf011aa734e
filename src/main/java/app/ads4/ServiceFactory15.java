package app.ads4;

/**
 * Builds a new TaskWrapper on every call (kinds 0 and 1 are ComponentLoaderProvider and
 * AdBuilderComponentProvider).
 */
public final class ServiceFactory15 implements ObjectSupplier {
    public final int kind;
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;
    public final Supplier2 fourth;

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 (the component loader) is ComponentLoaderProvider and kind 1 (the ad builder
            // component) AdBuilderComponentProvider.
            default: {
                // Every kind lands here, and first is never used.
                Scheduler executor = Executors2.BACKGROUND;
                Checks.checkNotNull(executor);
                AdRequestParams requestParams = ((SupplierWrapper) this.second).getRequest();
                AdConfig2 adConfig = ((SignalProvider) this.third).getConfig();
                SessionTracker sessionTracker = ((SessionTrackerProvider) this.fourth).get();
                return new TaskWrapper(executor, requestParams, adConfig, sessionTracker);
            }
        }
    }

    public ServiceFactory15(Supplier2 first, Supplier2 second, Supplier2 third, Supplier2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
