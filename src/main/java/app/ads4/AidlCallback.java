/*
 * Binder interface that passes a RemoteListener2 through onEvent, which may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface AidlCallback extends IInterface {
    void onEvent(RemoteListener2 remoteListener2) throws RemoteException;
}
