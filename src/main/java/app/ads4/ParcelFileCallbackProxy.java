/*
 * Sends the two listener calls across a binder. Each method takes a parcel from BinderProxy,
 * writes its one argument through ParcelUtil (a 0 flag for null, else 1 and then the object's own
 * fields) and sends it under its own transaction code.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

/**
 * Calls a remote IAdsServiceResponseListener: code 1 hands it the response's file descriptor,
 * code 2 the failure (the codes AdsResponseListenerStub reads).
 */
public final class ParcelFileCallbackProxy extends BinderProxy implements ParcelFileCallback {
    public ParcelFileCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor descriptor) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, descriptor);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onPackage(zzaz value) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, value);
        // The receiving stub picks its reader by this code, so 2 must keep carrying the failure
        // value.
        sendTransaction(2, parcel);
    }
}
