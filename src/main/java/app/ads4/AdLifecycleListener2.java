package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; every call may fail with RemoteException when the remote process is
 * unreachable.
 */
public interface AdLifecycleListener2 extends IInterface
{
    void onInitialize(AppGlobals.ParcelableAdData data) throws RemoteException;
    void onShow(AppGlobals.ParcelableAdData data) throws RemoteException;
    void onHide(AppGlobals.ParcelableAdData data) throws RemoteException;
    /**
     * Unlike the other callbacks, onEvent also passes a listener.
     */
    void onEvent(AppGlobals.ParcelableAdData data, AdRequestListener2 listener) throws RemoteException;
    void onResume(AppGlobals.ParcelableAdData data) throws RemoteException;
    void onDestroy() throws RemoteException;
    void onPause() throws RemoteException;
    void onClose(AppGlobals.ParcelableAdData data) throws RemoteException;
    void onRequest(AppGlobals.ParcelableAdData data, int value) throws RemoteException;
    void onStart(AppGlobals.ParcelableAdData data) throws RemoteException;
    void onStop(AppGlobals.ParcelableAdData data) throws RemoteException;
}
