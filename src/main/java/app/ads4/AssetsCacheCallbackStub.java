/*
 * Binder stub for the HTTP assets cache callback: transaction 1 reads a ParcelFileDescriptor,
 * requires the parcel to hold nothing more, and stores the descriptor in adSession; any other code
 * returns false as unhandled.
 */
package app.ads4;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class AssetsCacheCallbackStub extends BinderStub {
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int i3 = i;
        if (i3 == 1) {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelUtil.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            ((ServiceHolder3) this).adSession.set(descriptor);
            return true;
        }
        return false;
    }

    public AssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }
}
