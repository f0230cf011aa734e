/*
 * Starts GMA SCAR interstitial and rewarded loads. The constructor wraps the ad string in one
 * AdRequestWrapper, which is shared by the signal collector and by every loader created here. Each
 * load call builds a fresh loader with the inherited errorListener and queues a load task on
 * AdsExecutor. That task stores the loader in loadedAds once it loads.
 */
package app.ads.scar2;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.scaradapter.ScarAdAdapter;
import app.scarconfig.AdRequestConfig;
import app.scarloaders.ScarInterstitialLoader;
import app.scarloaders.ScarRewardedAdLoader;
import app.scarrequest.AdRequestWrapper;
import app.threading.AdsExecutor;

import ads.AdLoadListener;
import errors.ErrorCallback;
import scarbase.ScarAdLoaderBase;

/**
 * Implementation for GMA SCAR
 */
public final class ScarAdLoader extends ScarAdLoaderBase {

  /**
   * This object is passed by reference to the signal collector and to each new loader, so
   * reassigning the field reaches only loaders created afterwards.
   */
  public AdRequestWrapper loadRequest;

  public ScarAdLoader(ErrorCallback handler, String adString) {
    super(handler);
    loadRequest = new AdRequestWrapper(new AdRequestConfig(adString));
    signalCollector = new ScarAdAdapter(loadRequest);
  }

  @Override
  public final void loadInterstitial(
      Context context,
      AdLoadListener adKey,
      ScarInterstitialAdHandler gmaHandler) {
    ScarInterstitialLoader scarAdLoader =
        new ScarInterstitialLoader(context, loadRequest, adKey, errorListener, gmaHandler);
    AdsExecutor.execute(new InterstitialLoadTask(this, scarAdLoader, adKey));
  }

  @Override
  public final void loadRewarded(
      Context context,
      AdLoadListener adKey,
      ScarRewardedAdHandler gmaHandler) {
    ScarRewardedAdLoader scarAdLoader =
        new ScarRewardedAdLoader(context, loadRequest, adKey, errorListener, gmaHandler);
    AdsExecutor.execute(new RewardedLoadTask(this, scarAdLoader, adKey));
  }

}
