/*
 * Singleton that serves a constant MeasurementFlag through ScriptFunctions.wrap, casting what the
 * wrapped source returns to Task2 on each get().
 */
package app.measurement3;

public final class ConfigProvider implements ValueSource {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final ValueSource delegate;

    public ConfigProvider() {
        this.delegate = app.measurement.ScriptFunctions.wrap(new ConstantSupplier(new MeasurementFlag()));
    }

    @Override
    public final Object get() {
        return (Task2) this.delegate.get();
    }
}
