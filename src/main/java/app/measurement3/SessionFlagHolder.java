/*
 * Single shared holder supplying a SyntheticDataFlagImpl through ScriptFunctions.wrap around a
 * ConstantSupplier; get casts the result to SyntheticDataFlag, so a different supplied type fails
 * at that cast.
 */
package app.measurement3;

public final class SessionFlagHolder implements ValueSource {
    public static final SessionFlagHolder INSTANCE = new SessionFlagHolder();
    public final ValueSource supplier;

    public SessionFlagHolder() {
        SyntheticDataFlagImpl syntheticDataFlag = new SyntheticDataFlagImpl();
        ConstantSupplier constant = new ConstantSupplier(syntheticDataFlag);
        this.supplier = app.measurement.ScriptFunctions.wrap(constant);
    }

    @Override // app.measurement3.ValueSource
    public final Object get() {
        return (SyntheticDataFlag) this.supplier.get();
    }
}
