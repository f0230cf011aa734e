/*
 * Builds a new ServiceImpl on every get() from eighteen providers, passed in constructor order.
 * Eleven are read with plain get(). The other seven are cast to concrete holder types and read
 * through a field or an accessor, and three of those values go through Preconditions2.checkNotNull
 * first. Because of the casts, each provider must be of the type get() expects even though every
 * field is typed Supplier2; a mismatch shows up as ClassCastException in get(), not at
 * construction.
 */
package app.ads4;

import android.content.Context;

import org.json.JSONObject;

/**
 * Raw Supplier2 types yield plain Objects, hence the casts throughout get().
 */
@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class ServiceFactory8 implements ObjectSupplier {
  public final Supplier2 contextProvider;
  public final Supplier2 adServicesConfigProvider;
  public final Supplier2 jsonProvider;
  public final Supplier2 overlayControllerProvider;
  public final Supplier2 nativeAdAssetsProvider;
  public final Supplier2 auxServiceProvider;
  public final Supplier2 oneShotStarterProvider;
  public final Supplier2 metricsServiceProvider;
  public final Supplier2 updateWatcherProvider;
  public final Supplier2 adRequestInfoProvider;
  public final Supplier2 adConfigProvider;
  public final Supplier2 adRequestParamsProvider;
  public final Supplier2 activeViewTrackerProvider;
  public final Supplier2 displayServiceProvider;
  public final Supplier2 clockProvider;
  public final Supplier2 adViewTrackerProvider;
  public final Supplier2 asyncFetcherProvider;
  public final Supplier2 adRequestBatcherProvider;

  // Four parameters are declared with concrete types, but all are stored as Supplier2; the rest
  // must still be the subtypes get() casts to.
  public ServiceFactory8(
      Supplier2 contextProvider,
      ConfigWrapper adServicesConfigProvider,
      Supplier2 jsonProvider,
      ResolvedAppHolder overlayControllerProvider,
      Supplier2 nativeAdAssetsProvider,
      Supplier2 auxServiceProvider,
      Supplier2 oneShotStarterProvider,
      Supplier2 metricsServiceProvider,
      Supplier2 updateWatcherProvider,
      Supplier2 adRequestInfoProvider,
      SignalProvider adConfigProvider,
      SupplierWrapper adRequestParamsProvider,
      Supplier2 activeViewTrackerProvider,
      Supplier2 displayServiceProvider,
      Supplier2 clockProvider,
      Supplier2 adViewTrackerProvider,
      Supplier2 asyncFetcherProvider,
      Supplier2 adRequestBatcherProvider) {
    this.contextProvider = contextProvider;
    this.adServicesConfigProvider = adServicesConfigProvider;
    this.jsonProvider = jsonProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.nativeAdAssetsProvider = nativeAdAssetsProvider;
    this.auxServiceProvider = auxServiceProvider;
    this.oneShotStarterProvider = oneShotStarterProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.updateWatcherProvider = updateWatcherProvider;
    this.adRequestInfoProvider = adRequestInfoProvider;
    this.adConfigProvider = adConfigProvider;
    this.adRequestParamsProvider = adRequestParamsProvider;
    this.activeViewTrackerProvider = activeViewTrackerProvider;
    this.displayServiceProvider = displayServiceProvider;
    this.clockProvider = clockProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.asyncFetcherProvider = asyncFetcherProvider;
    this.adRequestBatcherProvider = adRequestBatcherProvider;
  }

  @Override
  public Object get() {
    Context context = (Context) contextProvider.get();
    // Reads the value held in the wrapper's module field rather than calling get().
    AdServicesConfig adServicesConfig =
        (AdServicesConfig) ((ConfigWrapper) adServicesConfigProvider).module.value;
    Preconditions2.checkNotNull(adServicesConfig);
    JSONObject json = (JSONObject) ((JsonSupplier) jsonProvider).module.value;
    Preconditions2.checkNotNull(json);
    // Takes the second element of the holder's inserter pair.
    OverlayController overlayController =
        (OverlayController) ((ResolvedAppHolder) overlayControllerProvider).inserter.second;
    Preconditions2.checkNotNull(overlayController);
    // Not checked for null, unlike the three values above.
    NativeAdAssets nativeAdAssets = ((MetadataSupplier) nativeAdAssetsProvider).getMetadata();
    AuxService auxService = (AuxService) auxServiceProvider.get();
    OneShotStarter oneShotStarter = (OneShotStarter) oneShotStarterProvider.get();
    MetricsService metricsService = (MetricsService) metricsServiceProvider.get();
    UpdateWatcher updateWatcher = (UpdateWatcher) updateWatcherProvider.get();
    // These three come from typed accessors on the wrappers rather than from get().
    AdRequestInfo adRequestInfo = ((SessionProvider) adRequestInfoProvider).getSession();
    AdConfig2 adConfig = ((SignalProvider) adConfigProvider).getConfig();
    AdRequestParams adRequestParams = ((SupplierWrapper) adRequestParamsProvider).getRequest();
    ActiveViewTracker activeViewTracker = (ActiveViewTracker) activeViewTrackerProvider.get();
    DisplayService displayService = (DisplayService) displayServiceProvider.get();
    Timing.Clock clock = (Timing.Clock) clockProvider.get();
    AdViewTracker adViewTracker = (AdViewTracker) adViewTrackerProvider.get();
    AsyncFetcher asyncFetcher = (AsyncFetcher) asyncFetcherProvider.get();
    AdRequestBatcher adRequestBatcher = (AdRequestBatcher) adRequestBatcherProvider.get();
    // Arguments follow the field order, and each call returns a fresh ServiceImpl.
    return new ServiceImpl(
        context,
        adServicesConfig,
        json,
        overlayController,
        nativeAdAssets,
        auxService,
        oneShotStarter,
        metricsService,
        updateWatcher,
        adRequestInfo,
        adConfig,
        adRequestParams,
        activeViewTracker,
        displayService,
        clock,
        adViewTracker,
        asyncFetcher,
        adRequestBatcher);
  }
}
