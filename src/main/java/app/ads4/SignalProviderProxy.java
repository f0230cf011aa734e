package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the remote ad service's signal calls (ISignalProvider): the codes and argument
 * order AdsServiceStub reads on the service side (1: getSignalsForAd, 3: getSignals).
 */
public final class SignalProviderProxy extends BinderProxy implements ISignalProvider {
    public SignalProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdsService");
    }

    @Override
    public final void getSignalsForAd(SignalRequestParcel request, ParcelFileCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, request);
        ParcelUtil.writeStrongInterface(parcel, callback);
        transact(1, parcel);
    }

    @Override
    public final void getSignals(SignalRequest2 request, ParcelFileCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, request);
        ParcelUtil.writeStrongInterface(parcel, callback);
        transact(3, parcel);
    }
}
