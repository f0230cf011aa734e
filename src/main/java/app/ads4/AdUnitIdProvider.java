package app.ads4;

/**
 * The DI provider of an ad session's ad unit id (RequestBundleProvider's config provider): source
 * yields the session's AdEventListener7, and get() gives its Timeline's ad unit id, which may not be
 * null (RequestBundleProvider reads the same value through source).
 */
public final class AdUnitIdProvider implements ObjectSupplier {
    public final Supplier2 source;

    public AdUnitIdProvider(Supplier2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String adUnitId = ((AdEventListener7) source.get()).session.adUnitId;
        Preconditions2.requireNonNull(adUnitId);
        return adUnitId;
    }
}
