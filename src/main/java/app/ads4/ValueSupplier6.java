/*
 * Supplier that returns the holder given at construction on every get call.
 */
package app.ads4;

public final class ValueSupplier6 implements ObjectSupplier {
    public final Holder holder;

    public ValueSupplier6(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder;
    }
}
