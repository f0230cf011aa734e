/*
 * Binder interface exposing a remote service's version number and name; both calls may throw
 * RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionedService extends IInterface {
    int getVersion() throws RemoteException;

    String getName() throws RemoteException;
}
