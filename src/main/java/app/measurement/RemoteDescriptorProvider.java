/*
 * Singleton supplier whose get returns the isDone result of the ConfigState obtained from
 * ConfigHolder's shared delegate on each call.
 */
package app.measurement;

import app.measurement3.ConfigHolder;
import app.measurement3.ConfigState;

import java.util.List;

public final class RemoteDescriptorProvider
        implements ValueSupplier {
    public static final RemoteDescriptorProvider INSTANCE = new RemoteDescriptorProvider();

    @Override
    public final Object get() {
        List allFlags = ConfigKeys.KEYS;
        return ((ConfigState) ConfigHolder.INSTANCE.delegate.get()).isDone();
    }
}
