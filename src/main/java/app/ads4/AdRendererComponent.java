/*
 * Wires a large graph of supplier and factory objects in one constructor. Its inputs are services
 * read from a parent SignalGenerationComponent and nine constructor arguments. The objects that
 * other code needs are kept in public final fields. Steps run strictly top to bottom, because
 * almost every object takes fields or locals made on earlier lines: request state and caches
 * first, then configuration and signal suppliers, handler sets feeding AdRuntimeFactory and
 * renderOrchestrator, the renderer map and RenderBinding, and finally renderHandle. Six overridden
 * accessors hand out selected results, either by direct field reads or by calling get() on a
 * stored supplier and casting.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends ClientAdapter and overrides six of its methods; every field is final and assigned only
 * in the constructor, so the graph is fixed once construction returns.
 */
public final class AdRendererComponent extends ClientAdapter {
   /**
    * Holds this same instance; the constructor wraps it with RpProviderSource.of into selfSource
    * for several renderer objects, and createAdapter passes it to every AdapterImpl, so those
    * objects receive a reference to this component.
    */
   public final AdRendererComponent selfRef = this;
   /**
    * Parent whose fields (appContext, clock, ticker, parser, taskExecutor, scheduledService and
    * more) provide the shared services; the constructor reads them into locals, and createAdapter
    * passes the parent to every new AdapterImpl.
    */
   public final SignalGenerationComponent parentComponent;
   /**
    * Per-request holder from the constructor; getSettings returns its request field, and the same
    * holder also backs requestState, finalizer, the ConfigSupplier2 inside fullscreenHandler,
    * PreloadProvider and StateCopier.
    */
   public final AdBuilderConfig appContext;
   /**
    * The constructor's settingsHolder argument, kept under this name; getSignals returns its
    * fallbackValue, and the same holder feeds renderCoordinator, viewProvider, continueProvider
    * and most of the small single-value fields built at the end.
    */
   public final Holder eventBus;
   /**
    * Wraps appContext and is the most widely shared input: adSignalsRenderer, viewFactory,
    * clientProvider, urlBuilder, responseParser, metricsReporter, iframeBuilder and renderHandle
    * all receive this one instance.
    */
   public final SupplierWrapper requestState;
   /**
    * Built from requestState; it goes into adLoader, adSignalsRenderer, the first
    * SwitchingProvider, EngineFactory and RuleValueSupplier, and it is the only entry of the
    * cacheStrategy set used by bannerLoader and pageLoader.
    */
   public final ContextSupplier lazyCache;
   /**
    * Memoized ModuleProvider over the parent's cacheStore; getStore calls get() on it and casts to
    * AdRequestBatcher, and the same supplier also reaches adSignalsRenderer, AdRuntimeFactory,
    * consentChecker, renderBinding and componentProvider.
    */
   public final Supplier2 signalsProvider;
   public final Supplier2 timeoutProvider;
   public final Supplier2 adLoader;
   public final SignalsRenderer adSignalsRenderer;
   public final PackageNameSupplier errorHandler;
   public final ViewFactory viewFactory;
   public final Supplier2 configSource;
   public final Supplier2 responseBuilder;
   public final Supplier2 settingsProvider;
   public final Supplier2 rendererProvider;
   public final Supplier2 loopProvider;
   public final Supplier2 importProvider;
   public final Supplier2 nativeBridge;
   public final Supplier2 publicApi;
   public final Supplier2 returnProvider;
   public final Supplier2 staticConfig;
   public final Supplier2 switchProvider;
   public final ConnectivityProvider exceptionHandler;
   public final Supplier2 defaultProvider;
   public final Supplier2 extensionProvider;
   public final Supplier2 finalizer;
   public final Supplier2 packageInfo;
   public final PairSupplier privateStore;
   public final Supplier2 abstractProvider;
   public final Supplier2 continueProvider;
   public final Supplier2 strictMode;
   public final VolatileCacheSupplier volatileCache;
   public final RpProviderSource interfaceRegistry;
   public final Supplier2 protectedAccess;
   public final Supplier2 transientCache;
   public final Supplier2 implementsRegistry;
   public final Supplier2 instanceChecker;
   public final Supplier2 syncGuard;
   public final SetProviderFactory renderConfig;
   public final NullableValueProvider viewProvider;
   public final Supplier2 clientProvider;
   public final PairFactory signalCollector;
   public final AppInfoProvider timeoutHandler;
   public final Supplier2 watchdog;
   public final Supplier2 loadListener;
   public final TimeoutTaskSetProvider cacheManager;
   public final Supplier2 urlBuilder;
   public final Supplier2 parser;
   public final SignalFactoryHolder requestFactory;
   public final RequestBundleProvider responseParser;
   public final ScheduledTaskFactoryProvider clockProvider;
   public final SupplierPair adRendererFactory;
   public final BannerLoader bannerLoader;
   public final BundleFactory contextProvider;
   public final NetworkMonitor networkMonitor;
   public final StringListSupplierProvider pageLoader;
   public final ProviderPair fullscreenHandler;
   public final ProviderPair bidHandler;
   public final PackageInfoFactory stateStore;
   public final VerifierSource verifier;
   public final ServiceFactory15 metricsReporter;
   public final TrackerSource tracker;
   public final Supplier2 loggerProvider;
   public final ProviderFactory6 errorReporter;
   public final ProviderFactory3 assetDownloader;
   public final MultiTypeProvider2 imageProvider;
   public final ServiceProvider5 htmlBuilder;
   public final ContextualProvider eventDispatcher;
   public final ContextSupplier urlResolver;
   public final FactoryProvider cookieStore;
   public final SignalTaskFactoryProvider renderDelegate;
   public final Supplier2 lifecycleObserver;
   public final AdInfoBundleProvider renderOrchestrator;
   public final Supplier2 adPipeline;
   public final Supplier2 hostBridge;
   /**
    * Memoized CachedOptionsProvider over settingsHolder and the seven-member optionsSet;
    * getAdapterOptions reads it and renderBinding receives it too.
    */
   public final Supplier2 renderCoordinator;
   public final Supplier2 visibilityChecker;
   public final Supplier2 viewabilityTracker;
   public final Supplier2 consentChecker;
   public final Supplier2 measurementProvider;
   public final Supplier2 rendererRegistry;
   public final RenderBinding renderBinding;
   public final Supplier2 mediaPlayer;
   public final Supplier2 displayHelper;
   /**
    * Source created from null; it is only passed on as one of renderHandle's ContainerFactory
    * inputs.
    */
   public final RpProviderSource emptyOptional;
   public final ClickHandler clickHandler;
   public final RewardedAdFactory2 trackingPixels;
   public final Supplier2 scriptLoader;
   public final Supplier2 iframeBuilder;
   public final Supplier2 adViewHolder;
   public final Supplier2 autoRefresh;
   public final Supplier2 expandHandler;
   /**
    * Built from a ContainerFactory taking thirteen earlier results, among them privateStore,
    * renderBinding, displayHelper, trackingPixels, renderOrchestrator and setBackedProvider;
    * getTracker returns its value.
    */
   public final Supplier2 renderHandle;
   public final LazyExecutorSupplier debugProvider;
   public final SetFactory renderTimer;
   public final ListFactory cacheLoader;
   public final LogSink logSink;
   public final ValueSupplier4 errorLogger;
   public final Supplier2 mraidBridge;
   public final FetchCoordinator fetchCoordinator;
   public final SupplierTask bidFetcher;
   public final Supplier2 jsBridge;
   public final UrlSanitizer urlSanitizer;
   public final AdLoadReporter adLoadReporter;
   public final ScreenInfo screenInfo;
   public final DimensionsProvider dimensionsProvider;
   public final Supplier2 sdkInfoProvider;
   public final ContextualSetSupplier gdprProvider;
   public final MapSupplier connectivityChecker;
   public final SupplierFactory locationProvider;
   public final ProviderDispatch orientationProvider;
   public final Supplier2 adSizeProvider;
   public final Supplier2 keyValueStore;
   public final Supplier2 mediaRendererFactory;
   public final SessionTrackerFactory sessionTracker;
   public final LazyValueSupplier adSettings;
   public final RequestProvider userAgentProvider;
   public final Supplier2 deviceIdProvider;
   public final Supplier2 pingSender;
   public final TimeProvider timeProvider;
   public final OutputSink defaultOutputSink;
   public final SwitchSupplier2 userInputHandler;
   public final Supplier2 pixelLoader;
   public final SetSupplier2 layoutMeasurer;
   public final ConfigSupplier4 feedbackHandler;

