/*
 * Supplies an integer configuration value by reading the new count from the shared provider
 * singleton and returning it boxed as an Integer.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class ConfigIntFlag implements ValueSupplier {

    public static final ConfigIntFlag INSTANCE = new ConfigIntFlag();

    @Override
    public final Object get() {
        final List keys = ConfigKeys.KEYS;
        return (int) ProviderSingleton.instance.get().getNewCount();
    }

}
