/*
 * Client-side binder proxy that asks a remote creator service to build an H5 ads manager. loadAd
 * packs a wrapped object, a request, a fixed integer and a listener into a parcel and sends
 * transaction code 1. It then turns the returned binder into an AdsManagerApi, using a local
 * object when one exists and a proxy otherwise.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdsManagerCreatorProxy extends BinderProxy implements AdLoaderInterface {

    @Override
    public final AdsManagerApi loadAd(com.google.android.gms.dynamic.IObjectWrapper objectWrapper, RemoteRequest adapterSource, RemoteCallback listener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The write order must match the order the remote side reads the arguments in.
        ParcelUtil.writeStrongInterface(obtainParcel, objectWrapper);
        ParcelUtil.writeParcelable(obtainParcel, adapterSource);
        obtainParcel.writeInt(224400000);
        ParcelUtil.writeStrongInterface(obtainParcel, listener);
        Parcel transactAndRead = transact(1, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        // A null binder in the reply makes loadAd return null.
        AdsManagerApi manager = null;
        if (readStrongBinder != null) {
            // When the binder lives in this process, the local object is used directly and no new
            // proxy is created.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            if (queryLocalInterface instanceof AdsManagerApi) {
                manager = (AdsManagerApi)queryLocalInterface;
            } else {
                manager = new H5AdsManagerProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transactAndRead.recycle();
        return manager;
    }

    public AdsManagerCreatorProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }
}
