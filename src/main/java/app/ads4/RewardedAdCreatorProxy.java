/*
 * Packs the arguments of a rewarded-ad creation call into a parcel and sends it through the binder
 * given to the base class under the rewarded-ad-creator descriptor. The reply's strong binder is
 * handed back to the caller.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdCreatorProxy extends BinderProxy {
    public RewardedAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public final IBinder createRewardedAd(
            com.google.android.gms.dynamic.IObjectWrapper adData, String adUnitId, RewardedAdRequestParcel requestInfo,
            int targetVersion) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The receiving side reads parcel fields in sequence, so the write order must stay as it
        // is: wrapper, ad unit id, request, version.
        ParcelUtil.writeStrongInterface(obtainParcel, adData);
        obtainParcel.writeString(adUnitId);
        ParcelUtil.writeParcelable(obtainParcel, requestInfo);
        obtainParcel.writeInt(targetVersion);
        obtainParcel = transact(1, obtainParcel);
        IBinder readStrongBinder = obtainParcel.readStrongBinder();
        // The binder is read out before the reply parcel is recycled and given up.
        obtainParcel.recycle();
        return readStrongBinder;
    }
}
