/*
 * Rewarded counterpart of InterstitialLoadTask. It builds an AdRequest from the wrapper's builder
 * with the loader's ad string, attaches a success callback to the loader's listener, and starts
 * the load. When that callback fires, the rewarded loader is recorded in the owner's loadedAds,
 * keyed by the listener's placement id.
 */
package app.ads.scar2;

import com.google.android.gms.ads.AdRequest;

import app.scarloaders.ScarRewardedAdLoader;
import app.scarrequest.AdRequestWrapper;

import ads.AdLoadCallback;
import ads.AdLoadListener;

public final class RewardedLoadTask implements Runnable {
  public final ScarAdLoader owner;
  public final ScarRewardedAdLoader rewardedLoader;
  public final AdLoadListener adKey;

  public RewardedLoadTask(
      ScarAdLoader owner,
      ScarRewardedAdLoader rewardedLoader,
      AdLoadListener adKey) {
    this.owner = owner;
    this.rewardedLoader = rewardedLoader;
    this.adKey = adKey;
  }

  @Override
  public final void run() {
    ScarRewardedAdLoader loader = rewardedLoader;
    AdLoadCallback callback =
        new AdLoadCallback() {
          @Override
          public final void onAdLoaded() {
            owner.loadedAds.put(adKey.placementId, rewardedLoader);
          }
        };
    AdRequestWrapper requestWrapper = loader.requestWrapper;
    String adString = loader.adInfo.adString;
    AdRequest request = requestWrapper.createBuilder().setAdString(adString).build();
    // Assign the callback before calling loadAd so that a success during the load is not missed.
    loader.loadListener.callback = callback;
    loader.loadAd(request);
  }
}
