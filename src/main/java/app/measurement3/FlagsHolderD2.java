/*
 * Single shared holder supplying a ClickIdFlagImpl through ScriptFunctions.wrap around a
 * ConstantSupplier; get casts the result to ClickIdFlag, so a different supplied type fails at
 * that cast.
 */
package app.measurement3;

public final class FlagsHolderD2 implements ValueSource {
    public static final FlagsHolderD2 INSTANCE = new FlagsHolderD2();
    public final ValueSource supplier;

    public FlagsHolderD2() {
        ClickIdFlagImpl clickIdFlag = new ClickIdFlagImpl();
        ConstantSupplier constant = new ConstantSupplier(clickIdFlag);
        this.supplier = app.measurement.ScriptFunctions.wrap(constant);
    }

    @Override // app.measurement3.ValueSource
    public final Object get() {
        return (ClickIdFlag) this.supplier.get();
    }
}
