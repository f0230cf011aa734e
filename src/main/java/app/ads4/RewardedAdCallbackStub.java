/*
 * Binder stub for the rewarded ad callback interface. It decodes each incoming transaction by code
 * and calls the matching abstract method, which subclasses implement. Codes 1 to 7 map to shown,
 * dismissed, reward earned, video failed with an int, failed to show with a parcelled error,
 * impression and clicked. Any unknown code returns false.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdCallbackStub extends BinderStub implements RewardedAdCallback {
  public RewardedAdCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
  }

  @Override
  public final boolean handleTransaction(
      int flags, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    // The first parameter is the transaction code. Every handled code writes an empty exception
    // header to the reply and returns true.
    switch (flags) {
      case 1:
        onAdShowed();
        break;
      case 2:
        onAdDismissed();
        break;
      case 3:
        VersionedService rewardItem;
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder is passed on as a null reward item.
        if (readStrongBinder == null) {
          rewardItem = null;
        } else {
          IInterface queryLocalInterface =
              readStrongBinder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
          // In the same process the binder returns its local object directly. Otherwise it is
          // wrapped in a RewardItemProxy.
          if (queryLocalInterface instanceof VersionedService) {
            rewardItem = (VersionedService) queryLocalInterface;
          } else {
            rewardItem = new RewardItemProxy(readStrongBinder);
          }
        }
        // Each code that reads arguments calls this only after all of them have been read.
        ParcelUtil.enforceNoDataAvail(parcel);
        onUserEarnedReward(rewardItem);
        break;
      case 4:
        int readInt = parcel.readInt();
        ParcelUtil.enforceNoDataAvail(parcel);
        onVideoFailed(readInt);
        break;
      case 5:
        zze zzeVar = (zze) ParcelUtil.readParcelable(parcel, zze.CREATOR);
        ParcelUtil.enforceNoDataAvail(parcel);
        onAdFailedToShow(zzeVar);
        break;
      case 6:
        onAdImpression();
        break;
      case 7:
        onAdClicked();
        break;
      default:
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
