package app.ads4;

/** What TaskCallable's installed-adapter kind reads: the registry it resolves each listed adapter through. */
public final class InstalledAdapterSource {
    public final AdapterResolver adapterRegistry;

    public InstalledAdapterSource(AdapterResolver adapterRegistry) {
        this.adapterRegistry = adapterRegistry;
    }
}
