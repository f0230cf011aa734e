/*
 * Client-side binder proxy for the named delegate-creator interface. getBinder sends three object
 * wrappers and a fixed int in one transaction and returns the binder the remote side sends back.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxy implements RemoteCallInterface {
    public NativeAdViewDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder getBinder(com.google.android.gms.dynamic.IObjectWrapper wrapper, com.google.android.gms.dynamic.IObjectWrapper wrapper2, com.google.android.gms.dynamic.IObjectWrapper wrapper3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper);
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper2);
        ParcelUtil.writeStrongInterface(obtainParcel, wrapper3);
        // The int is written after the three wrappers, and the remote side must read in this same
        // order.
        obtainParcel.writeInt(224400000);
        // The transaction uses code 1. The reply parcel is recycled after the binder is read, so
        // the read has to come first.
        Parcel transact = transact(1, obtainParcel);
        IBinder readStrongBinder = transact.readStrongBinder();
        transact.recycle();
        return readStrongBinder;
    }
}
