/*
 * A stateless singleton supplier whose get reads getOffsetB from the current ProviderSingleton
 * instance, casts it to int and returns it boxed as an Integer.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class MaxUserPropertiesProvider implements ValueSupplier {
    public static final MaxUserPropertiesProvider INSTANCE = new MaxUserPropertiesProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        return (int) ProviderSingleton.instance.get().getOffsetB();
    }
}
