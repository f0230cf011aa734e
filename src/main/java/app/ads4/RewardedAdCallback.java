package app.ads4;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The IRewardedAdCallback binder interface: the members RewardedAdCallbackStub dispatches its
 * transaction codes to (codes 1, 2, 6 and 7 carry no arguments; 3 the reward, 4 a video error
 * code, 5 the show error).
 */
public interface RewardedAdCallback extends IInterface {
  void zzj();

  void zzg();

  void onUserEarnedReward(VersionedService versionedService);

  void onVideoFailed(int i);

  void onAdFailedToShow(zze zze);

  void zzf();

  void zze();
}
