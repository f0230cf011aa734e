/*
 * Decodes binder calls for the listener interface named in the constructor. Code 1 reads a
 * ParcelFileDescriptor and passes it to onFileDescriptor, and code 2 reads a zzaz and passes it to
 * onPackage. The data parcel is checked after each read.
 */
package app.ads4;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public abstract class AdsResponseListenerStub extends BinderStub implements ParcelFileCallback {
    public AdsResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2)
            throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // Unknown transaction codes return false without touching the reply parcel.
                return false;
            }
            zzaz cacheHandler = (zzaz) ParcelUtil.readParcelable(parcel, zzaz.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            onPackage(cacheHandler);
        } else {
            ParcelFileDescriptor parcelFileDescriptor =
                    (ParcelFileDescriptor) ParcelUtil.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            onFileDescriptor(parcelFileDescriptor);
        }
        // Reached only for codes 1 and 2; the reply records success and true marks the call as
        // handled.
        parcel2.writeNoException();
        return true;
    }
}
