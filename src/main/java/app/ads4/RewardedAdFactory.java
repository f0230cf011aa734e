/*
 * Builds the rewarded ad loader from three injected suppliers and chooses what to build from flags
 * and an ad config snapshot. When enabled, it wires a new AdRequestHandler2 into a loader bundle.
 * It then wraps that bundle in a RewardedAdSession that caches, loads on the background executor
 * and uses the bundle's timeout. When disabled, it returns an empty AdLoaderCache. Each get call
 * builds a fresh result.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

/** Supplies a rewarded ad loader, or an empty one when the flags turn it off. */
public final class RewardedAdFactory implements ObjectSupplier {

  public final Supplier2 contextSupplier;
  public final Supplier2 queryInfoSupplier;
  public final Supplier2 adLoaderSupplier;

  @Override
  public final AsyncTaskRunner get() {
    Context context = (Context) contextSupplier.get();
    RequestSource rp = (RequestSource) this.queryInfoSupplier.get();
    ConfigSource loaderFactory = (ConfigSource) this.adLoaderSupplier.get();
    AdConfigSnapshot adConfig = null;

    if (((Boolean) zzba.zzc().getFlagValue(Flags2.USE_SESSION_CONFIG)).booleanValue()) {
      adConfig = zzt.zzo().getAdConfig().zzh();
    } else {
      adConfig = zzt.zzo().getAdConfig().zzh();
    }

    boolean configEnabled = false;

    // A missing snapshot counts as disabled.
    if (adConfig != null && adConfig.enabled) {
      configEnabled = true;
    }

    // Rewarded loading needs a request limit above zero, and, when a valid ad unit is required, an
    // enabled config. For example, a limit of 3 with the requirement on and a null snapshot gives
    // the empty cache.
    if (((Integer) zzba.zzc().getFlagValue(Flags2.MAX_REWARDED_AD_REQUESTS)).intValue() > 0 &&
        (!((Boolean) zzba.zzc().getFlagValue(Flags2.REQUIRE_VALID_AD_UNIT)).booleanValue() ||  configEnabled)) {

      AdRequestHandler2 asyncTaskRunner = new AdRequestHandler2();
      LoaderBundle loaderBundle =
          loaderFactory.createLoader(AdFormatType.Rewarded,
                                         context,
                                         rp,
                                         new LoadRunnerHolder(asyncTaskRunner, 7));
      return new RewardedAdSession(
          new CachingLoader(new AdLoaderCache()),
          new AdLoaderImpl(loaderBundle.loader, Executors2.BACKGROUND),
          loaderBundle.config,
          ((AdLoaderConfig)loaderBundle.loader).settings.timeout,
          Executors2.BACKGROUND);
    }
    else {
      return new AdLoaderCache();
    }
  }

  public RewardedAdFactory(
      RpProviderSource contextSupplier,
      Supplier2 rpSupplier,
      Supplier2 daggerInjectedAdLoaderFactory) {
    super();
    this.contextSupplier = contextSupplier;
    this.queryInfoSupplier = rpSupplier;
    this.adLoaderSupplier = daggerInjectedAdLoaderFactory;
  }

}
