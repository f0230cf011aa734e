package app.ads4;

/**
 * The DI provider of an ad session's ad unit id (RequestBundleProvider's config provider; the graphs
 * build it over one supplier: SignalComponent, and AdRendererComponent, whose first-commit name
 * RequestFactory now points here): source yields the session's AdEventListener7. get() is chosen from
 * RequestBundleProvider's own read of source (the DI provides pattern, recalled): its Timeline's ad
 * unit id, which may not be null.
 */
public final class SignalFactoryHolder implements ObjectSupplier {
    public final Supplier2 source;

    public SignalFactoryHolder(Supplier2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String adUnitId = ((AdEventListener7) source.get()).session.adUnitId;
        Preconditions2.requireNonNull(adUnitId);
        return adUnitId;
    }
}
