/*
 * Shared ValueSource whose get() forwards to a delegate built once, in the constructor, by
 * wrapping a ConstantSupplier over a new MeasurementFlags2.
 */
package app.measurement3;


public final class LazyProvider
implements ValueSource {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final ValueSource delegate;

    public LazyProvider() {
        MeasurementFlags2 measurementFlags2 = new MeasurementFlags2();
        ConstantSupplier constantSupplier = new ConstantSupplier(measurementFlags2);
        this.delegate = app.measurement.ScriptFunctions.wrap(constantSupplier);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the delegate yields anything but a FlagSupplier2.
        return (FlagSupplier2)this.delegate.get();
    }
}
