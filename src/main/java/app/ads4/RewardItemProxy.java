/*
 * Client-side binder proxy that calls the remote object by transaction code: code 1 returns a
 * string and code 2 an int. Each call sends a parcel from obtainParcel, reads one value from the
 * reply and then recycles that reply.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends BinderProxy implements VersionedService {
    @Override
    public final int getVersion() throws RemoteException {
        Parcel result = this.transact(2, this.obtainParcel());
        int returnValue = result.readInt();
        result.recycle();
        return returnValue;
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel result = this.transact(1, this.obtainParcel());
        String returnString = result.readString();
        result.recycle();
        return returnString;
    }

    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

}
