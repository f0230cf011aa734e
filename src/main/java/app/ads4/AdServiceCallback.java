/*
 * Binder-style callback interface for an ad service that reports an error object, an ad load
 * result or an integer error code.
 */
package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdServiceCallback extends IInterface {
    void onAdRequest(zze error) throws RemoteException;

    void onResponse(AdLoadResult adLoadResult) throws RemoteException;

    void onError(int i) throws RemoteException;
}
