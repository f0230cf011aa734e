package app.ads4;

/**
 * Provides the RTB renderer resolver: a new RendererResolver over the scoped cache of RTB adapters
 * that its cache provider holds (the graph's ServiceProvider5 kind 2, a ScopedCache). ServiceFactory
 * (selector 1), RetrieverProvider and ScopedSupplier read their resolver from it.
 */
public final class RendererResolverProvider implements ObjectSupplier {
    public final Supplier2 cacheProvider;

    public RendererResolverProvider(Supplier2 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final RendererResolver get() {
        return new RendererResolver((ScopedCache) this.cacheProvider.get());
    }
}
