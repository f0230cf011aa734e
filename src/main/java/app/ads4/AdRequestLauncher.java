/*
 * Contract for starting an ad load. isReady reports readiness; launch takes the zzl request, ad
 * unit id, signal utility and result listener, returns a boolean, and may throw RemoteException.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdRequestLauncher {
    boolean isReady();
    boolean launch(final zzl adRequest,
                   final String adUnitId,
                   final SignalUtil signalUtil,
                   final AdResultHolder listener) throws RemoteException;
}
