/*
 * Client-side binder proxy for the remote native ad view holder delegate interface named in the
 * constructor. Each callback gets a parcel from the base proxy, writes any wrapped object as a
 * strong binder, and sends it with a fixed transaction code: 3 for success, 1 for failure and 2
 * for destroy. These codes must match the ones the remote implementation dispatches on.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeAdViewHolderProxy extends BinderProxy implements RemoteListener {
    public NativeAdViewHolderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void onSuccess(IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        transact(3, obtainParcel);
    }

    @Override
    public final void onFailure(IObjectWrapper parcelableAdData) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        transact(1, obtainParcel);
    }

    @Override
    public final void onDestroyed() throws RemoteException {
        transact(2, obtainParcel());
    }
}
