/*
 * Hands out one shared BooleanFlagValue: get returns whatever the wrapped ConstantSupplier around
 * a single BooleanFlagSource yields, cast to BooleanFlagValue.
 */
package app.measurement3;

import app.measurement.ScriptFunctions;

public final class BooleanFlagSupplier implements ValueSource {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
    public final ValueSource supplier = ScriptFunctions.wrap(new ConstantSupplier(new BooleanFlagSource()));

    @Override
    public final Object get() {
        return (BooleanFlagValue) this.supplier.get();
    }
}
