package app.ads4;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback of a signal (query info) request: onSignals with the extras and the two
 * strings on success, onError with the message on failure.
 */
public interface SignalCallback extends IInterface {
    void onSignals(Bundle bundle, String firstValue, String secondValue) throws RemoteException;

    void onError(String message) throws RemoteException;
}
