package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * An HTML5 ads manager in another process: each call is the transaction AdsManagerStub answers
 * with the same code (1 initialize with the config string, 2 destroy).
 */
public final class H5AdsManagerProxy extends BinderProxy implements AdsManagerApi {
    public H5AdsManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final void initialize(String config) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(config);
        sendTransaction(1, data);
    }

    @Override
    public final void destroy() throws RemoteException {
        sendTransaction(2, obtainParcel());
    }
}
