package api.client.internal;

import android.os.RemoteException;

/**
 * The remote part of an ApiMethod: runs on the connected client and completes the result holder.
 */
public interface RemoteCaller<A, R> {
    void invoke(A client, R result) throws RemoteException;
}
