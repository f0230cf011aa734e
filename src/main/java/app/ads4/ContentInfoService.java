/*
 * Binder interface exposing remote content data: count, status, score, a Uri and a wrapped ad
 * response. Every call may throw RemoteException.
 */
package app.ads4;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface ContentInfoService extends IInterface {
    int getCount() throws RemoteException;

    int getStatus() throws RemoteException;

    double getScore() throws RemoteException;

    Uri getUri() throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper getAdResponse() throws RemoteException;
}
