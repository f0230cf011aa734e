/*
 * Single shared holder whose supplier comes from ScriptFunctions.wrap around a ConstantSupplier of
 * FlagsSupplierImpl; get casts the supplied value to IStateCheck, and initialize calls reset on
 * it.
 */
package app.measurement3;

public final class FlagsHolder implements ValueSource {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    public final ValueSource supplier;

    public FlagsHolder() {
        FlagsSupplierImpl flagsSupplier = new FlagsSupplierImpl();
        ConstantSupplier constant = new ConstantSupplier(flagsSupplier);
        this.supplier = app.measurement.ScriptFunctions.wrap(constant);
    }

    public static void initialize() {
        // Goes through get, so the reset applies to whatever object the wrapped supplier returns.
        INSTANCE.get().reset();
    }

    @Override // app.measurement3.ValueSource
    public final IStateCheck get() {
        return (IStateCheck) this.supplier.get();
    }
}
