/*
 * Binder stub for the IAttributionInfo interface. asInterface turns an IBinder into a
 * RemoteSessionInterface. handleTransaction answers incoming calls by reading fields of the
 * AdBannerStyle subclass instance: transaction 2 replies with the text string and transaction 3
 * with the item list.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class AttributionInfoStub extends BinderStub implements RemoteSessionInterface {

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static RemoteSessionInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        // Returns the local object when the binder lives in this process; otherwise it wraps the
        // binder in an AttributionInfoProxy.
        return iInterface instanceof RemoteSessionInterface ? (RemoteSessionInterface)iInterface : new AttributionInfoProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
        String string;
        // Any transaction code other than 2 or 3 returns false and is left unhandled; both casts
        // require this stub to be an AdBannerStyle.
        if (transactionId != 2) {
            if (transactionId == 3) {
                ArrayList list = ((AdBannerStyle)this).allItems;
                reply.writeNoException();
                reply.writeList(list);
                return true;
            }
            return false;
        }
        string = ((AdBannerStyle)this).text;
        reply.writeNoException();
        reply.writeString(string);
        return true;
    }
}
