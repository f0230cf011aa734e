package app.ads4;

/**
 * Builds one of two objects on each get, chosen by the selector fixed at construction. A selector
 * of 0 gives an AdEventListener7 from a clock and a timeline. Any other value gives an EventSource
 * from a set supplier and a session.
 */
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
            default:
                // Kind 1. Kinds 2 and 3 are SessionClockFactory and SettingsSyncFactory.
                return new EventSource(
                        ((SetSupplier) this.providerA).get(),
                        ((SessionProvider) this.providerB).getSession());
        }
    }
}
