/*
 * Shared ValueSupplier whose get() returns the provider singleton's getClassCount() value, cast to
 * int and boxed as an Integer.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class IntValueSupplier2 implements ValueSupplier {

    public static final IntValueSupplier2 INSTANCE = new IntValueSupplier2();
    @Override
    public final Object get() {
        List def = ConfigKeys.KEYS;
        return Integer.valueOf((int) ProviderSingleton.instance.get().getClassCount());
    }
}
