package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdsManagerCreatorProxy extends RemoteBinderProxy implements AdLoaderInterface {

    @Override
    public final H5AdsManager loadAd(com.google.android.gms.dynamic.IObjectWrapper objectWrapper, AdapterSource adapterSource, AdEventListener listener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, objectWrapper);
        ParcelUtil.writeParcelable(obtainParcel, adapterSource);
        obtainParcel.writeInt(224400000);
        ParcelUtil.writeParcelable(obtainParcel, listener);
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        H5AdsManager manager = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            if (queryLocalInterface instanceof H5AdsManager) {
                manager = (H5AdsManager)queryLocalInterface;
            } else {
                manager = new H5AdsManagerProxy(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return manager;
    }

    public AdsManagerCreatorProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }
}
