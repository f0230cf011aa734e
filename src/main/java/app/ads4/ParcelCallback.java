/*
 * Single-method callback that receives a RequestHolder3 and may throw RemoteException.
 */
package app.ads4;

import android.os.RemoteException;

public interface ParcelCallback {
    void invoke(RequestHolder3 requestHolder3) throws RemoteException;
}
