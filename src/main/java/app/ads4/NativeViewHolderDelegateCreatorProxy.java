/*
 * Client-side binder proxy for a remote creator interface: create() writes three object wrappers
 * into a parcel, sends transaction code 1 and returns the binder that the remote side writes into
 * the reply.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeViewHolderDelegateCreatorProxy extends BinderProxy implements NativeViewHolderCreator {
    public NativeViewHolderDelegateCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }

    @Override
    public final IBinder create(com.google.android.gms.dynamic.IObjectWrapper viewArgument, com.google.android.gms.dynamic.IObjectWrapper viewArgument2, com.google.android.gms.dynamic.IObjectWrapper viewArgument3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The three wrappers are written in argument order, and the remote side must read them in
        // the same order.
        ParcelUtil.writeStrongInterface(obtainParcel, viewArgument);
        ParcelUtil.writeStrongInterface(obtainParcel, viewArgument2);
        ParcelUtil.writeStrongInterface(obtainParcel, viewArgument3);
        Parcel transact = transact(1, obtainParcel);
        // The binder is read before recycle, because a recycled reply parcel can no longer be
        // read.
        IBinder readStrongBinder = transact.readStrongBinder();
        transact.recycle();
        return readStrongBinder;
    }
}
