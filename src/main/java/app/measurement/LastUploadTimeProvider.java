/*
 * A stateless singleton supplier whose get reads the current ProviderSingleton instance on each
 * call and returns its getOffsetDelta value.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class LastUploadTimeProvider implements ValueSupplier {
    public static final LastUploadTimeProvider INSTANCE = new LastUploadTimeProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getOffsetDelta();
    }
}
