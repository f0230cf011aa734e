package app.ads4;

/** Builds a new SettingsSync from the settings store and the ad-state store on each get (SwitchServiceFactory's kind 3). */
public final class SettingsSyncFactory implements ObjectSupplier {
    public final Supplier2 providerA;
    public final Supplier2 providerB;

    public SettingsSyncFactory(Supplier2 provider, Supplier2 provider2) {
        this.providerA = provider;
        this.providerB = provider2;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        return new SettingsSync(
                ((SettingsStoreProvider) this.providerA).get(),
                ((UtilitiesProvider) this.providerB).get());
    }
}
