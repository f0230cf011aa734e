package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ad requests of the remote ad request service (IAdsService), codes 4 to 7 as
 * AdRequestServiceProxy sends them; the signal requests (codes 1 to 3) are ISignalProvider's. Each
 * answers through the callback it is given.
 */
public interface AdRequestService extends IInterface {
    void loadAdRequest(ParcelableRequest request, ContentCallback callback) throws RemoteException;

    void signalAdRequest(ParcelableRequest request, ContentCallback callback) throws RemoteException;

    void fetchAdRequest(ParcelableRequest request, ContentCallback callback) throws RemoteException;

    void requestWithName(String name, ContentCallback callback) throws RemoteException;
}
