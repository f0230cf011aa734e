/*
 * Runs one interstitial load as a Runnable that ScarAdLoader hands to AdsExecutor. run builds an
 * AdRequest from the loader's shared wrapper and its ad string, then starts the load. On success
 * the loader is stored in the owner's loadedAds under the listener's placement id.
 */
package app.ads.scar2;

import com.google.android.gms.ads.AdRequest;

import app.scarloaders.ScarInterstitialLoader;
import app.scarrequest.AdRequestWrapper;

import ads.AdLoadCallback;
import ads.AdLoadListener;

public final class InterstitialLoadTask implements Runnable {
  public final ScarAdLoader owner;
  public final ScarInterstitialLoader adLoader;
  public final AdLoadListener adKey;

  public InterstitialLoadTask(
      ScarAdLoader owner,
      ScarInterstitialLoader adLoader,
      AdLoadListener adKey) {
    this.owner = owner;
    this.adLoader = adLoader;
    this.adKey = adKey;
  }

  @Override
  public final void run() {
    ScarInterstitialLoader loader = adLoader;
    AdLoadCallback callback =
        new AdLoadCallback() {
          @Override
          public final void onAdLoaded() {
            owner.loadedAds.put(adKey.placementId, adLoader);
          }
        };
    AdRequestWrapper requestWrapper = loader.requestWrapper;
    String adString = loader.adInfo.adString;
    AdRequest request = requestWrapper.createBuilder().setAdString(adString).build();
    // The callback is installed before loadAd is called, so a success reported during the load
    // already finds it.
    loader.loadListener.callback = callback;
    loader.loadAd(request);
  }
}
