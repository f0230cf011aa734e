/*
 * Abstract binder stub that decodes load-callback transactions and dispatches them to onAdLoaded,
 * onFailedToLoad or onAdError, which subclasses supply. Handled codes end with a no-exception
 * reply.
 */
package app.ads4;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdLoadCallbackStub extends BinderStub implements RewardedAdLoadCallback2 {
  public RewardedAdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1:
        onAdLoaded();
        break;
      case 2:
        int errorCode = data.readInt();
        // Checks that no unread data remains after the error code before dispatching.
        ParcelUtil.enforceNoDataAvail(data);
        onFailedToLoad(errorCode);
        break;
      case 3:
        zze error = (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
        ParcelUtil.enforceNoDataAvail(data);
        onAdError(error);
        break;
      default:
        // Unknown codes return false without writing a reply.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
