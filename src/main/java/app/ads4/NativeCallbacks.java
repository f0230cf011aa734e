/*
 * A binder interface for native ad callbacks. It attaches and detaches views passed as object
 * wrappers, looks views up by name, and stores assets by name. It also records impressions,
 * reports events with an int code, handles clicks and sets a delegate listener. Every method
 * declares RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface NativeCallbacks extends IInterface {
    void attachView(com.google.android.gms.dynamic.IObjectWrapper iObjectWrapper) throws RemoteException;

    void detachView(@Nullable com.google.android.gms.dynamic.IObjectWrapper iObjectWrapper) throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper lookupView(String str) throws RemoteException;

    void putAsset(String str, com.google.android.gms.dynamic.IObjectWrapper iObjectWrapper) throws RemoteException;

    void recordImpression() throws RemoteException;

    void reportEvent(com.google.android.gms.dynamic.IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    void setListener(@Nullable NativeAdDelegate delegate) throws RemoteException;

    void setNativeView(com.google.android.gms.dynamic.IObjectWrapper iObjectWrapper) throws RemoteException;

    void handleClick(com.google.android.gms.dynamic.IObjectWrapper iObjectWrapper) throws RemoteException;
}
