package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.binder.ServiceProxy;
import proxy.AdErrorReader;
import remote.AdError2;

/**
 * Client for ICertData. Codes 1 and 2 match CertDataStub.handleTransaction.
 */
public final class CertDataProxy extends ServiceProxy implements CertData{

    @Override
    public final AdError2 getCertData()
            throws RemoteException
    {
        // Parsing of the code 1 reply is left to AdErrorReader.read.
        return AdErrorReader.read(transact(1, obtainRequestParcel()));
    }

    @Override
    public final int getCertVersion()
            throws RemoteException
    {
        Parcel parcel = transact(2, obtainRequestParcel());
        // This is the int the stub writes after writeNoException for code 2.
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public CertDataProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.ICertData");
    }
}
