/*
 * Supplies the provider singleton's current offset, read afresh on each call, cast to int and
 * returned boxed as an Integer.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class IntValueSupplier implements ValueSupplier
{
    @Override
    public final Object get()
    {
        List keys = ConfigKeys.KEYS;
        return (int) ProviderSingleton.instance.get().getOffsetC();
    }

    public static final IntValueSupplier INSTANCE = new IntValueSupplier();
}
