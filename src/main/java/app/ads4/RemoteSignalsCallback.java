package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The remote side's callback for one collection of an adapter's bidding signals: told the signals,
 * or why there are none (CallbackAdapter3 forwards the adapter's SignalCallbacks to it).
 */
public interface RemoteSignalsCallback {
    void onSuccess(String signals) throws RemoteException;

    void onFailure(String message) throws RemoteException;

    void onError(zze error) throws RemoteException;
}
