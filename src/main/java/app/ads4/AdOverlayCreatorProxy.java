/*
 * Asks a remote Binder service, named by the descriptor handed to the superclass, to turn a
 * wrapped object into another binder, which is returned from the reply.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayCreatorProxy extends BinderProxy implements RemoteAdProvider {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder getBinder(com.google.android.gms.dynamic.IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, wrapper);
        // The wrapper goes out as transaction code 1, and the reply carries only a strong binder.
        Parcel reply = transact(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before the reply parcel is recycled, because a recycled parcel must
        // not be read.
        reply.recycle();
        return readStrongBinder;
    }
}