   /**
    * Builds the whole graph eagerly, in order. A field has to be assigned before any later line
    * reads it, so steps cannot be freely reordered. emptyPlaceholder is paired with parser in six
    * places. setSource is paired with staticConfig in six. stringHolder, utilityFactory,
    * cacheSource and settingsSource are each used once.
    */
   public AdRendererComponent(SignalGenerationComponent parentComponent, EmptyPlaceholder emptyPlaceholder, CacheSource cacheSource, SignalUtil utilityFactory, ImmutableSets setSource, Holder settingsHolder, AdBuilderConfig appContextHolder, SettingsSource settingsSource, StringHolder stringHolder) {
      this.parentComponent = parentComponent;
      this.appContext = appContextHolder;
      this.eventBus = settingsHolder;
      // requestState and lazyCache come first because dozens of later objects take them as inputs.
      this.requestState = new SupplierWrapper(appContextHolder);
      this.lazyCache = new ContextSupplier(this.requestState, 0);
      Supplier2 cacheStoreSource = parentComponent.cacheStore;
      // This supplier also backs getStore, so changing its inputs changes what that accessor
      // returns.
      this.signalsProvider = RuleFactory.memoize(new ModuleProvider(cacheStoreSource, 2));
      // timeoutProvider wraps the constant Extensions.NO_OP; adLoader, abstractProvider,
      // clientProvider and timeoutSwitch all take it.
      this.timeoutProvider = RuleFactory.memoize(Extensions.NO_OP);
      Supplier2 digestProvider = parentComponent.digestProvider;
      SessionTrackerProvider ticker = parentComponent.ticker;
      // adLoader combines the parent's digestProvider and ticker with requestState,
      // timeoutProvider and lazyCache; adSignalsRenderer, importProvider, implementsRegistry and
      // responseParser reuse it.
      adLoader = RuleFactory.memoize(new CompositeProvider(digestProvider, ticker, this.requestState, this.timeoutProvider, this.lazyCache));
      RpProviderSource parserSource = parentComponent.parser;
      ContextHolder2 appContext1 = parentComponent.appContext;
      SignalProvider clock = parentComponent.clock;
      // One FormatSupplier read once from ServiceLocator.FORMATS serves the whole graph; formatRef
      // and formatRef1 further down are plain aliases of this same reference.
      FormatSupplier formatSupplier = ServiceLocator.FORMATS.formatSupplier;
      SupplierWrapper requestStateRef;
      // The inline assignment makes requestStateRef an alias of requestState for viewFactory two
      // lines down; it is the same object, not a copy.
      adSignalsRenderer = new SignalsRenderer(parserSource, appContext1, clock, requestStateRef = this.requestState, this.lazyCache, this.signalsProvider, adLoader);
      // errorHandler is built from the parent's appContext and later goes into both
      // responseBuilder and renderOrchestrator.
      this.errorHandler = new PackageNameSupplier(appContext1);
      this.viewFactory = new ViewFactory(requestStateRef, 3);
      this.configSource = RuleFactory.memoize(ServiceLocator.CONFIG.sessionStore);
      ContextHolder2 appContext2 = parentComponent.appContext;
      SignalProvider clock1 = parentComponent.clock;
      // responseBuilder needs errorHandler, viewFactory and configSource from the lines above;
      // protectedAccess and measurementProvider reuse it later.
      this.responseBuilder = RuleFactory.memoize(new ConfigLoader(appContext2, this.errorHandler, clock1, this.viewFactory, this.configSource));
      this.settingsProvider = RuleFactory.memoize(AdUtils.defaultSizes);
      this.rendererProvider = RuleFactory.memoize(ValidationUtil.ZERO_SEQUENCE);
      int captureSize = MapValueSnapshot.DEFAULT_KEY;
      // Two-entry map from SignalStage.SIGNALS to settingsProvider and from SignalStage.RENDERER
      // to rendererProvider; the builder size 2 equals the number of addProvider calls.
      ProviderMapBuilder mapBuilder = new ProviderMapBuilder(2);
      mapBuilder.addProvider(SignalStage.SIGNALS, this.settingsProvider);
      mapBuilder.addProvider(SignalStage.RENDERER, this.rendererProvider);
      MapValueSnapshot lifecycleMap = mapBuilder.build();
      // adapterOptions pairs responseBuilder with that stage map and is the only input of
      // loopProvider besides formatSupplier.
      PairedSupplier adapterOptions = new PairedSupplier(this.responseBuilder, lifecycleMap);
      this.loopProvider = RuleFactory.memoize(new ProviderSwitch(formatSupplier, adapterOptions, 0));
      int defaultSize = SetSupplier.DEFAULT_SIZE;
      // SetSupplier takes two lists; here the first holds SHARED_FACTORY and CodecStrings.DEFAULT
      // and the second stays empty, and the resulting callbackList feeds importProvider.
      List callbacks = new ArrayList<>(2);
      List emptyCallbacks = Collections.emptyList();
      callbacks.add(SignalUtil.SHARED_FACTORY);
      callbacks.add(CodecStrings.DEFAULT);
      SetSupplier callbackList = new SetSupplier(callbacks, emptyCallbacks);
      Supplier2 responseMap = this.parentComponent.taskExecutor;
      this.importProvider = RuleFactory.memoize(new SwitchingProvider2(adLoader, callbackList, responseMap, 2));
      // Single-entry set around HashTableUtil.EMPTY, consumed only by publicApi together with
      // nativeBridge.
      List packageProviders = new ArrayList<>(1);
      List emptyPackageProviders = Collections.emptyList();
      packageProviders.add(HashTableUtil.EMPTY);
      SetSupplier packageSet = new SetSupplier(packageProviders, emptyPackageProviders);
      this.nativeBridge = RuleFactory.memoize(new RequestProvider(this.configSource, 1));
      this.publicApi = RuleFactory.memoize(new ProviderSwitch(packageSet, this.nativeBridge, 3));
      // returnProvider joins importProvider and publicApi and ends up in the first list of
      // providerSet.
      this.returnProvider = RuleFactory.memoize(new ConditionalSupplier(this.importProvider, this.publicApi, 1));
      SignalGenerationComponent parent2 = this.parentComponent;
      Supplier2 storageRef = parent2.storageRef;
      RpProviderSource parserSource1 = parent2.parser;
      this.staticConfig = RuleFactory.memoize(new TrackerSource(storageRef, parserSource1, 1));
      // staticSetSupplier pairs setSource with staticConfig and lands in the second list of
      // providerSet.
      ConfigSupplier3 staticSetSupplier = new ConfigSupplier3(setSource, this.staticConfig);
      // switchProvider wraps ParserUtils.THROWING_PARSER and is shared by signalState,
      // SignalsComposer and ContextServiceFactory2.
      switchProvider = RuleFactory.memoize(ParserUtils.THROWING_PARSER);
      SignalGenerationComponent parent3 = this.parentComponent;
      ContextHolder2 appContext3 = parent3.appContext;
      AppContextProvider appContextProvider = new AppContextProvider(appContext3);
      Supplier2 idGenerator = parent3.idGenerator;
      // exceptionHandler combines an AppContextProvider with the parent's idGenerator;
      // cacheService uses it here and SignalsComposer uses it later.
      this.exceptionHandler = new ConnectivityProvider(appContextProvider, idGenerator);
      UtilitiesProvider pathResolver = parent3.pathResolver;
      CacheServiceProvider cacheService = new CacheServiceProvider(this.exceptionHandler, pathResolver);
      SignalStateFactory signalState = new SignalStateFactory(switchProvider, cacheService);
      this.defaultProvider = RuleFactory.memoize(new ProviderWrapper(signalState, formatSupplier, 3));
      // The adds are interleaved but each list keeps its own order: individualProviders ends as
      // [returnProvider, defaultProvider] and collectionProviders as [loopProvider,
      // staticSetSupplier]. Swapping two lines that touch the same list changes that order.
      List individualProviders = new ArrayList<>(2);
      List collectionProviders = new ArrayList<>(2);
      collectionProviders.add(this.loopProvider);
      individualProviders.add(this.returnProvider);
      collectionProviders.add(staticSetSupplier);
      individualProviders.add(this.defaultProvider);
      SetSupplier providerSet = new SetSupplier(individualProviders, collectionProviders);
      SupplierSetHolder setHolder = new SupplierSetHolder(providerSet);
      Supplier2 scheduledService = this.parentComponent.scheduledService;
      // extensionProvider runs over the parent's scheduledService with the combined provider set;
      // loadListener, renderOrchestrator, the third-party and RTB renderers, renderBinding and
      // renderHandle all depend on it.
      this.extensionProvider = RuleFactory.memoize(new ScheduledProvider(scheduledService, setHolder));
      DeviceInfoFactory deviceInfo = this.parentComponent.deviceInfo;
      MeasurementNpaHandlerProvider measurementSetting = new MeasurementNpaHandlerProvider(deviceInfo);
      // One-entry map under the key setAppMeasurementNPA; with the eight-entry publisherSettings
      // map below it forms privateStore.
      ProviderMapBuilder measurementBuilder = new ProviderMapBuilder(1);
      measurementBuilder.addProvider("setAppMeasurementNPA", measurementSetting);
      MapValueSnapshot measurementSettings = measurementBuilder.build();
      ContextHolder2 appContext4 = this.parentComponent.appContext;
      // finalizer pairs the constructor's appContextHolder with the parent's appContext;
      // cookieSetting, timeoutHandler, watchdog, loadListener, networkMonitor and several
      // renderers take it.
      this.finalizer = RuleFactory.memoize(new LazyServiceProvider(appContextHolder, appContext4, 1));
      SetCookieHandlerProvider cookieSetting = new SetCookieHandlerProvider(this.finalizer);
      SignalGenerationComponent parent4 = this.parentComponent;
      Supplier2 networkProvider = parent4.networkProvider;
      RenderSwitch browserSetting = new RenderSwitch(networkProvider, 0);
      UtilitiesProvider pathResolver1 = parent4.pathResolver;
      this.packageInfo = RuleFactory.memoize(new ProviderFactory5(pathResolver1, 0));
      SignalGenerationComponent parent5 = this.parentComponent;
      UtilitiesProvider pathResolver2 = parent5.pathResolver;
      ContentProvider verticalSetting = new ContentProvider(pathResolver2, 0);
      ContextHolder2 appContext5 = parent5.appContext;
      ViewFactory consentSetting = new ViewFactory(appContext5, 0);
      Supplier2 reader = parent5.reader;
      JsonProviderFactory inspectorSetting = new JsonProviderFactory(reader);
      Supplier2 reader1 = parent5.reader;
      MultiSupplier testModeSetting = new MultiSupplier(reader1, 0);
      Supplier2 reader2 = parent5.reader;
      FetchCoordinator policySetting = new FetchCoordinator(reader2, 0);
      // Size 8 matches the eight string-keyed entries added next; each maps to one small provider
      // built from the parent's networkProvider, pathResolver, appContext or reader, or from
      // finalizer or packageInfo.
      ProviderMapBuilder builder = new ProviderMapBuilder(8);
      builder.addProvider("setCookie", cookieSetting);
      builder.addProvider("setRenderInBrowser", browserSetting);
      builder.addProvider("contentUrlOptedOutSetting", this.packageInfo);
      builder.addProvider("contentVerticalOptedOutSetting", verticalSetting);
      builder.addProvider("setAppMeasurementConsentConfig", consentSetting);
      builder.addProvider("setInspectorGesture", inspectorSetting);
      builder.addProvider("setTestMode", testModeSetting);
      builder.addProvider("setPolicyViolations", policySetting);
      MapValueSnapshot publisherSettings = builder.build();
      // privateStore holds the measurement map and the publisher map side by side and is handed to
      // renderHandle.
      this.privateStore = new PairSupplier(measurementSettings, publisherSettings);
      SignalGenerationComponent parent6 = this.parentComponent;
      Supplier2 timerProvider = parent6.timerProvider;
      Supplier2 settings = parent6.settings;
      Supplier2 uriProvider = parent6.uriProvider;
      Supplier2 signalProvider = parent6.signalProvider;
      // adBundleProvider gathers four parent suppliers and is used only inside continueProvider.
      AdBundleProvider adBundleProvider = new AdBundleProvider(timerProvider, settings, uriProvider, signalProvider);
      this.abstractProvider = RuleFactory.memoize(new ContextSupplier(this.timeoutProvider, 1));
      SignalGenerationComponent parent7 = this.parentComponent;
      Supplier2 taskExecutor = parent7.taskExecutor;
      Supplier2 bundleProvider = parent7.bundleProvider;
      // continueProvider takes settingsHolder directly; viewabilityTracker and renderBinding share
      // it later.
      continueProvider = RuleFactory.memoize(new ContinueSupplier(settingsHolder, taskExecutor, adBundleProvider, this.abstractProvider, bundleProvider));
      SignalGenerationComponent parent8 = this.parentComponent;
      ContextHolder2 appContext6 = parent8.appContext;
      SessionTrackerProvider ticker1 = parent8.ticker;
      strictMode = RuleFactory.memoize(new FactoryProvider(appContext6, ticker1, 4));
      // volatileCache combines the cacheSource argument with strictMode from the line above and
      // becomes the first member of optionProviders.
      volatileCache = new VolatileCacheSupplier(cacheSource, strictMode, 3);
      // interfaceRegistry wraps the settingsSource argument and is shared by protectedAccess and
      // verifier.
      interfaceRegistry = RpProviderSource.of(settingsSource);
      // protectedAccess, built from responseBuilder and interfaceRegistry, is the base of
      // transientCache, mediaPlayer, scriptLoader, jsBridge, sdkInfoProvider and keyValueStore.
      protectedAccess = RuleFactory.memoize(new SessionClockFactory(this.responseBuilder, interfaceRegistry));
      this.transientCache = RuleFactory.memoize(new MultiTypeProvider2(protectedAccess, formatSupplier, 1));
      Supplier2 digestProvider1 = this.parentComponent.digestProvider;
      // implementsRegistry and instanceChecker both feed syncGuard here, and again autoRefresh and
      // mediaRendererFactory near the end.
      implementsRegistry = RuleFactory.memoize(new FactoryProvider(adLoader, digestProvider1, 1));
      SignalGenerationComponent parent9 = this.parentComponent;
      Supplier2 signalProvider1 = parent9.signalProvider;
      SessionTrackerProvider ticker2 = parent9.ticker;
      this.instanceChecker = RuleFactory.memoize(new ServiceFactory3(this.nativeBridge, signalProvider1, ticker2, 1));
      this.syncGuard = RuleFactory.memoize(new ProviderFactory3(implementsRegistry, formatSupplier, this.instanceChecker, 0));
      // renderConfig and viewProvider end up in optionCollections, the second list of optionsSet.
      this.renderConfig = new SetProviderFactory(setSource, this.staticConfig);
      this.viewProvider = new NullableValueProvider(settingsHolder, 1);
      Supplier2 reader3 = this.parentComponent.reader;
      this.clientProvider = RuleFactory.memoize(new SessionTrackerFactory(reader3, this.requestState, this.timeoutProvider, 2));
      // signalCollector wraps clientProvider with formatSupplier and joins optionProviders.
      this.signalCollector = new PairFactory(this.clientProvider, formatSupplier, 1);
      Supplier2 finalizerRef = this.finalizer;
      // timeoutHandler and watchdog both wrap finalizer, and watchdog also takes timeoutHandler;
      // stateStore and renderOrchestrator reuse the pair.
      timeoutHandler = new AppInfoProvider(finalizerRef);
      this.watchdog = RuleFactory.memoize(new ProviderWrapper(finalizerRef, timeoutHandler, 0));
      loadListener = RuleFactory.memoize(new PairedProvider(this.extensionProvider, this.finalizer, 1));
      VerifierSource formatVerifier = new VerifierSource(formatSupplier, 0);
      SignalGenerationComponent parent10 = this.parentComponent;
      Supplier2 scheduledService1 = parent10.scheduledService;
      // cacheManager becomes the single addSecond entry of the handler list.
      this.cacheManager = new TimeoutTaskSetProvider(formatVerifier, scheduledService1);
      Supplier2 taskExecutor1 = parent10.taskExecutor;
      SessionTrackerProvider ticker3 = parent10.ticker;
      // urlBuilder must exist before parser, which takes it; parser then backs requestFactory,
      // responseParser and every emptyPlaceholder pairing.
      urlBuilder = RuleFactory.memoize(new MultiTaskSupplier(taskExecutor1, ticker3, this.requestState, 0));
      Supplier2 taskExecutor2 = this.parentComponent.taskExecutor;
      this.parser = RuleFactory.memoize(new SwitchServiceFactory(taskExecutor2, urlBuilder, 0));
      this.requestFactory = new SignalFactoryHolder(this.parser);
      SignalGenerationComponent parent11 = this.parentComponent;
      Supplier2 adRequestSource = parent11.adRequestSource;
      SupplierWrapper requestStateRef1 = this.requestState;
      SupplierWrapper requestStateCopy;
      // requestStateCopy is another inline alias of requestState, read by clockProvider a few
      // lines down.
      this.responseParser = new RequestBundleProvider(this.requestFactory, adRequestSource, this.parser, strictMode, requestStateCopy = requestStateRef1, adLoader);
      Supplier2 clientSource = parent11.clientProvider;
      ContextHolder2 appContext7 = parent11.appContext;
      Supplier2 threadPool = parent11.threadPool;
      this.clockProvider = new ScheduledTaskFactoryProvider(clientSource, requestStateCopy, appContext7, threadPool);
      Supplier2 taskExecutor3 = parent11.taskExecutor;
      this.adRendererFactory = new SupplierPair(taskExecutor3, requestStateRef1);
      List cacheProviders = new ArrayList<>(1);
      List emptyCacheProviders = Collections.emptyList();
      cacheProviders.add(this.lazyCache);
      // Single-entry set holding lazyCache, shared by bannerLoader and pageLoader.
      SetSupplier cacheStrategy = new SetSupplier(cacheProviders, emptyCacheProviders);
      SignalGenerationComponent parent12 = this.parentComponent;
      ContextHolder2 appContext8 = parent12.appContext;
      this.bannerLoader = new BannerLoader(formatSupplier, appContext8, cacheStrategy, 1);
      Supplier2 loopSource = parent12.loopProvider;
      Supplier2 resultHolder = parent12.resultHolder;
      Supplier2 adStringProvider = parent12.adStringProvider;
      this.contextProvider = new BundleFactory(loopSource, resultHolder, adStringProvider);
      this.networkMonitor = new NetworkMonitor(this.finalizer, formatSupplier, 2);
      pageLoader = new StringListSupplierProvider(cacheStrategy);
      ConfigSupplier2 configSupplier = new ConfigSupplier2(appContextHolder);
      this.fullscreenHandler = new ProviderPair(formatSupplier, configSupplier, 2);
      ContextHolder2 appContext9 = parent12.appContext;
      this.bidHandler = new ProviderPair(appContext9, formatSupplier, 1);
      this.stateStore = new PackageInfoFactory(timeoutHandler, this.watchdog, 1);
      this.verifier = new VerifierSource(interfaceRegistry, 1);
      SignalProvider clock2 = parent12.clock;
      SessionTrackerProvider ticker4 = parent12.ticker;
      FormatSupplier formatRef;
      // formatRef is an alias of formatSupplier, later read by switchingProvider.
      this.metricsReporter = new ServiceFactory15(formatRef = formatSupplier, this.requestState, clock2, ticker4, 2);
      ContextHolder2 appContext10 = parent12.appContext;
      tracker = new TrackerSource(formatSupplier, appContext10, 2);
      Supplier2 signalSource = parent12.signalSource;
      ContextHolder2 appContext11 = parent12.appContext;
      loggerProvider = RuleFactory.memoize(new ServiceSupplier(signalSource, appContext11));
      this.errorReporter = new ProviderFactory6(loggerProvider, formatSupplier, 2);
      SignalGenerationComponent parent13 = this.parentComponent;
      ContextHolder2 appContext12 = parent13.appContext;
      SignalProvider clock3 = parent13.clock;
      assetDownloader = new ProviderFactory3(formatSupplier, appContext12, clock3, 1);
      ContextHolder2 appContext13 = parent13.appContext;
      imageProvider = new MultiTypeProvider2(formatSupplier, appContext13, 2);
      htmlBuilder = new ServiceProvider5(formatSupplier, 3);
      Supplier2 signalWriter = parent13.signalWriter;
      ContextHolder2 appContext14 = parent13.appContext;
      eventDispatcher = new ContextualProvider(signalWriter, appContext14);
      urlResolver = new ContextSupplier(formatSupplier, 2);
      Supplier2 networkProvider1 = parent13.networkProvider;
      cookieStore = new FactoryProvider(formatSupplier, networkProvider1, 3);
      Supplier2 threadPool1 = parent13.threadPool;
      renderDelegate = new SignalTaskFactoryProvider(formatSupplier, threadPool1);
      Supplier2 loopSource1 = parent13.loopProvider;
      // lifecycleObserver must be set here because switchingProvider and, later, the
      // RendererResolverProvider inside rtbRenderer both take it.
      lifecycleObserver = RuleFactory.memoize(new ServiceProvider5(loopSource1, 2));
      SignalGenerationComponent parent14 = this.parentComponent;
      Supplier2 scheduledService2 = parent14.scheduledService;
      ContextSupplier lazyCacheRef = this.lazyCache;
      Supplier2 tokenSource = parent14.tokenSource;
      Supplier2 finalizerRef1 = this.finalizer;
      SupplierWrapper requestStateRef2 = this.requestState;
      Supplier2 loopSource2 = parent14.loopProvider;
      Supplier2 configProvider = parent14.configProvider;
      // switchingProvider takes nine collaborators, mixing parent services with lazyCache,
      // finalizer, requestState and lifecycleObserver.
      SwitchingProvider switchingProvider = new SwitchingProvider(formatRef, scheduledService2, lazyCacheRef, tokenSource, finalizerRef1, requestStateRef2, lifecycleObserver, loopSource2, configProvider, 0);
      ContextHolder2 appContext15 = parent14.appContext;
      PrefsBundleProvider componentFactory = new PrefsBundleProvider(formatSupplier, appContext15);
      // stringHolder is used only here, wrapped twice before joining the handler list.
      RpProviderSource stringSource = RpProviderSource.of(stringHolder);
      RpWrapper stringWrapper = new RpWrapper(stringSource, 1);
      ProviderSwitch timeoutSwitch = new ProviderSwitch(this.configSource, this.timeoutProvider, 4);
      Supplier2 preferences = parent14.preferences;
      RuleValueSupplier ruleValues = new RuleValueSupplier(preferences, requestStateRef2, lazyCacheRef);
      Supplier2 reader4 = parent14.reader;
      TrackerSource readerTracker = new TrackerSource(formatSupplier, reader4, 3);
      Supplier2 scheduledService3 = parent14.scheduledService;
      RpProviderSource parserSource2 = parent14.parser;
      EngineFactory engineFactory = new EngineFactory(scheduledService3, lazyCacheRef, finalizerRef1, requestStateRef2, parserSource2);
      AsyncLoaderProvider deferredTask = new AsyncLoaderProvider(requestStateRef2);
      ContextHolder2 appContext16 = parent14.appContext;
      Supplier2 threadPool2 = parent14.threadPool;
      Supplier2 scheduledService4 = parent14.scheduledService;
      SignalsProvider signalsSource = new SignalsProvider(appContext16, threadPool2, scheduledService4);
      Supplier2 configFactory = parent14.configFactory;
      ProviderTriple providerTriple = new ProviderTriple(formatSupplier, requestStateRef2, configFactory, 1);
      ContextHolder2 appContext17 = parent14.appContext;
      ProviderValue providerValue = new ProviderValue(appContext17, 1);
      ContextHolder2 appContext18 = parent14.appContext;
      ServiceFactory3 serviceFactory = new ServiceFactory3(appContext18, formatSupplier, requestStateRef2, 2);
      // The two sizes match the calls below: 35 addFirst entries and 1 addSecond entry
      // (cacheManager). Keep them in step when adding or removing handlers. Two entries,
      // clientProvider and taskRunner, come straight from the parent.
      ListPair handlers = new ListPair(35, 1);
      handlers.addSecond(this.cacheManager);
      handlers.addFirst(this.responseParser);
      handlers.addFirst(this.clockProvider);
      handlers.addFirst(this.adRendererFactory);
      handlers.addFirst(this.bannerLoader);
      handlers.addFirst(this.contextProvider);
      handlers.addFirst(this.networkMonitor);
      handlers.addFirst(pageLoader);
      handlers.addFirst(this.fullscreenHandler);
      handlers.addFirst(this.bidHandler);
      handlers.addFirst(this.stateStore);
      handlers.addFirst(this.verifier);
      handlers.addFirst(this.metricsReporter);
      handlers.addFirst(tracker);
      handlers.addFirst(this.errorReporter);
      handlers.addFirst(assetDownloader);
      handlers.addFirst(this.parentComponent.clientProvider);
      handlers.addFirst(imageProvider);
      handlers.addFirst(this.parentComponent.taskRunner);
      handlers.addFirst(htmlBuilder);
      handlers.addFirst(eventDispatcher);
      handlers.addFirst(urlResolver);
      handlers.addFirst(cookieStore);
      handlers.addFirst(renderDelegate);
      handlers.addFirst(switchingProvider);
      handlers.addFirst(componentFactory);
      handlers.addFirst(stringWrapper);
      handlers.addFirst(timeoutSwitch);
      handlers.addFirst(ruleValues);
      handlers.addFirst(readerTracker);
      handlers.addFirst(engineFactory);
      handlers.addFirst(deferredTask);
      handlers.addFirst(signalsSource);
      handlers.addFirst(providerTriple);
      handlers.addFirst(providerValue);
      handlers.addFirst(serviceFactory);
      // handlerSet goes only into AdRuntimeFactory, together with signalsProvider and the parent's
      // appContext and uriProvider.
      SetSupplier handlerSet = handlers.build();
      SignalGenerationComponent parent15 = this.parentComponent;
      ContextHolder2 appContext19 = parent15.appContext;
      Supplier2 uriProvider1 = parent15.uriProvider;
      AdRuntimeFactory runtimeFactory = new AdRuntimeFactory(appContext19, handlerSet, this.signalsProvider, uriProvider1);
      SignalProvider clock4 = parent15.clock;
      UtilitiesProvider pathResolver3 = parent15.pathResolver;
      // renderOrchestrator collects ten earlier results, including extensionProvider,
      // timeoutHandler, watchdog, loadListener, configSource and runtimeFactory. SignalsComposer,
      // and through it adPipeline, hostBridge and deviceIdProvider, depend on it, as does
      // renderHandle.
      renderOrchestrator = new AdInfoBundleProvider(this.extensionProvider, clock4, timeoutHandler, this.errorHandler, this.watchdog, loadListener, pathResolver3, this.configSource, runtimeFactory, this.requestState);
      ContextHolder2 appContext20 = parent15.appContext;
      UtilitiesProvider pathResolver4 = parent15.pathResolver;
      SignalsComposer composer = new SignalsComposer(appContext20, renderOrchestrator, switchProvider, this.exceptionHandler, pathResolver4);
      UtilitiesProvider pathResolver5 = parent15.pathResolver;
      adPipeline = RuleFactory.memoize(new SettingsSyncFactory(composer, pathResolver5));
      hostBridge = RuleFactory.memoize(new PairFactory(adPipeline, formatSupplier, 2));
      // optionProviders ends as [volatileCache, transientCache, syncGuard, signalCollector,
      // hostBridge] and optionCollections as [renderConfig, viewProvider]; the sizes 5 and 2 equal
      // these counts.
      List optionProviders = new ArrayList<>(5);
      List optionCollections = new ArrayList<>(2);
      optionProviders.add(volatileCache);
      optionProviders.add(this.transientCache);
      optionProviders.add(this.syncGuard);
      optionCollections.add(this.renderConfig);
      optionCollections.add(this.viewProvider);
      optionProviders.add(this.signalCollector);
      optionProviders.add(hostBridge);
      SetSupplier optionsSet = new SetSupplier(optionProviders, optionCollections);
      // renderCoordinator is the supplier read by getAdapterOptions.
      renderCoordinator = RuleFactory.memoize(new CachedOptionsProvider(settingsHolder, optionsSet));
      PreloadProvider preloadProvider = new PreloadProvider(appContextHolder);
      visibilityChecker = RuleFactory.memoize(EventType.DEFAULT);
      SignalGenerationComponent parent16 = this.parentComponent;
      SignalProvider clock5 = parent16.clock;
      Supplier2 adRequestSource1 = parent16.adRequestSource;
      Supplier2 taskExecutor4 = parent16.taskExecutor;
      Supplier2 signalSource1 = parent16.signalSource;
      // Same SwitchingProvider class as the handler entry, with a different set of inputs:
      // continueProvider, requestFactory, finalizer, preloadProvider and visibilityChecker plus
      // parent services.
      viewabilityTracker = RuleFactory.memoize(new SwitchingProvider(continueProvider, clock5, this.requestFactory, adRequestSource1, this.finalizer, preloadProvider, visibilityChecker, taskExecutor4, signalSource1, 1));
      // Wraps selfRef so that rendererContext, signalFactory, signalRenderer and
      // firstPartyRenderer receive this component.
      RpProviderSource selfSource = RpProviderSource.of(selfRef);
      Supplier2 finalizerRef2 = this.finalizer;
      SignalGenerationComponent parent17 = this.parentComponent;
      Supplier2 executorFactory = parent17.executorFactory;
      ServiceFactory10 rendererContext = new ServiceFactory10(finalizerRef2, executorFactory, selfSource, 4);
      Supplier2 extensionRef = this.extensionProvider;
      Supplier2 mediaProvider = parent17.mediaProvider;
      Supplier2 logger = parent17.logger;
      // The banner and rewarded suppliers differ only in their last two inputs: logger with
      // rendererContext versus systemClock with signalFactory. thirdPartyRenderer then combines
      // both with requestState.
      CompositeSignalSupplier thirdPartyBanner = new CompositeSignalSupplier(extensionRef, mediaProvider, logger, rendererContext);
      Supplier2 executorFactory1 = parent17.executorFactory;
      SignalFactory signalFactory = new SignalFactory(finalizerRef2, executorFactory1, selfSource);
      Supplier2 mediaProvider1 = parent17.mediaProvider;
      Supplier2 systemClock = parent17.systemClock;
      CompositeSignalSupplier thirdPartyRewarded = new CompositeSignalSupplier(extensionRef, mediaProvider1, systemClock, signalFactory);
      ServiceFactory12 thirdPartyRenderer = new ServiceFactory12(thirdPartyBanner, thirdPartyRewarded, this.requestState, 1);
      SignalRenderer signalRenderer = new SignalRenderer(finalizerRef2, selfSource);
      RendererResolverProvider lifecycleHandler = new RendererResolverProvider(lifecycleObserver);
      Supplier2 mediaProvider2 = parent17.mediaProvider;
      ServiceFactory rtbRenderer = new ServiceFactory(extensionRef, mediaProvider2, signalRenderer, lifecycleHandler, 1);
      ContextHolder2 appContext21 = parent17.appContext;
      Supplier2 scheduledService5 = parent17.scheduledService;
      ConnectionSource connectivity = parent17.connectivity;
      // consentChecker has to come before measurementProvider, which takes it along with
      // responseBuilder and consentValue.
      consentChecker = RuleFactory.memoize(new ExecutorFactory(appContext21, scheduledService5, connectivity, this.signalsProvider, 0));
      SignalGenerationComponent parent18 = this.parentComponent;
      ConsentSource consent = parent18.consent;
      ProviderValue consentValue = new ProviderValue(consent, 0);
      Supplier2 signalSource2 = parent18.signalSource;
      SignalProvider clock6 = parent18.clock;
      ClockSource clockSource = parent18.clockProvider;
      measurementProvider = RuleFactory.memoize(new MeasurementSupplier(this.finalizer, signalSource2, consentChecker, clock6, clockSource, this.responseBuilder, consentValue));
      SignalGenerationComponent parent19 = this.parentComponent;
      SignalProvider clock7 = parent19.clock;
      Supplier2 executorFactory2 = parent19.executorFactory;
      ServiceProvider2 firstPartyRenderer = new ServiceProvider2(this.finalizer, clock7, this.requestState, executorFactory2, selfSource, measurementProvider);
      StateCopier stateCopier = new StateCopier(appContextHolder);
      ValueSupplier6 settingsValue = new ValueSupplier6(settingsHolder);
      RpProviderSource parserSource3 = parent19.parser;
      MultiTaskSupplier recursiveRenderer = new MultiTaskSupplier(parserSource3, stateCopier, settingsValue, 2);
      // Four renderers keyed by name; the builder size 4 matches the four put calls, and
      // rendererRegistry wraps the resulting map for renderBinding.
      ProviderMapBuilder rendererBuilder = new ProviderMapBuilder(4);
      rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
      rendererBuilder.put("RtbRendererRewarded", rtbRenderer);
      rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
      rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
      MapValueSnapshot renderers = rendererBuilder.build();
      rendererRegistry = RuleFactory.memoize(new MapSupplier(renderers, 0));
      SignalGenerationComponent parent20 = this.parentComponent;
      // From here on, the parent's services are read through static getters on
      // SignalGenerationComponent instead of field reads.
      ContextHolder2 appContext22 = SignalGenerationComponent.getAppContext(parent20);
      Supplier2 loopSource3 = SignalGenerationComponent.getLoopProvider(parent20);
      Supplier2 scheduledService6 = SignalGenerationComponent.getScheduledService(parent20);
      // renderBinding takes ten inputs, among them continueProvider, renderCoordinator,
      // viewabilityTracker and rendererRegistry, so all of them must be built above.
      renderBinding = new RenderBinding(appContext22, this.extensionProvider, continueProvider, renderCoordinator, viewabilityTracker, loopSource3, rendererRegistry, scheduledService6, this.abstractProvider, this.signalsProvider);
      ProviderWrapper parserWrapper = new ProviderWrapper(emptyPlaceholder, this.parser);
      mediaPlayer = RuleFactory.memoize(new ProtectedSupplier(protectedAccess));
      // createRange(2, 0) matches two addFirst calls and no addSecond; displaySet holds
      // parserWrapper and mediaPlayer and feeds displayHelper.
      ListPair displayList = SetSupplier.createRange(2, 0);
      displayList.addFirst(parserWrapper);
      displayList.addFirst(mediaPlayer);
      SetSupplier displaySet = displayList.build();
      displayHelper = RuleFactory.memoize(new RenderSwitch(displaySet, 2));
      emptyOptional = RpProviderSource.of(null);
      SignalGenerationComponent parent21 = this.parentComponent;
      ContextHolder2 appContext23 = SignalGenerationComponent.getAppContext(parent21);
      ContextServiceProvider contextService = new ContextServiceProvider(appContext23);
      GatewayFactory gateway = SignalGenerationComponent.getGateway(parent21);
      // clickHandler wraps the parent's gateway and is shared by serviceProviderFactory and
      // listenerService.
      clickHandler = new ClickHandler(gateway);
      ContextHolder2 appContext24 = SignalGenerationComponent.getAppContext(parent21);
      Supplier2 executorFactory3 = SignalGenerationComponent.getExecutorFactory(parent21);
      ValidatedProvider validatedPing = SignalGenerationComponent.getPingSender(parent21);
      Supplier2 cookieSource = SignalGenerationComponent.getCookieStore(parent21);
      Supplier2 cacheStore = SignalGenerationComponent.getCacheStore(parent21);
      // serviceProviderFactory is shared by trackingPixels and configSignalProvider.
      ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(appContext24, executorFactory3, validatedPing, clickHandler, cookieSource, cacheStore);
      Supplier2 cacheStore1 = SignalGenerationComponent.getCacheStore(parent21);
      ContextHolder2 appContext25 = SignalGenerationComponent.getAppContext(parent21);
      SignalProvider clock8 = SignalGenerationComponent.getClock(parent21);
      trackingPixels = new RewardedAdFactory2(contextService, serviceProviderFactory, cacheStore1, appContext25, clock8);
      ContextProviderFactory contextProviderFactory = new ContextProviderFactory(this.finalizer);
      ConfigSignalProvider configSignalProvider = new ConfigSignalProvider(contextProviderFactory, serviceProviderFactory);
      ContextHolder2 appContext26 = SignalGenerationComponent.getAppContext(parent21);
      Supplier2 scheduledService7 = SignalGenerationComponent.getScheduledService(parent21);
      ContextServiceFactory2 contextServiceFactory = new ContextServiceFactory2(appContext26, this.requestState, configSignalProvider, scheduledService7, switchProvider, this.signalsProvider);
      // registry holds one entry, contextServiceFactory, and is later combined with adapterFactory
      // in setBackedProvider.
      RegistryBuilder registryBuilder = Registry.newBuilder();
      registryBuilder.add(contextServiceFactory);
      Registry registry = registryBuilder.build();
      DeferredTask parserTask = new DeferredTask(emptyPlaceholder, this.parser);
      scriptLoader = RuleFactory.memoize(new NetworkMonitor(protectedAccess, formatSupplier, 1));
      SignalGenerationComponent parent22 = this.parentComponent;
      ContextHolder2 appContext27 = SignalGenerationComponent.getAppContext(parent22);
      SignalProvider clock9 = SignalGenerationComponent.getClock(parent22);
      UtilitiesProvider pathResolver6 = SignalGenerationComponent.getPathResolver(parent22);
      Supplier2 resultHolder1 = SignalGenerationComponent.getResultHolder(parent22);
      Supplier2 cacheStore2 = SignalGenerationComponent.getCacheStore(parent22);
      iframeBuilder = RuleFactory.memoize(new IframeBuilderSupplier(appContext27, this.requestState, clock9, pathResolver6, resultHolder1, cacheStore2));
      adViewHolder = RuleFactory.memoize(new SupplierDelegate(utilityFactory, iframeBuilder, 1));
      autoRefresh = RuleFactory.memoize(new SwitchingSupplier2(implementsRegistry, this.instanceChecker));
      ServiceFactory7 staticSetFactory = new ServiceFactory7(setSource, this.staticConfig);
      SupplierAdapter3 settingsAdapter = new SupplierAdapter3(settingsHolder);
      ProviderSwitch clientSwitch = new ProviderSwitch(this.clientProvider, formatSupplier, 1);
      SignalGenerationComponent parent23 = this.parentComponent;
      ContextHolder2 appContext28 = SignalGenerationComponent.getAppContext(parent23);
      Supplier2 signalWriter1 = SignalGenerationComponent.getSignalWriter(parent23);
      ServiceProvider3 signalWriterService = new ServiceProvider3(appContext28, signalWriter1);
      expandHandler = RuleFactory.memoize(new ProviderSwitch(signalWriterService, formatSupplier, 2));
      // createRange(6, 2) matches the six addFirst entries and the two addSecond entries
      // (staticSetFactory and settingsAdapter).
      ListPair adapterList = SetSupplier.createRange(6, 2);
      adapterList.addFirst(parserTask);
      adapterList.addFirst(scriptLoader);
      adapterList.addFirst(adViewHolder);
      adapterList.addFirst(autoRefresh);
      adapterList.addSecond(staticSetFactory);
      adapterList.addSecond(settingsAdapter);
      adapterList.addFirst(clientSwitch);
      adapterList.addFirst(expandHandler);
      SetSupplier adapterSet = adapterList.build();
      SetFactory2 adapterFactory = new SetFactory2(adapterSet);
      SetBackedProvider setBackedProvider = new SetBackedProvider(registry, adapterFactory);
      SignalGenerationComponent parent24 = this.parentComponent;
      ContextHolder2 appContext29 = SignalGenerationComponent.getAppContext(parent24);
      Supplier2 scheduledService8 = SignalGenerationComponent.getScheduledService(parent24);
      ContextServiceFactory contextServiceFactory1 = new ContextServiceFactory(appContext29, scheduledService8);
      SignalServiceFactory signalServiceFactory = new SignalServiceFactory(contextServiceFactory1);
      Supplier2 extensionRef1 = this.extensionProvider;
      // signalProviderWrapper and componentProvider both take extensionProvider and end up in
      // renderHandle.
      SignalProviderWrapper signalProviderWrapper = new SignalProviderWrapper(signalServiceFactory, extensionRef1);
      ContextHolder2 appContext30 = SignalGenerationComponent.getAppContext(parent24);
      Supplier2 scheduledService9 = SignalGenerationComponent.getScheduledService(parent24);
      ContextServiceProvider2 contextServiceProvider = new ContextServiceProvider2(appContext30, scheduledService9);
      ContextHolder2 appContext31 = SignalGenerationComponent.getAppContext(parent24);
      SessionMonitor sessionMonitor = SignalGenerationComponent.getSessionMonitor(parent24);
      SignalProviderFactory2 listener = SignalGenerationComponent.getListener(parent24);
      ServiceProvider4 listenerService = new ServiceProvider4(appContext31, sessionMonitor, listener, clickHandler);
      SignalsProviderFactory signalsProviderFactory = new SignalsProviderFactory(contextServiceProvider, listenerService);
      SupplierWrapper requestStateRef3 = this.requestState;
      SignalProvider clock10 = SignalGenerationComponent.getClock(parent24);
      Supplier2 cacheStore3 = SignalGenerationComponent.getCacheStore(parent24);
      ContextHolder2 appContext32 = SignalGenerationComponent.getAppContext(parent24);
      ComponentProvider2 componentProvider = new ComponentProvider2(signalsProviderFactory, extensionRef1, requestStateRef3, clock10, cacheStore3, this.signalsProvider, appContext32);
      // Built after every other large piece because each of its thirteen inputs must already
      // exist.
      renderHandle = RuleFactory.memoize(new ContainerFactory(adSignalsRenderer, requestStateRef3, extensionRef1, this.privateStore, renderBinding, displayHelper, emptyOptional, trackingPixels, renderOrchestrator, setBackedProvider, this.abstractProvider, signalProviderWrapper, componentProvider));
      Supplier2 staticConfigRef = this.staticConfig;
      debugProvider = new LazyExecutorSupplier(setSource, staticConfigRef);
      renderTimer = new SetFactory(settingsHolder, 1);
      cacheLoader = new ListFactory(emptyPlaceholder, this.parser, 1);
      logSink = new LogSink(staticConfigRef);
      errorLogger = new ValueSupplier4(settingsHolder, 1);
      // mraidBridge must be set before fetchCoordinator, which wraps it.
      mraidBridge = RuleFactory.memoize(CodecHolder.DEFAULT_CODEC);
      fetchCoordinator = new FetchCoordinator(mraidBridge, 1);
      bidFetcher = new SupplierTask(emptyPlaceholder, this.parser, 1);
      FormatSupplier formatRef1;
      // formatRef1 is one more alias of formatSupplier, reused by the memoized fields that follow.
      jsBridge = RuleFactory.memoize(new ProviderPair(protectedAccess, formatRef1 = formatSupplier, 0));
      urlSanitizer = new UrlSanitizer(this.staticConfig);
      adLoadReporter = new AdLoadReporter(settingsHolder);
      screenInfo = new ScreenInfo(settingsHolder);
      dimensionsProvider = new DimensionsProvider(emptyPlaceholder, this.parser, 0);
      sdkInfoProvider = RuleFactory.memoize(new FormatSwitch(protectedAccess, formatRef1, 1));
      gdprProvider = new ContextualSetSupplier(this.staticConfig);
      connectivityChecker = new MapSupplier(settingsHolder, 1);
      locationProvider = new SupplierFactory(settingsHolder, 1);
      orientationProvider = new ProviderDispatch(settingsHolder, 2);
      adSizeProvider = RuleFactory.memoize(new SupplierDelegate(emptyPlaceholder, this.parser, 0));
      keyValueStore = RuleFactory.memoize(new KeyValueSupplier(protectedAccess, formatRef1, 1));
      mediaRendererFactory = RuleFactory.memoize(new ProviderTriple(implementsRegistry, formatRef1, this.instanceChecker, 0));
      sessionTracker = new SessionTrackerFactory(setSource, this.staticConfig);
      adSettings = new LazyValueSupplier(settingsHolder, 2);
      userAgentProvider = new RequestProvider(settingsHolder, 2);
      deviceIdProvider = RuleFactory.memoize(new DeferredTask(adPipeline, formatRef1, 0));
      MultiTaskSupplier pingTask = new MultiTaskSupplier(setSource, this.staticConfig);
      SwitchingSupplier settingsSwitch = new SwitchingSupplier(settingsHolder, 1);
      // createRange(0, 2) matches the two addSecond calls; pingSet holds pingTask and
      // settingsSwitch and feeds pingSender.
      ListPair pingList = SetSupplier.createRange(0, 2);
      pingList.addSecond(pingTask);
      pingList.addSecond(settingsSwitch);
      SetSupplier pingSet = pingList.build();
      pingSender = RuleFactory.memoize(new ContentProvider(pingSet, 1));
      timeProvider = new TimeProvider(settingsHolder, 2);
      defaultOutputSink = new OutputSink();
      userInputHandler = new SwitchSupplier2(settingsHolder, 1);
      VerifierSource layoutVerifier = new VerifierSource(settingsHolder, 2);
      // createRange(0, 1) matches the single addSecond call with layoutVerifier.
      ListPair pixelList = SetSupplier.createRange(0, 1);
      pixelList.addSecond(layoutVerifier);
      SetSupplier pixelSet = pixelList.build();
      pixelLoader = RuleFactory.memoize(new RenderSwitch(pixelSet, 1));
      layoutMeasurer = new SetSupplier2(settingsHolder, 2);
      feedbackHandler = new ConfigSupplier4(settingsHolder, 1);
   }

