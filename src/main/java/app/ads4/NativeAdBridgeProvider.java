package app.ads4;

/**
 * Provides the native ad bridge: the adapter config's class name (FieldSupplier.get(), inlined), the
 * native ad engine and the ad's metadata. (Moved out of ConfigSupplier3, where it was kind 0; the
 * graphs build it from the same suppliers as NativeAssetsLoaderProvider.)
 */
public final class NativeAdBridgeProvider implements ObjectSupplier {
    public final Object target;
    public final Supplier2 primary;
    public final Supplier2 secondary;

    public NativeAdBridgeProvider(Supplier2 supplier2, DeferredSupplier deferredSupplier, Supplier2 supplier22) {
        this.primary = supplier2;
        this.secondary = deferredSupplier;
        this.target = supplier22;
    }

    @Override
    public final Object get() {
        return new NativeAdBridge(((FieldSupplier) this.primary).source.adapterClassName, (SuperTree) this.secondary.get(), ((MetadataSupplier) this.target).getMetadata());
    }
}
