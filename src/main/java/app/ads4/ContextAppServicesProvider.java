/*
 * On each get, supplies a new AdServices built from the session of the session supplier.
 */
package app.ads4;

import android.content.Context;

public final class ContextAppServicesProvider implements ObjectSupplier {
    public final Supplier2 contextSupplier;
    public final Supplier2 sessionSupplier;
    public final Supplier2 fetcherSupplier;

    public ContextAppServicesProvider(Supplier2 supplier2, SessionProvider sessionProvider, BuildInfoFactory fetcherProvider) {
        this.contextSupplier = supplier2;
        this.sessionSupplier = sessionProvider;
        this.fetcherSupplier = fetcherProvider;
    }

    @Override
    public final Object get() {
        // contextSupplier is called on every get, and its result must be a Context or the cast
        // throws.
        Context context = (Context) contextSupplier.get();
        // sessionSupplier must be a SessionProvider for this cast to succeed. No AdServices is
        // reused between calls.
        return new AdServices(((SessionProvider) this.sessionSupplier).getSession());
    }
}
