/*
 * A stateless singleton supplier whose get reads the current ProviderSingleton instance anew on
 * each call and returns its getOffsetEpsilon value.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class ExperimentsProvider implements ValueSupplier {
    public static final ExperimentsProvider INSTANCE = new ExperimentsProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getOffsetEpsilon();
    }
}
