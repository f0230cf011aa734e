/*
 * Singleton supplier whose get returns the isEnabled result of the FlagSupplier2 obtained from
 * LazyProvider's shared delegate on each call.
 */
package app.measurement;

import app.measurement3.FlagSupplier2;
import app.measurement3.LazyProvider;

import java.util.List;

public final class RemoteListProvider
        implements ValueSupplier {
    public static final RemoteListProvider INSTANCE = new RemoteListProvider();

    @Override
    public final Object get() {
        List allFlags = ConfigKeys.KEYS;
        return ((FlagSupplier2) LazyProvider.INSTANCE.delegate.get()).isEnabled();
    }
}
