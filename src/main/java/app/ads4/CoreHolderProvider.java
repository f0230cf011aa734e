package app.ads4;

/**
 * Provides a new CoreHolder over the core of the provided request builder. (Moved out of
 * ProviderFactory5, where it was kind 1.)
 */
public final class CoreHolderProvider implements ObjectSupplier {
    public final Provider2 source;

    public CoreHolderProvider(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdRequestBuilder4 builder = (AdRequestBuilder4) source.get();
        return new CoreHolder(builder.core);
    }
}
