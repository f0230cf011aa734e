/*
 * Server side of the certificate data interface. handleTransaction answers code 1 with the
 * certificate data wrapper as a strong binder and code 2 with the version int, writing the
 * no-exception marker first in both cases.
 */
package app.connection2;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.binder.ParcelUtils;
import ipc.binder.ServiceStub;
import dialog.CertDataHolder;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends ServiceStub implements CertData {

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel dest) throws RemoteException {
        IObjectWrapper certData;
        switch (code) {
            case 1:
                // Both codes cast this to CertDataHolder, so a subclass that is not a
                // CertDataHolder fails here with ClassCastException.
                certData = ((CertDataHolder) this).getCertData();
                dest.writeNoException();
                ParcelUtils.writeStrongInterface(dest, certData);
                return true;

            case 2:
                int certVersion = ((CertDataHolder) this).version;
                dest.writeNoException();
                dest.writeInt(certVersion);
                return true;

            default:
                // Any other code returns false, leaving the transaction unhandled.
                return false;
        }
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }


    public static final int NO_FLAGS = 0;
}
