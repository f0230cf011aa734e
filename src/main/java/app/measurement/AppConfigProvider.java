/*
 * Returns, on each get(), the offset-beta value read from ProviderSingleton's current object; one
 * shared INSTANCE serves all callers.
 */
package app.measurement;

import app.measurement3.ProviderSingleton;

import java.util.List;

public final class AppConfigProvider
    implements ValueSupplier
{

    public static final AppConfigProvider INSTANCE = new AppConfigProvider();

    @Override 
    public final Object get()
    {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getOffsetBeta();
    }
}
