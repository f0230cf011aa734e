/*
 * Shared holder for a LongFlagValue: get casts whatever the wrapped ConstantSupplier around one
 * LongFlagSource yields.
 */
package app.measurement3;

import app.measurement.ScriptFunctions;

public final class LongFlagSupplier implements ValueSource {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();
    public final ValueSource supplier = ScriptFunctions.wrap(new ConstantSupplier(new LongFlagSource()));

    @Override
    public final Object get() {
        return (LongFlagValue) this.supplier.get();
    }
}
