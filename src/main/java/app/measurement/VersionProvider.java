/*
 * Supplies an int offset from the provider singleton as a ValueSupplier. As a GmsgListener it
 * passes each event object on to that StartupListener's onStarted. Two shared instances exist.
 */
package app.measurement;

import app.ads4.GmsgListener;
import app.ads4.StartupListener;
import app.measurement3.ProviderSingleton;

import java.util.List;

public final class VersionProvider implements ValueSupplier, GmsgListener {
    public static final VersionProvider instance = new VersionProvider();
    public static final VersionProvider secondInstance = new VersionProvider();

    @Override
    public Object get() {
        // static read of the key list; the value itself is unused
        List keys = ConfigKeys.KEYS;
        // The value is cast to int and returned boxed as an Integer.
        return (int)ProviderSingleton.instance.get().getOffsetAlpha();
    }

    @Override
    public void onEvent(Object o) {
        ((StartupListener)o).onStarted();
    }
}
