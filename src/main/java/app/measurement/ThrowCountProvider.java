/*
 * Singleton ValueSupplier that returns the provider's throw count as an Integer.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class ThrowCountProvider implements ValueSupplier {
    public static final ThrowCountProvider INSTANCE = new ThrowCountProvider();

    @Override
    public final Object get() {
        List list = ConfigKeys.KEYS;
        // The value is read as a Number, taken as a long and narrowed to int, so counts beyond the
        // int range wrap.
        return Integer.valueOf((int) ((Number) ProviderSingleton.instance.get().getThrowCount()).longValue());
    }
}
