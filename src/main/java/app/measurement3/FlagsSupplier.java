/*
 * Shared ValueSource that supplies a MeasurementFlagSource as a FlagProvider: the constructor
 * wraps a ConstantSupplier around one source instance, and get casts what the wrapped source
 * returns.
 */
package app.measurement3;


public final class FlagsSupplier implements ValueSource {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    public final ValueSource flags;

    public FlagsSupplier() {
        ValueSource wrap;
        MeasurementFlagSource measurementFlagSource = new MeasurementFlagSource();
        ConstantSupplier constantSupplier = new ConstantSupplier(measurementFlagSource);
        wrap = app.measurement.ScriptFunctions.wrap(constantSupplier);
        this.flags = wrap;
    }

    @Override
    public final Object get() {
        return (FlagProvider) this.flags.get();
    }
}
