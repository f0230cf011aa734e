/*
 * Client side of the certificate data interface. Each call sends an empty request over the binder
 * with a fixed transaction code, 1 for the certificate data wrapper and 2 for the version, and
 * decodes the reply.
 */
package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.binder.ServiceProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

import wrappers.WrapperStub;

public final class CertDataProxy extends ServiceProxy implements CertData{

    @Override
    public final IObjectWrapper getCertData()
            throws RemoteException
    {
        // Parsing of the code 1 reply is left to WrapperStub.asInterface.
        return WrapperStub.asInterface(transact(1, obtainRequestParcel()));
    }

    @Override
    public final int getCertVersion()
            throws RemoteException
    {
        // The reply holds a single int, which is read before the parcel is recycled.
        Parcel parcel = transact(2, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public CertDataProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.ICertData");
    }
}
