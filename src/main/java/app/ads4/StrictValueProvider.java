package app.ads4;

/**
 * Supplier that returns the payload of the ValueCode's value, read fresh from the source on every
 * get.
 */
public final class StrictValueProvider implements ObjectSupplier {
    public final ValueCode source;

    public StrictValueProvider(ValueCode valueCode) {
        this.source = valueCode;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        return this.source.value.payload;
    }
}
