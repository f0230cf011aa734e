/*
 * Binder server side for the IAdsService descriptor. handleTransaction reads each call's request
 * parcelable and then its listener binder, in that order, and dispatches on the transaction code.
 * Handled codes end by writing a no-exception reply.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Codes 1 and 3 go to the ISignalProvider methods the subclass implements.
 */
public abstract class AdsServiceStub extends BinderStub implements ISignalProvider {
    public AdsServiceStub() {
        super("com.google.android.gms.ads.internal.request.IAdsService");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stays null when the caller sends a null binder, and the subclass then receives a null
        // listener.
        ParcelFileCallback callback = null;
        if (code == 1) {
            SignalRequestParcel signalRequestParcel = (SignalRequestParcel) ParcelUtil.readParcelable(data, SignalRequestParcel.CREATOR);
            IBinder readStrongBinder = data.readStrongBinder();
            if (readStrongBinder != null) {
                // A listener in this same process is used directly; a remote one is wrapped in
                // ParcelFileCallbackProxy so calls go back over Binder.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                if (queryLocalInterface instanceof ParcelFileCallback) {
                    callback = (ParcelFileCallback) queryLocalInterface;
                } else {
                    callback = new ParcelFileCallbackProxy(readStrongBinder);
                }
            }
            // Throws if unread bytes remain, so the read order above must match the order in which
            // the client wrote the request and the binder.
            ParcelUtil.enforceNoDataAvail(data);
            getSignalsForAd(signalRequestParcel, callback);
            reply.writeNoException();
        } else if (code == 2) {
            // Code 2 unpacks the same layout as code 1, so the parcel is fully consumed before the
            // leftover-data check.
            SignalRequestParcel signalRequestParcel2 = (SignalRequestParcel) ParcelUtil.readParcelable(data, SignalRequestParcel.CREATOR);
            IBinder readStrongBinder2 = data.readStrongBinder();
            if (readStrongBinder2 != null) {
                IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                if (queryLocalInterface2 instanceof ParcelFileCallback) {
                    // the listener is read but this call has no handler
                    ParcelFileCallback unusedCallback = (ParcelFileCallback) queryLocalInterface2;
                }
            }
            ParcelUtil.enforceNoDataAvail(data);
            reply.writeNoException();
        } else if (code != 3) {
            return false;
        } else {
            // Code 3 carries a SignalRequest2 in place of a SignalRequestParcel, followed by the
            // same listener binder.
            SignalRequest2 signalRequest2 = (SignalRequest2) ParcelUtil.readParcelable(data, SignalRequest2.CREATOR);
            IBinder readStrongBinder3 = data.readStrongBinder();
            if (readStrongBinder3 != null) {
                IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
                if (queryLocalInterface3 instanceof ParcelFileCallback) {
                    callback = (ParcelFileCallback) queryLocalInterface3;
                } else {
                    callback = new ParcelFileCallbackProxy(readStrongBinder3);
                }
            }
            ParcelUtil.enforceNoDataAvail(data);
            getSignals(signalRequest2, callback);
            reply.writeNoException();
        }
        return true;
    }
}
