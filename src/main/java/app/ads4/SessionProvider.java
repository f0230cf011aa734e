/*
 * Supplies the AdRequestInfo held in the source's adSize field, passing it through requireNonNull.
 * getSession and get return the same value.
 */
package app.ads4;

public final class SessionProvider implements  ObjectSupplier {
    public final AdapterConfig source;

    public SessionProvider(AdapterConfig source) {
        super();
        this.source = source;
    }

    public final AdRequestInfo getSession() {
        AdRequestInfo adSize = source.adSize;
        Preconditions2.requireNonNull(adSize);
        return adSize;
    }

    @Override
    public final Object get(){
        AdRequestInfo defaultVersionInfoSupplier = source.adSize;
        Preconditions2.requireNonNull(defaultVersionInfoSupplier);
        return defaultVersionInfoSupplier;
    }
}
