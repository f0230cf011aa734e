package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Hands an ad error to a full-screen content listener (ExtraSink.onError), as OverlayListenerDelegate
 * does when the ad fails to show. kind is kept as the caller gives it (4); only that kind is built.
 */
public final class ErrorForwarder implements AdListenerCallback {
    public final zze error;
    public final int kind;

    public ErrorForwarder(zze error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object listener) throws RemoteException {
        ((ExtraSink) listener).onError(this.error);
    }
}
