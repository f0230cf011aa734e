package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

/**
 * The call a listener set runs on its listener when an error value arrives. Kind 4 (AppEventDispatcher's
 * ad metadata listener) hands the zzs value to the remote zzdg listener, as CallbackAdapter2 does;
 * kind 5 (ListenerDelegate's ad listener) gives the error parcel to AdServiceCallback, before
 * ListenerNotifier3 gives it the error code.
 */
public final class ErrorHandler implements AdListenerCallback {
    public final int kind;
    public final Object payload;

    public ErrorHandler(zzs value, int kind) {
        this.kind = kind;
        this.payload = value;
    }

    public ErrorHandler(zze error, int kind) {
        this.kind = kind;
        this.payload = error;
    }

    @Override
    public final void onEvent(Object listener) throws RemoteException {
        if (this.kind == 4) {
            ((zzdg) listener).zze((zzs) this.payload);
        } else {
            ((AdServiceCallback) listener).onAdRequest((zze) this.payload);
        }
    }
}
