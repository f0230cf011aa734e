package app.measurement3;

import app.measurement.ScriptFunctions;

/**
 * Same pattern as BooleanFlagSupplier: hands out the MeasurementFlags supplier.
 */
public final class FlagFactory implements ValueSource {
    public static final FlagFactory instance = new FlagFactory();
    public final ValueSource supplier = ScriptFunctions.wrap(new ConstantSupplier(new MeasurementFlags()));

    @Override
    public final Object get() {
        return (FlagSupplier) this.supplier.get();
    }
}
