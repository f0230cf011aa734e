package app.ads4;

/**
 * Provides the binding of the app host info to the state registry. (Moved out of
 * ProviderFactory4, where it was kind 2.)
 */
public final class StateRegistryBindingProvider implements ObjectSupplier {
    public final Supplier2 source;
    public final Supplier2 provider;

    public StateRegistryBindingProvider(Supplier2 provider, Supplier2 source) {
        this.provider = provider;
        this.source = source;
    }

    @Override
    public final Object get() {
        AppHostInfo holder = AppHostInfo.create(((ContextProvider) ((WrappedValueSupplier) this.provider).source).provide());
        StateRegistry registry = (StateRegistry) ((Supplier2) this.source).get();
        return new StateRegistryBinding(holder, registry);
    }
}
