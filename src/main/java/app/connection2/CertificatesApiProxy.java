/*
 * Client side of the certificates interface. Each method builds a request parcel, sends it with
 * its own transaction code (5, 6 or 7) and decodes the reply into a boolean or a nullable
 * FlagInfo. The reply is recycled afterwards.
 */
package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.binder.ParcelUtils;
import ipc.binder.ServiceProxy;
import dialog.CertificateQuery;
import dialog.CertificateRequest;
import app.dialog.FlagInfo;
import remote.CertificateCallback;

public final class CertificatesApiProxy extends ServiceProxy implements CertificatesApi{
    @Override
    public final boolean verifyCertificate(CertificateRequest certificaterequest, CertificateCallback certificatecallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The 1 written ahead of the request is the AIDL marker that a non-null parcelable
        // follows. certificaterequest must be non-null, because writeToParcel is called on it
        // directly.
        parcel.writeInt(1);
        certificaterequest.writeToParcel(parcel, 0);
        ParcelUtils.writeStrongInterface(parcel, certificatecallback);
        Parcel parcel1 = transact(5, parcel);
        // Any nonzero reply int means true.
        boolean flag = parcel1.readInt() != 0;
        parcel1.recycle();
        return flag;
    }

    @Override
    public final FlagInfo queryCertificate(CertificateQuery certificatequery) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // This uses the same marker as verifyCertificate, and certificatequery must likewise be
        // non-null.
        parcel.writeInt(1);
        certificatequery.writeToParcel(parcel, 0);
        Parcel parcel1 = transact(6, parcel);
        FlagInfo flaginfo = (FlagInfo)ParcelUtils.readNullableParcelable(parcel1, FlagInfo.CREATOR);
        parcel1.recycle();
        return flaginfo;
    }

    @Override
    public final boolean isGoogleSigned()
            throws RemoteException
    {
        Parcel parcel = transact(7, obtainRequestParcel());
        // Boxing through Boolean.valueOf gives the same value as the plain nonzero test.
        boolean flag = java.lang.Boolean.valueOf(parcel.readInt() != 0).booleanValue();
        parcel.recycle();
        return flag;
    }

    public CertificatesApiProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
