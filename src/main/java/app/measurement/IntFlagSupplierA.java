/*
 * Singleton ValueSupplier returning getOffsetA from the provider singleton's current value, cast
 * to int and boxed.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class IntFlagSupplierA implements ValueSupplier {

    public static final IntFlagSupplierA INSTANCE = new IntFlagSupplierA();

    @Override
    public final Object get() {
        final List keys = ConfigKeys.KEYS;
        return (int)ProviderSingleton.instance.get().getOffsetA();
    }
}
