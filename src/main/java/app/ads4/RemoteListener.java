/*
 * Binder-facing callback interface with success, failure and destroyed notifications; failure may
 * carry a null wrapped object, and every call may throw RemoteException.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface RemoteListener extends IInterface {
    void onSuccess(com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;

    void onFailure(@Nullable com.google.android.gms.dynamic.IObjectWrapper data) throws RemoteException;

    void onDestroyed() throws RemoteException;
}
