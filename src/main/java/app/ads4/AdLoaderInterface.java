package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. A call crosses processes and may throw RemoteException.
 */
public interface AdLoaderInterface extends IInterface {
  RemoteLoader loadAd(AppGlobals.ObjectWrapper wrapper, RemoteRequest request, RemoteCallback callback) throws RemoteException;
}
