/*
 * Binder interface through which a client receives string messages and a completion signal.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallback extends IInterface {
    void notifyMessage(String str) throws RemoteException;

    void notifyDone() throws RemoteException;
}
