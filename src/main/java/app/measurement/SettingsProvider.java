/*
 * Returns, on each get(), whatever create() yields on the object currently supplied by
 * ObjectFlagSupplier.INSTANCE.
 */
package app.measurement;

import app.measurement3.ObjectFlagSupplier;

import java.util.List;

public final class SettingsProvider
    implements ValueSupplier
{

    public static final SettingsProvider INSTANCE = new SettingsProvider();


    @Override 
    public final Object get()
    {
        List list = ConfigKeys.KEYS;
        return ObjectFlagSupplier.INSTANCE.get().create();
    }
}
