/*
 * Lazily supplies the owner's rejectedTypes field, reading it at call time rather than when
 * constructed.
 */
package app.ads4;

public final class SupplierAdapter3 implements ObjectSupplier {
    public final Holder owner;

    @Override
    public final Object get() {
        Holder settingsHolder = this.owner;
        return settingsHolder.rejectedTypes;
    }

    public SupplierAdapter3(final Holder owner) {
        this.owner = owner;
    }
}
