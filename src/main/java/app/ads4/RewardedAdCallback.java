package app.ads4;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The IRewardedAdCallback binder interface: the members RewardedAdCallbackStub dispatches its
 * transaction codes to (1 shown, 2 dismissed, 3 the reward, 4 a video error code, 5 the show
 * error, 6 the impression, 7 a click; the library's own adapter maps them so).
 */
public interface RewardedAdCallback extends IInterface {
  void onAdShowed();

  void onAdDismissed();

  void onUserEarnedReward(VersionedService versionedService);

  void onVideoFailed(int i);

  void onAdFailedToShow(zze zze);

  void onAdImpression();

  void onAdClicked();
}
