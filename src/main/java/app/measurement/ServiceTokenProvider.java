/*
 * Reports, on each get(), the store-safelisted flag read from the FlagProvider currently held by
 * FlagsSupplier.INSTANCE.flags, returned as an Object.
 */
package app.measurement;

import app.measurement3.FlagProvider;
import app.measurement3.FlagsSupplier;

import java.util.List;

public final class ServiceTokenProvider implements ValueSupplier
{

    public static final ServiceTokenProvider INSTANCE = new ServiceTokenProvider();


    @Override
    public final Object get()
    {
        List list = ConfigKeys.KEYS;
        return ((FlagProvider)FlagsSupplier.INSTANCE.flags.get()).isStoreSafelisted();
    }
}
