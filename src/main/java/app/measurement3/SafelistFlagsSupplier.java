/*
 * Shared ValueSource supplying a SafelistFlagSource as an EnabledChecker: the constructor wraps a
 * ConstantSupplier around one source, and get casts what the wrapped source returns.
 */
package app.measurement3;


public final class SafelistFlagsSupplier implements ValueSource {
    public static final SafelistFlagsSupplier INSTANCE = new SafelistFlagsSupplier();
    public final ValueSource flags;

    public SafelistFlagsSupplier() {
        ValueSource wrap;
        SafelistFlagSource safelistFlagSource = new SafelistFlagSource();
        ConstantSupplier constantSupplier = new ConstantSupplier(safelistFlagSource);
        wrap = app.measurement.ScriptFunctions.wrap(constantSupplier);
        this.flags = wrap;
    }

    @Override
    public final Object get() {
        return (EnabledChecker) this.flags.get();
    }
}
