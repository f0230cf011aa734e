package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface NativeCallbacks extends IInterface {
    void attachView(AppGlobals.ParcelableAdData iObjectWrapper) throws RemoteException;

    void detachView(@Nullable AppGlobals.ParcelableAdData iObjectWrapper) throws RemoteException;

    AppGlobals.ParcelableAdData lookupView(String str) throws RemoteException;

    void putAsset(String str, AppGlobals.ParcelableAdData iObjectWrapper) throws RemoteException;

    void recordImpression() throws RemoteException;

    void reportEvent(AppGlobals.ParcelableAdData iObjectWrapper, int i) throws RemoteException;

    void setListener(@Nullable NativeAdDelegate delegate) throws RemoteException;

    void setNativeView(AppGlobals.ParcelableAdData iObjectWrapper) throws RemoteException;

    void handleClick(AppGlobals.ParcelableAdData iObjectWrapper) throws RemoteException;
}
