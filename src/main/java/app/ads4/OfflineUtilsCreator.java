package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Creates the offline utilities of the ads service from a wrapped context and a client. */
public interface OfflineUtilsCreator {
    OfflineUtils newOfflineUtils(IObjectWrapper wrapper, IInterface client) throws RemoteException;
}
