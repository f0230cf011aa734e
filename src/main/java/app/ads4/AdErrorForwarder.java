/*
 * Forwards an ad load error to a local dispatcher and, when a remote listener is present, to that
 * listener as both the full error object and its numeric code. Remote failures are logged and
 * swallowed, so they never stop the local path.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdErrorForwarder implements AdErrorCallback {
    public final AppEventDispatcher callback;
    public final RemoteErrorListener remoteListener;

    public AdErrorForwarder(AppEventDispatcher callback, RemoteErrorListener remoteListener) {
        this.callback = callback;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void onError2(zze error) {
        AppEventDispatcher listener = this.callback;
        RemoteErrorListener remoteListener = this.remoteListener;
        // The local dispatcher is told first and unconditionally; a null remoteListener only skips
        // the two remote calls.
        listener.onError2(error);
        if (remoteListener != null) {
            try {
                remoteListener.notifyError(error);
            } catch (RemoteException remoteException) {
                Logger3.warn("#007 Could not call remote method.", remoteException);
            }
        }
        // Each remote call has its own try, so a failed first call still lets the error code be
        // sent.
        if (remoteListener != null) {
            try {
                remoteListener.notifyErrorCode(error.zza);
            } catch (RemoteException remoteException) {
                Logger3.warn("#007 Could not call remote method.", remoteException);
            }
        }
    }
}
