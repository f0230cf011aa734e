package app.connection2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface ICertData: an app's signing certificate, wrapped, and its version.
 */
public interface CertData extends IInterface {
    IObjectWrapper getCertData() throws RemoteException;

    int getCertVersion() throws RemoteException;
}
