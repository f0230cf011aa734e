/*
 * A supplier that builds one of three objects chosen by kind: 0 pairs the first provider's
 * SuperTree with the second provider's metadata in an AssetBinding, while 1, 2 and any other value
 * pair the first provider's result with the shared scheduler in an AdPair.
 */
package app.ads4;

public final class PairFactory implements ObjectSupplier {
    public final int kind;
    public final Provider2 second;
    public final Provider2 first;

    public PairFactory(Provider2 first, Provider2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final SuperTree fz = (SuperTree) this.first.get();
                // second is not called through get here; it must also implement MetadataSupplier.
                final NativeAdAssets metadata = ((MetadataSupplier) this.second).getMetadata();
                return new AssetBinding(fz, metadata);
            }
            case 1: {
                final Handle service;
                final Scheduler asTaskExecutor;
                service = (Handle) this.first.get();
                asTaskExecutor = Executors2.SCHEDULER;
                // The scheduler is checked for null before it goes into the pair.
                Preconditions2.checkNotNull(asTaskExecutor);
                return new AdPair(service, asTaskExecutor);
            }
            case 2:
            // Kind 2 and any unknown kind cast the first value to SignalCollector instead of
            // Handle, so a provider of the wrong type fails with a ClassCastException.
            default: {
                final SignalCollector service;
                final Scheduler asTaskExecutor;
                service = (SignalCollector) this.first.get();
                asTaskExecutor = Executors2.SCHEDULER;
                Preconditions2.checkNotNull(asTaskExecutor);
                return new AdPair(service, asTaskExecutor);
            }
        }
    }
}
