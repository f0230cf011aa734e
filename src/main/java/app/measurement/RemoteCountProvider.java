/*
 * Singleton supplier whose get returns the value of the LongFlagValue obtained through
 * LongFlagSupplier's shared supplier on each call.
 */
package app.measurement;

import app.measurement3.LongFlagSupplier;
import app.measurement3.LongFlagValue;

import java.util.List;

public final class RemoteCountProvider
        implements ValueSupplier {
    public static final RemoteCountProvider INSTANCE = new RemoteCountProvider();

    @Override
    public final Object get() {
        List allFlags = ConfigKeys.KEYS;
        return ((LongFlagValue) LongFlagSupplier.INSTANCE.supplier.get()).get();
    }
}
