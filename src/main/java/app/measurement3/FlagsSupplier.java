package app.measurement3;


/**
 * Supplies the shared FlagProvider backed by a MeasurementFlagSource. INSTANCE is created once,
 * when the class loads.
 */
public final class FlagsSupplier implements ValueSupplier {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    public final ValueSupplier flags;

    public FlagsSupplier() {
        ValueSupplier wrap;
        MeasurementFlagSource measurementFlagSource = new MeasurementFlagSource();
        ConstantSupplier constantSupplier = new ConstantSupplier(measurementFlagSource);
        wrap = app.measurement.ScriptFunctions.wrap(constantSupplier);
        this.flags = wrap;
    }

    @Override
    public final Object get() {
        // The cast makes a wrapped value of any other type fail here with ClassCastException.
        return (FlagProvider) this.flags.get();
    }
}
