/*
 * Shared holder for an ObjectFlagValue: get casts whatever the wrapped ConstantSupplier around one
 * ObjectFlagSource yields.
 */
package app.measurement3;

import app.measurement.ScriptFunctions;

public final class ObjectFlagSupplier implements ValueSource {
    public static final ObjectFlagSupplier INSTANCE = new ObjectFlagSupplier();
    public final ValueSource supplier = ScriptFunctions.wrap(new ConstantSupplier(new ObjectFlagSource()));

    @Override
    public final ObjectFlagValue get() {
        return (ObjectFlagValue) this.supplier.get();
    }
}
