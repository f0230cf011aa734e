package app.ads4;

// Wraps each payload from the source supplier in a new AdEventCallback.
public final class SupplierAdapter implements ObjectSupplier {
    public final Supplier2 source;

    public SupplierAdapter(RpProviderSource rpProviderSource) {
        this.source = rpProviderSource;
    }

    @Override
    public final Object get() {
        // Each call builds a new callback around the source's value: the clock ComponentHolder hands in.
        return new AdEventCallback((util.Clock) this.source.get());
    }
}
