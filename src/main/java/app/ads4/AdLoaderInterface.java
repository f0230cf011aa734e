/*
 * Binder interface whose loadAd takes a wrapped object, a request and a callback, and returns a
 * remote loader.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoaderInterface extends IInterface {
  RemoteLoader loadAd(com.google.android.gms.dynamic.IObjectWrapper wrapper, RemoteRequest request, RemoteCallback callback) throws RemoteException;
}
