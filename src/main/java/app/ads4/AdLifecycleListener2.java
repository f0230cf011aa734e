/*
 * Declares a binder callback interface. Every method may throw RemoteException, since the call can
 * cross a process boundary. All methods except onDestroy and onPause receive their data wrapped in
 * an IObjectWrapper.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLifecycleListener2 extends IInterface
{
    void onInitialize(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
    void onShow(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
    void onHide(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
    /**
     * onEvent passes an AdRequestListener2 next to the wrapped data.
     */
    void onEvent(com.google.android.gms.dynamic.IObjectWrapper data, AdRequestListener2 listener) throws RemoteException;
    void onResume(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
    void onDestroy() throws RemoteException;
    void onPause() throws RemoteException;
    void onClose(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
    /**
     * onRequest carries an int alongside the wrapped data.
     */
    void onRequest(com.google.android.gms.dynamic.IObjectWrapper data, int value) throws RemoteException;
    void onStart(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
    void onStop(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;
}
