/*
 * Supplies a value chosen by kind: kind 0 gives null and any other kind gives a new d22; the
 * stored object is never read.
 */
package app.ads4;

public final class ValueSupplier7 implements ObjectSupplier {
    public final int kind;
    public final Object value;

    public ValueSupplier7(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return new d22();
        }
    }
}
