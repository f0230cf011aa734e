/*
 * Client-side binder proxy for the signal callback interface: each method writes its arguments
 * into a parcel obtained from BinderProxy and sends it with a transaction code, 3 for signals and
 * 2 for errors.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalCallbackProxy extends BinderProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void onSignals(Bundle bundle, String firstValue, String secondValue) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Both strings are written before the bundle, so the receiving side must read them in this
        // same order.
        obtainParcel.writeString(firstValue);
        obtainParcel.writeString(secondValue);
        ParcelUtil.writeParcelable(obtainParcel, bundle);
        transact(3, obtainParcel);
    }

    @Override
    public final void onError(String message) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(message);
        transact(2, obtainParcel);
    }
}
