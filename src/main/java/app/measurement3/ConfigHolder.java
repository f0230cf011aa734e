/*
 * Process-wide holder that wraps a constant DefaultConfigState with ScriptFunctions.wrap and hands
 * it out as a ConfigState; execute() fetches that state from the shared INSTANCE and runs it.
 */
package app.measurement3;

import app.measurement.ScriptFunctions;

public final class ConfigHolder implements ValueSource {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public final ValueSource delegate;

    public ConfigHolder() {
        ConstantSupplier supplier = new ConstantSupplier(new DefaultConfigState());
        this.delegate = ScriptFunctions.wrap(supplier);
    }

    @Override
    public final Object get() {
        return (ConfigState) this.delegate.get();
    }

    public static void execute () {
        ((ConfigState) INSTANCE.get()).run();
    }
}