   @Override
   public final SignalConfig getSignals() {
      // Reads fallbackValue from the settingsHolder argument stored as eventBus; no supplier is
      // consulted.
      return eventBus.fallbackValue;
   }

   @Override
   public final AdRequestParams getSettings() {
      // Reads request from the holder stored as appContext and passes it through
      // Preconditions2.requireNonNull before returning it.
      AdRequestParams result = appContext.request;
      Preconditions2.requireNonNull(result);
      return result;
   }

   @Override
   public final AdapterOptions getAdapterOptions() {
      // Calls get() on renderCoordinator and casts; the cast throws ClassCastException if the
      // supplier yields anything other than AdapterOptions.
      return (AdapterOptions) renderCoordinator.get();
   }

   @Override
   public final AdapterImpl createAdapter(AdapterConfig adapterConfig, TrackedAdWrapper builder) {
      // Builds a new AdapterImpl on every call from the parent component, this component and the
      // caller's config and wrapper; nothing is stored here.
      return new AdapterImpl(parentComponent, selfRef, adapterConfig, builder);
   }

   @Override
   public final AdRequestHandler4 getTracker() {
      // Calls get() on renderHandle and casts the value to AdRequestHandler4; a value of another
      // type fails with ClassCastException.
      return (AdRequestHandler4) renderHandle.get();
   }

   @Override
   public final AdRequestBatcher getStore() {
      // Calls get() on signalsProvider, the ModuleProvider over the parent's cacheStore, and casts
      // the value to AdRequestBatcher.
      return (AdRequestBatcher) signalsProvider.get();
   }
}
