package app.ads4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The remote listener an ad loader is given through AdManagerRequestBuilder.zzi (kept in
 * AdServicesConfig.videoListener): AdErrorForwarder tells it of a failure, first with the error,
 * then with its code.
 */
public interface RemoteErrorListener extends IInterface {
    void notifyError(zze error) throws RemoteException;

    void notifyErrorCode(int code) throws RemoteException;
}
