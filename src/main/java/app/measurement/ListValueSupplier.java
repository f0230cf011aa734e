/*
 * Supplies the isRunning answer of the object yielded by ServiceHolder's delegate, which must be a
 * Lifecycle2 or the cast throws ClassCastException.
 */
package app.measurement;

import app.measurement3.ServiceHolder;
import app.measurement3.Lifecycle2;

import java.util.List;

public final class ListValueSupplier implements app.measurement.ValueSupplier
{
    @Override
    public final Object get()
    {
        List keys = ConfigKeys.KEYS;
        return ((Lifecycle2) ServiceHolder.INSTANCE.delegate.get()).isRunning();
    }

    public static final ListValueSupplier INSTANCE = new ListValueSupplier();
}
