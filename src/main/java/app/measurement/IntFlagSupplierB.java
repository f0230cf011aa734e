/*
 * Singleton ValueSupplier returning getOffsetE from the provider singleton's current value, cast
 * to int and boxed.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class IntFlagSupplierB implements ValueSupplier {

    public static final IntFlagSupplierB INSTANCE = new IntFlagSupplierB();

    @Override
    public final Object get() {
        final List keys = ConfigKeys.KEYS;
        return (int)ProviderSingleton.instance.get().getOffsetE();
    }
}
