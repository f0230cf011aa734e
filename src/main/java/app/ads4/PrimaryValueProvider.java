package app.ads4;

/**
 * Provides the PrimaryValue of a value source and its legacy adapter. (Moved out of FactoryProvider,
 * where it was type 1.)
 */
public final class PrimaryValueProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;

    public PrimaryValueProvider(final Supplier2 contextProvider, final Supplier2 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        final ValueSource valueSource = (ValueSource) contextProvider.get();
        final LegacyAdapter legacyConfig = (LegacyAdapter) dependencyProvider.get();

        return new PrimaryValue(valueSource, legacyConfig);
    }
}
