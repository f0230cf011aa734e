package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A binder interface with a readiness check and a session getter; both may throw RemoteException.
 */
public interface ServiceInterface extends IInterface {
    boolean isReady() throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper getSession() throws RemoteException;
}
