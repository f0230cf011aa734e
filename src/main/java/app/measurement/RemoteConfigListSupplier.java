/*
 * Supplies the isDone answer of the object yielded by ConfigProvider's delegate, which must be a
 * Task2 or the cast throws ClassCastException.
 */
package app.measurement;

import app.measurement3.ConfigProvider;
import app.measurement3.Task2;

import java.util.List;

public final class RemoteConfigListSupplier implements ValueSupplier
{
    @Override
    public final Object get()
    {
        List keys = ConfigKeys.KEYS;
        return ((Task2) ConfigProvider.INSTANCE.delegate.get()).isDone();
    }

    public static final RemoteConfigListSupplier INSTANCE = new RemoteConfigListSupplier();
}
