/*
 * Forwards each get() to the wrapped AdFactoryProvider and returns its result without caching it.
 */
package app.ads4;

public final class DelegatingProvider implements ObjectSupplier {
    public final Supplier2 provider;

    public DelegatingProvider(AdFactoryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return ((AdFactoryProvider) this.provider).get();
    }
}
