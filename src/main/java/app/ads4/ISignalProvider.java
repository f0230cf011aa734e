/*
 * Binder interface with two remote signal requests, one for each request type, each given a
 * ParcelFileCallback for its answer.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface ISignalProvider extends IInterface {
    void getSignals(SignalRequest2 signalRequest2, ParcelFileCallback callback) throws RemoteException;

    void getSignalsForAd(SignalRequestParcel signalRequestParcel, ParcelFileCallback callback) throws RemoteException;
}
