package app.ads4;

/**
 * Provides the binding of the native ad engine to the ad's metadata. (Moved out of PairFactory,
 * where it was kind 0.)
 */
public final class AssetBindingProvider implements ObjectSupplier {
    public final Provider2 second;
    public final Provider2 first;

    public AssetBindingProvider(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final SuperTree fz = (SuperTree) this.first.get();
        final NativeAdAssets metadata = ((MetadataSupplier) this.second).getMetadata();
        return new AssetBinding(fz, metadata);
    }
}
