/*
 * Single shared holder supplying a ClientSessionFlag through ScriptFunctions.wrap around a
 * ConstantSupplier; get casts the result to IFlagState, so a different supplied type fails at that
 * cast.
 */
package app.measurement3;

public final class FlagsHolderB implements ValueSource {
    public static final FlagsHolderB INSTANCE = new FlagsHolderB();
    public final ValueSource supplier;

    public FlagsHolderB() {
        ClientSessionFlag clientSessionFlag = new ClientSessionFlag();
        ConstantSupplier constant = new ConstantSupplier(clientSessionFlag);
        this.supplier = app.measurement.ScriptFunctions.wrap(constant);
    }

    @Override // app.measurement3.ValueSource
    public final Object get() {
        return (IFlagState) this.supplier.get();
    }
}
