/*
 * Adapts internal load outcomes to an AppOpenAd load callback, and wraps each loaded result
 * together with the ad unit id.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenLoadCallbackWrapper extends AdLoaderBase {
  @Nullable public final AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public final String adUnitId;

  @Override
  public final void onAdFailedToLoad(zze error) {
    // A null callback means both outcomes are dropped without any error.
    if (loadCallback != null) {
      // The internal error is converted through zzb before it reaches the public callback.
      LoadAdError loadAdError = error.zzb();
      loadCallback.onAdFailedToLoad(loadAdError);
    }
  }

  @Override
  public final void onAdLoaded(AdLoadResult result) {
    if (loadCallback != null) {
      // A new wrapper is built for each loaded result and tied to this ad unit id.
      AppOpenAdWrapper wrapper = new AppOpenAdWrapper(result, adUnitId);
      loadCallback.onAdLoaded(wrapper);
    }
  }

  public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback loadCallback, String adUnitId) {
    this.loadCallback = loadCallback;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void onStatusChanged(int statusCode) {
  }
}
