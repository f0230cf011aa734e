package app.ads4;

/**
 * The listener FactoryProvider (kind 1) builds from a value source and the legacy adapter;
 * SwitchingSupplier2 and ProviderFactory3 put it into the listener set, paired with the shared
 * scheduler, when their flag does not pick AdConfig4. The listener methods the set calls on it
 * are not in the code, so it holds only these two.
 */
public final class PrimaryValue {
    public final ValueSource source;
    public final AdapterBase adapter;

    public PrimaryValue(ValueSource source, AdapterBase adapter) {
        this.source = source;
        this.adapter = adapter;
    }
}
