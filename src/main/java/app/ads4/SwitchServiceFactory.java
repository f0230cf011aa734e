package app.ads4;

public final class SwitchServiceFactory implements ObjectSupplier {
    public final int selector;
    public final Supplier2 providerA;
    public final Supplier2 providerB;

    public SwitchServiceFactory(Supplier2 provider, Supplier2 provider2, int i) {
        this.selector = i;
        this.providerA = provider;
        this.providerB = provider2;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new AdEventListener7(
                        (util.Clock) this.providerA.get(),
                        (Timeline) this.providerB.get());
            case 1:
                return new EventSource(
                        ((SetSupplier) this.providerA).get(),
                        ((SessionProvider) this.providerB).getSession());
            case 2:
                return new Clock2(
                        (EventLogger) this.providerA.get(),
                        (RequestContext) this.providerB.get());
            default:
                return new SettingsSync(
                        ((SettingsStoreProvider) this.providerA).get(),
                        ((UtilitiesProvider) this.providerB).get());
        }
    }
}
