package app.ads4;

/** The adapter settings AdTask reads its registry from (AdapterInitializer.settings). */
public final class AdapterSettings {
    public final AdapterRegistry registry;

    public AdapterSettings(AdapterRegistry registry) {
        this.registry = registry;
    }
}
