/*
 * Binder interface with a single call that takes a wrapped object and returns an IBinder, throwing
 * RemoteException when the remote call fails.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdProvider extends IInterface {

    IBinder getBinder(com.google.android.gms.dynamic.IObjectWrapper request) throws RemoteException;
}
