package app.ads4;

/**
 * Provides the native ad bridge over the adapter config's class name (FieldSupplier.get(), inlined),
 * the native ad engine and the ad's metadata. (Moved out of ServiceFactory7, where it was type 1,
 * and ConfigSupplier3, where it was kind 0: both built the same from the same suppliers.)
 */
public final class NativeAssetsLoaderProvider implements ObjectSupplier {
    public final Object source;
    public final Provider2 provider;
    public final Provider2 fallback;

    public NativeAssetsLoaderProvider(Provider2 provider, ObjectSupplier fallback, Provider2 source) {
        this.provider = provider;
        this.fallback = fallback;
        this.source = source;
    }

    @Override
    public final Object get() {
        String string = ((FieldSupplier) provider).source.adapterClassName;
        SuperTree superTree = (SuperTree) fallback.get();
        NativeAdAssets nativeAdAssets = ((MetadataSupplier) ((Provider2) source)).getMetadata();
        return new NativeAdBridge(string, superTree, nativeAdAssets);
    }
}
