/*
 * Function that ignores its argument and returns the wrapped flag set's getSecondStore result.
 */
package app.ads4;

public final class SupplierAdapter2 implements Function {
    public final AbstractFlagSet flagSet;

    public SupplierAdapter2(AbstractFlagSet flagSet) {
        this.flagSet = flagSet;
    }

    @Override
    public final Object apply(Object obj) {
        return flagSet.getSecondStore();
    }
}
