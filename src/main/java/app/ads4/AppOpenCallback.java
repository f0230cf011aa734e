package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** The remote callback of an app open ad load: succeeded, failed with a message, or failed with an error. */
public interface AppOpenCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onError(String message) throws RemoteException;

    void onFailure(zze error) throws RemoteException;
}
