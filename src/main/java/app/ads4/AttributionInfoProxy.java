/*
 * Client-side binder proxy that reads attribution data from a remote object. Each getter sends a
 * request parcel from obtainParcel with its own transaction code through the base class, reads one
 * value from the reply, and recycles the reply before returning. The constructor hands the base
 * class the binder and an interface descriptor string.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AttributionInfoProxy extends BinderProxy implements RemoteSessionInterface {
    @Override
    public final String getSessionId() throws RemoteException {
        // Transaction 2 replies with a single string; after recycle the reply parcel must not be
        // read again, so the value is copied out first.
        Parcel parcel = transact(2, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final ArrayList getEntries() throws RemoteException {
        Parcel parcel = transact(3, obtainParcel());
        // Entries are decoded by ParcelUtil.readArrayList before the reply is recycled.
        ArrayList entries = ParcelUtil.readArrayList(parcel);
        parcel.recycle();
        return entries;
    }

    public AttributionInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
}
