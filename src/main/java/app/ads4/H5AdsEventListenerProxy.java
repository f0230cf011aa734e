/*
 * Binder proxy that sends an event string to the remote listener as transaction 1 on the
 * IH5AdsEventListener descriptor.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsEventListenerProxy extends BinderProxy implements H5AdsEventListener {
    public H5AdsEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void notifyEvent(String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transact(1, parcel);
    }
}
