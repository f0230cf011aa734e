package app.ads4;

import android.os.Binder;
import android.os.IBinder;

/** Local side of the native-ad loaded listener: subclasses get each loaded ad through onNativeAdLoaded. */
public abstract class NativeAdCallback2 extends Binder implements ResponseListener {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
