/*
 * Binder interface that delivers a RequestBundle through onEvent; calls may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface {
    public void onEvent(RequestBundle requestBundle) throws RemoteException;
}
