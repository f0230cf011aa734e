/*
 * Each get pulls an AdEventDispatcher from the wrapped supplier and wraps it in a new
 * JsonProvider, so every call gets a fresh provider.
 */
package app.ads4;

public final class JsonProviderFactory implements ObjectSupplier {
    public final Supplier2 factory;

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) this.factory.get();
        return new JsonProvider(adEventDispatcher);
    }

    public JsonProviderFactory(Supplier2 supplier2) {
        this.factory = supplier2;
    }
}
