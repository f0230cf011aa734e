package app.ads4;

/**
 * Builds a value on demand according to kind: 0 needs Executors2.SCHEDULER, and any other kind
 * (including 2) uses Executors2.BACKGROUND. (Kind 1, the AsyncLoader, is AsyncLoaderProvider.)
 */
public final class DeferredTask implements ObjectSupplier {
    public final int kind;
    public final Object source;
    public final Supplier2 factory;

    /**
     * Fixes kind at 2, so compute() takes the default branch and needs a factory that yields an
     * AdEventListener7.
     */
    public DeferredTask(EmptyPlaceholder source, Supplier2 factory) {
        this.kind = 2;
        this.source = source;
        this.factory = factory;
    }

    public DeferredTask(Supplier2 factory, Supplier2 source, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object result = null;
        switch (this.kind) {
            case 0: {
                AdEventListener7 listener = (AdEventListener7) this.factory.get();
                Scheduler scheduler = Executors2.SCHEDULER;
                // The scheduler is checked before AdPair receives it.
                Preconditions2.checkNotNull(scheduler);
                result = new AdPair(listener, scheduler);
                break;
            }
            default: {
                // The first constructor always lands here, so its factory must yield an
                // AdEventListener7.
                AdEventListener7 target = (AdEventListener7) this.factory.get();
                result = new AdPair(target, Executors2.BACKGROUND);
                break;
            }
        }
        return result;
    }
}
