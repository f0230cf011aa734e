/*
 * Client-side binder proxy for the remote offline-utils interface named in the constructor; each
 * method packs its arguments into a parcel and transacts with a fixed code: 1 sends an intent, 2
 * sends an event, 3 stops.
 */
package app.ads4;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsProxy extends BinderProxy implements OfflineUtils {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override // app.ads4.OfflineUtils
    public final void sendEvent(com.google.android.gms.dynamic.IObjectWrapper parcelableAdData, String str, String str2) throws RemoteException {
        // Write order must match the order the remote side reads: the wrapper first, then the two
        // strings.
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, parcelableAdData);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        transact(2, obtainParcel);
    }

    @Override // app.ads4.OfflineUtils
    public final void sendIntent(Intent intent) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, intent);
        transact(1, obtainParcel);
    }

    @Override // app.ads4.OfflineUtils
    public final void stop() throws RemoteException {
        transact(3, obtainParcel());
    }
}
