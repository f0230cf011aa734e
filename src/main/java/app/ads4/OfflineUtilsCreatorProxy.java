/*
 * Client-side Binder proxy that asks a remote IOfflineUtilsCreator to create an offline utils
 * object and returns it as an OfflineUtils interface.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends BinderProxy implements OfflineUtilsCreator {
    @Override
    public final OfflineUtils newOfflineUtils(IObjectWrapper wrapper, IInterface clientInterface) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrapper);
        ParcelUtil.writeStrongInterface(data, clientInterface);
        // A fixed integer follows the two interfaces in the request parcel; transaction code 1
        // then sends it and returns the reply.
        data.writeInt(224400000);
        Parcel reply = transact(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        OfflineUtils offlineUtils = null;
        // A null binder yields null. An implementation in this same process is returned as it is;
        // otherwise the binder is wrapped in OfflineUtilsProxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof OfflineUtils) {
                offlineUtils = (OfflineUtils) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the result binder has been read from it.
        reply.recycle();
        return offlineUtils;
    }

    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }
}
