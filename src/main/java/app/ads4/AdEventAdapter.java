package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzci;
import com.google.android.gms.ads.internal.client.zze;

/**
 * The action AppEventDispatcher runs on its full-screen content listener when an ad fails: kind 1
 * (its only caller's) reports the error to the remote listener.
 */
public final class AdEventAdapter implements AdListenerCallback {
    public final int kind;
    public final zze error;

    public AdEventAdapter(int kind, zze error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void onEvent(Object listener) throws RemoteException {
        ((zzci) listener).zzd(this.error);
    }
}
