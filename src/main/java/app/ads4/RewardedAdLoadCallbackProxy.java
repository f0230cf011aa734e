/*
 * Binder proxy that reports rewarded ad load outcomes to a remote callback. It sends load success
 * as code 1 with no arguments, an integer error as code 2, and a parceled error object as code 3.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdLoadCallbackProxy extends BinderProxy implements RewardedAdLoadCallback2 {
  @Override
  public final void onAdLoaded() throws RemoteException {
    transact(1, obtainParcel());
  }

  @Override
  public final void onFailedToLoad(int error) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeInt(error);
    transact(2, parcel);
  }

  @Override
  public final void onAdError(zze error) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeParcelable(parcel, error);
    transact(3, parcel);
  }

  public RewardedAdLoadCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
  }
}
