/*
 * Builds a new NativeAdMapperFactory on every get from three module mappers, four generic provider
 * values and three typed lookups. All fields are declared as Provider2, but get casts six of them
 * back to concrete types. The module, clock, idProvider and timeProvider arguments therefore must
 * really be those types. Providers are read at each call, so every factory reflects their current
 * values.
 */
package app.ads4;

import com.google.android.gms.ads.mediation.VersionInfo;
import android.content.Context;

public final class ModuleSupplier implements ObjectSupplier {
  public final Provider2 contextModule;
  public final Provider2 handlerModule;
  public final Provider2 loaderModule;
  public final Provider2 appInfo;
  public final Provider2 settings;
  public final Provider2 versionInfo;
  public final Provider2 appContext;
  public final Provider2 clock;
  public final Provider2 idProvider;
  public final Provider2 timeProvider;

  public ModuleSupplier(AppInstallModule appInstallModule, ContentModule contentModule, UnifiedModule unifiedModule, Provider2 appInfo, Provider2
      settings, Provider2 versionInfo, Provider2 appContext, Provider2 clock, SignalProvider
      idProvider, SupplierWrapper timeProvider) {
    this.contextModule = appInstallModule;
    this.handlerModule = contentModule;
    this.loaderModule = unifiedModule;
    this.appInfo = appInfo;
    this.settings = settings;
    this.versionInfo = versionInfo;
    this.appContext = appContext;
    this.clock = clock;
    this.idProvider = idProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    // Each module exposes several mappers, and the slot taken differs: second for app install,
    // first for content and third for unified.
    NativeAppInstallAdMapper appInstallMapper = ((AppInstallModule) this.contextModule).mappers.second;
    NativeContentAdMapper contentMapper = ((ContentModule) this.handlerModule).mappers.first;
    UnifiedNativeAdMapper2 unifiedMapper = ((UnifiedModule) this.loaderModule).mappers.third;
    OneShotStarter appInfoValue = (OneShotStarter) this.appInfo.get();
    AppSettings settingsValue = (AppSettings) this.settings.get();
    VersionInfo versionInfoValue = (VersionInfo) this.versionInfo.get();
    Context context = (Context) this.appContext.get();
    // clock was accepted as a plain Provider2, so passing anything other than a SessionProvider
    // throws ClassCastException here rather than in the constructor.
    AdRequestInfo requestInfo = ((SessionProvider) this.clock).getSession();
    AdConfig2 adConfig = ((SignalProvider) this.idProvider).getConfig();
    AdRequestParams signalSettings = ((SupplierWrapper) this.timeProvider).getRequest();
    // Nothing is cached; every get call constructs a new factory.
    return new NativeAdMapperFactory(appInstallMapper, contentMapper, unifiedMapper, appInfoValue, settingsValue, versionInfoValue, context, requestInfo, adConfig, signalSettings);
  }
}
