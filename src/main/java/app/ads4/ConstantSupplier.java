/*
 * Supplies the same held OptionalHolder on every get call, never building a new one.
 */
package app.ads4;

public final class ConstantSupplier implements ObjectSupplier {
    public final OptionalHolder value;

    public ConstantSupplier(OptionalHolder value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
