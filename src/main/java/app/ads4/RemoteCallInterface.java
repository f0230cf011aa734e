/*
 * Binder interface whose single call takes three IObjectWrapper arguments and returns an IBinder,
 * throwing RemoteException when the remote call fails.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallInterface extends IInterface {
  IBinder getBinder(com.google.android.gms.dynamic.IObjectWrapper jsonRecordSetSize, com.google.android.gms.dynamic.IObjectWrapper jsonCellHashSize, com.google.android.gms.dynamic.IObjectWrapper jsonCellDataSize) throws RemoteException;
}
