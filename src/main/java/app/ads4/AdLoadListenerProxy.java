package app.ads4;

import android.os.IBinder;

/**
 * The binder client ListenerDelegate keeps in loadListener and calls with code 1 (no arguments) when
 * the ad is dismissed. Its interface descriptor is not shown, so whoever creates it passes it in.
 */
public class AdLoadListenerProxy extends BinderProxy {
    public AdLoadListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
