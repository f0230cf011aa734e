package app.ads4;

/** Builds a new Clock2 from the event logger and the request context on each get (SwitchServiceFactory's kind 2). */
public final class SessionClockFactory implements ObjectSupplier {
    public final Supplier2 providerA;
    public final Supplier2 providerB;

    public SessionClockFactory(Supplier2 provider, Supplier2 provider2) {
        this.providerA = provider;
        this.providerB = provider2;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        return new Clock2(
                (ClearcutLogger) this.providerA.get(),
                (RequestContext) this.providerB.get());
    }
}
