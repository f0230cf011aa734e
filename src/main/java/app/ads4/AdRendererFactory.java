/*
 * Wires together, in one constructor, the object graph behind an app-open interstitial ad: signal
 * sources, setting handlers, listener sets, renderers, and the pipelines that load and render the
 * ad. Almost every piece is a factory that takes earlier pieces as arguments, and many are wrapped
 * with RuleFactory.memoize before being stored in final fields, so statement order in the
 * constructor is dependency order. Shared inputs are the ParentComponent providers, the holder and
 * state modules, one registry, one connection-info object, and the adConfig and requestBuilder
 * factories that dozens of others read. The overridden accessors hand out parts of this graph:
 * appOpenAdLoader(), readyState() and signalCache() call get() on a stored factory and cast the
 * result, while requestComponent() builds a new child component around this instance.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and final, so the constructor is the only place each one is set, and it is
 * set once.
 */
public final class AdRendererFactory extends RendererComponent {
  /**
   * The field initializer runs before the constructor body, so self is already non-null when the
   * constructor passes it to TypeCheckedSafeMethod.wrap and when requestComponent() hands it to a
   * child.
   */
  public final AdRendererFactory self = this;
  /**
   * Supplies the shared providers, such as executors, context, config and clock, that most
   * factories here receive.
   */
  public final ParentComponent components;
  /**
   * Its adState is returned by adState(), and it also feeds requestBuilder, adConfig, the state
   * snapshot and the state reader.
   */
  public final StateModule stateSource;
  /**
   * Read directly by clientInfo() and passed to the holder-side listener, lifecycle and event
   * factories.
   */
  public final HolderModule holder;
  public final RequestBuilderFactory requestBuilder;
  /**
   * Returned through signalCache() and also handed to the renderer context, signal collector,
   * event tracker, rendering pipeline, interstitial presenter and web-view task.
   */
  public final RuleFactory cachedSignals;
  public final RuleFactory contextProvider;
  public final RuleFactory adRequestProvider;
  public final RendererContextFactory rendererContextFactory;
  public final PlacementFactory placementFactory;
  public final RuleFactory sharedState;
  public final RuleFactory adLoader;
  public final RuleFactory signals;
  public final RuleFactory renderer;
  public final RuleFactory signalTask;
  public final RuleFactory requestHeaders;
  public final RuleFactory stateListener;
  public final RuleFactory stateListenerSet;
  public final RuleFactory headerListener;
  public final RuleFactory contextBinding;
  public final RuleFactory timer;
  public final ConnectivityProvider connectivityProvider;
  public final RuleFactory connectivityListener;
  public final RuleFactory rendererRegistry;
  /**
   * Read by many consumers: the cookie setting, renderer config, several signal sources, both app
   * settings factories, all three renderers, the first-party loader and the web-view config.
   */
  public final RuleFactory adConfig;
  public final RuleFactory contentUrlOptOut;
  public final SettingHandlers settingHandlers;
  public final RuleFactory contextTask;
  public final RuleFactory adapter;
  public final RuleFactory timedTask;
  public final PreconditionsListenerFactory preconditionsListener;
  public final TypeCheckedSafeMethod nativeViewHolder;
  public final RuleFactory loaderListener;
  public final RuleFactory loadListener;
  public final RuleFactory requestTimer;
  public final RuleFactory stateTimer;
  public final RuleFactory timedListener;
  public final ActivityListenerFactory activityListener;
  public final HolderListenerFactory holderListener;
  public final RuleFactory debugSettings;
  public final RegistryBindingFactory debugSettingsBinding;
  public final AdConfigReader adConfigReader;
  public final RuleFactory adConfigListener;
  public final RuleFactory rendererConfig;
  public final SignalCollectionFactory signalCollection;
  public final RuleFactory scheduledTask;
  public final RuleFactory scheduledLoaderListener;
  public final AdapterInfoFactory adapterInfo;
  public final AdapterSignalSource adapterSignalSource;
  public final DeviceSignalSource deviceSignalSource;
  public final ScheduledSignalSource scheduledSignalSource;
  public final ConnectionSignalSource connectionSignalSource;
  public final StorageSignalSource storageSignalSource;
  public final ConfigSignalSource configSignalSource;
  public final OptOutSettingFactory connectionSetting;
  public final StateSignalSource stateSignalSource;
  /**
   * Has the same type as stateSignalSource, but is built from the app context provider and
   * registry rather than from the registry and a StateReader. Both join the signal set.
   */
  public final StateSignalSource contextStateSignalSource;
  public final AdConfigSignalSource adConfigSignalSource;
  public final SignalListFactory nativeViewSignalList;
  public final ExecutorSignalSource executorSignalSource;
  public final ContextBindingFactory contextSignalBinding;
  public final RuleFactory threadPool;
  public final ThreadSignalSource threadSignalSource;
  public final TimedListenerFactory timedSignalListener;
  public final RuleFactory storage;
  /**
   * Combines the renderer registry, ad config reader and listener, placement, renderer config,
   * shared state and signal collector. It is passed on to the rendering task and the app-open ad
   * loader.
   */
  public final AdLoadPipeline adLoadPipeline;
  public final RuleFactory renderingTask;
  public final RuleFactory renderingBinding;
  public final RuleFactory readyState;
  public final RuleFactory extension;
  public final RuleFactory appSettings;
  public final RuleFactory eventTracker;
  public final RuleFactory firstPartyLoader;
  public final RuleFactory rendererMap;
  public final RenderingPipeline renderingPipeline;
  public final RuleFactory loaderTask;
  public final RuleFactory loaderSettings;
  /**
   * Holds the result of TypeCheckedSafeMethod.of(null) and is passed as-is to the app-open ad
   * loader factory.
   */
  public final TypeCheckedSafeMethod emptyInstance;
  public final AdWebViewFactory adWebViewFactory;
  public final WebViewLoader webViewLoader;
  public final RuleFactory loaderConfigSignalSource;
  public final RuleFactory cacheTask;
  public final RuleFactory signalUtilBinding;
  public final RuleFactory timerBinding;
  public final RuleFactory packageInfoBinding;
  /**
   * The top of the graph, which appOpenAdLoader() reads.
   */
  public final RuleFactory appOpenAdLoader;
  public final ActivityStateFactory activityState;
  public final HolderStateFactory holderState;
  public final EmptyModuleBinding emptyModuleBinding;
  public final ActivityResumeFactory activityResume;
  public final HolderResumeFactory holderResume;
  public final EmptyModulePauseBinding emptyModulePause;
  public final RuleFactory loaderState;
  public final ActivityPauseFactory activityPause;
  public final HolderPauseFactory holderPause;
  public final HolderStopFactory holderStop;
  public final EmptyModuleStopBinding emptyModuleStop;
  public final RuleFactory loaderStop;
  public final ActivityStopFactory activityStop;
  public final RendererMapFactory holderRendererMap;
  public final HolderDestroyFactory holderDestroy;
  public final HolderCleanupFactory holderCleanup;
  public final RuleFactory emptyModuleSignalUtil;
  public final RuleFactory loaderCleanup;
  public final RuleFactory requestTimerScreen;
  public final DebugSettingsFactory setupDebugSettings;
  public final HolderClickFactory holderClick;
  public final StateListenerFactory holderStateSignal;
  public final RuleFactory renderingSignal;
  public final RuleFactory appEventOptOut;
  public final HolderImpressionFactory holderImpression;
  public final DefaultImpressionListener impressionListener;
  public final HolderVisibilityFactory holderVisibility;
  public final RuleFactory holderSettings;
  public final HolderScrollFactory holderScroll;
  public final HolderLayoutFactory holderLayout;

  @Override
  public final ClientInfo clientInfo() {
    // Reads clientInfo straight from the holder with no check, unlike adState().
    return holder.clientInfo;
  }

  @Override
  public final AdState adState() {
    // The value passes through Preconditions2.checkNotNull on every call, not once at
    // construction, so a later change to stateSource.adState is seen here.
    AdState adState = stateSource.adState;
    Preconditions2.checkNotNull(adState);
    return adState;
  }

  @Override
  public final RequestComponent requestComponent(RequestModule requestModule, ActivityModule activityModule, FragmentModule fragmentModule) {
    // Creates a new RequestComponent on each call, with this component passed through self, so
    // nothing about the returned child is cached here.
    return new RequestComponent(components, self, requestModule, activityModule, fragmentModule);
  }

  @Override
  public final AppOpenAdLoader appOpenAdLoader() {
    // The cast throws ClassCastException if the memoized factory yields anything other than an
    // AppOpenAdLoader.
    return (AppOpenAdLoader) appOpenAdLoader.get();
  }

  @Override
  public final ReadyState readyState() {
    // Casts the result of the memoized ReadyStateFactory, which was built from the holder and the
    // ready listener set.
    return (ReadyState) readyState.get();
  }

  @Override
  public final SignalCache signalCache() {
    // Follows the same pattern: casts whatever the memoized CachedValueFactory over the parent's
    // signal cache provider returns.
    return (SignalCache) cachedSignals.get();
  }

  /**
   * Builds every field in dependency order, creating each factory only after the fields and locals
   * it takes. Moving a statement above one it reads either fails to compile or hands an unset
   * value to the factory. Some reads go through this explicitly, such as this.stateListener and
   * this.scheduledLoaderListener, and rely on the assignments above them. The parameters
   * emptyPlaceholder, preconditions, signalUtil, nativeViewHolderCreator and stringHolder are not
   * stored; they reach the graph only through the factories built from them.
   */
  public AdRendererFactory(ParentComponent components, EmptyModule emptyPlaceholder,
      PreconditionsModule preconditions, SignalUtil signalUtil, SetupModule setFactory, HolderModule holder,
      StateModule stateSource,
      NativeViewHolderCreator nativeViewHolderCreator,
      StringHolder stringHolder) {

    this.components = components;
    this.stateSource = stateSource;
    this.holder = holder;
    // Created before the request provider, renderer context and signal sources that take it, so
    // all of them share this one instance.
    this.requestBuilder = new RequestBuilderFactory(stateSource);
    this.cachedSignals = RuleFactory.memoize(new CachedValueFactory(components.signalCacheProvider, 2));
    this.contextProvider = RuleFactory.memoize(ContextDefaults.contextProvider);
    // Read once and reused for the request provider, renderer context, connection set, app
    // settings signal, audio signal and config state signal.
    ConnectionInfoProvider connectionInfo = ConnectionDefaults.connectionInfo;
    this.adRequestProvider = RuleFactory.memoize(new AdRequestFactory(
        components.clockProvider,
        components.executorProvider,
        requestBuilder,
        contextProvider,
        connectionInfo));
    // Read once and shared by the signal task, connectivity listener, load and timed listeners,
    // debug bindings and most of the signal sources below.
    RegistryProvider registry = ServiceLocator.PromoBannerListener.registry;
    this.rendererContextFactory = new RendererContextFactory(
        components.contextInstance,
        components.appContextProvider,
        components.backgroundExecutor,
        requestBuilder,
        connectionInfo,
        cachedSignals,
        adRequestProvider);
    // Shared by the ad loader and the ad load pipeline.
    this.placementFactory = new PlacementFactory(components.appContextProvider);
    this.sharedState = RuleFactory.memoize(ServiceLocator.sharedState.provider);
    // Takes placementFactory and sharedState, so both are assigned above it.
    this.adLoader = RuleFactory.memoize(new AdLoaderFactory(
        components.appContextProvider,
        placementFactory,
        components.backgroundExecutor,
        NullChecks.loaderConfig,
        sharedState));
    this.signals = RuleFactory.memoize(ConnectionDefaults.signals);
    this.renderer = RuleFactory.memoize(RendererDefaults.renderer);
    // Static read; the value is not used.
    int mapCapacity = MapProvider.defaultCapacity;
    // The two stage entries hold the signals and renderer factories built just above, so those
    // lines must stay before the map.
    MapProviderBuilder signalMapBuilder = new MapProviderBuilder(2);
    signalMapBuilder.put(SignalStage.SIGNALS, this.signals);
    signalMapBuilder.put(SignalStage.RENDERER, this.renderer);
    MapProvider signalMap = signalMapBuilder.build();
    // The signal map holds two entries keyed by SignalStage constants, matching the builder
    // capacity of 2.
    this.signalTask = RuleFactory.memoize(new TaskBindingFactory(registry, new SignalMapFactory(adLoader, signalMap), 0));
    // Static read; the value is not used.
    int setSize = ProviderSet.defaultSize;
    // Holds two single providers and no collections; together with the request provider and
    // scheduled executor, it forms the input to requestHeaders.
    List requestHeaderList = new ArrayList<>(2);
    List requestHeaderCollections = Collections.emptyList();
    requestHeaderList.add(SignalUtil.headerSignal);
    requestHeaderList.add(HeaderDefaults.headers);
    ProviderSet requestHeaderSet = new ProviderSet(requestHeaderList, requestHeaderCollections);
    this.requestHeaders = RuleFactory.memoize(new RequestHeadersFactory(adRequestProvider, requestHeaderSet,
        components.scheduledExecutorProvider, 2));
    // Holds only the default state listener; it is combined below with the shared-state listener
    // into stateListenerSet.
    List stateListenerList = new ArrayList<>(1);
    List stateListenerCollections = Collections.emptyList();
    stateListenerList.add(StateDefaults.stateListener);
    ProviderSet stateListeners = new ProviderSet(stateListenerList, stateListenerCollections);
    // Assigned before stateListenerSet and stateTimer, which both read it through this, so they
    // get the same memoized factory.
    this.stateListener = RuleFactory.memoize(new StateListenerFactory(sharedState, 1));
    this.stateListenerSet = RuleFactory.memoize(new TaskBindingFactory(stateListeners, this.stateListener, 3));
    // Chains requestHeaders and stateListenerSet, so both must already exist.
    this.headerListener = RuleFactory.memoize(new HeaderListenerFactory(requestHeaders, stateListenerSet, 1));
    this.contextBinding = RuleFactory.memoize(new ContextBindingFactory(components.activityTrackerProvider, components.contextInstance, 1));
    // Takes contextBinding, which is why contextBinding is assigned on the line before.
    SetupListener setupListener = new SetupListener(setFactory, contextBinding);
    this.timer = RuleFactory.memoize(TimerDefaults.timer);
    // Kept as a field because the rendering task reuses it, in addition to the connectivity
    // monitor built here.
    this.connectivityProvider = new ConnectivityProvider(new ConnectivityManagerFactory(components.appContextProvider), components.connectivityManagerProvider);
    this.connectivityListener = RuleFactory.memoize(new ListenerBindingFactory(new ConnectivityListener(timer, new ConnectivityMonitor(connectivityProvider,
        components.uiExecutor)), registry, 3));
    // The adds alternate between the two lists, but each list keeps its own order. The singles are
    // headerListener then connectivityListener, and the collections are signalTask then
    // setupListener.
    List rendererListeners = new ArrayList<>(2);
    List rendererListenerCollections = new ArrayList<>(2);
    rendererListenerCollections.add(signalTask);
    rendererListeners.add(headerListener);
    rendererListenerCollections.add(setupListener);
    rendererListeners.add(connectivityListener);
    ProviderSet rendererListenerSet = new ProviderSet(rendererListeners, rendererListenerCollections);
    ListenerRegistryFactory listenerRegistry = new ListenerRegistryFactory(rendererListenerSet);
    // Passed to the renderer config, ad load pipeline, all three renderers, rendering pipeline,
    // overlay, interstitial presenter and app-open loader.
    this.rendererRegistry = RuleFactory.memoize(new RendererRegistryFactory(components.configProvider, listenerRegistry));
    // Kept in a one-entry map apart from the eight other settings; SettingHandlers receives both
    // maps.
    MeasurementNpaSetting measurementNpaSetting = new MeasurementNpaSetting(components.appMeasurementProvider, 0);
    MapProviderBuilder measurementSettingsBuilder = new MapProviderBuilder(1);
    measurementSettingsBuilder.put("setAppMeasurementNPA", measurementNpaSetting);
    MapProvider measurementSettings = measurementSettingsBuilder.build();
    // Must come before cookieSetting, which wraps it in a CachedValueFactory that is not passed
    // through RuleFactory.memoize.
    this.adConfig = RuleFactory.memoize(new AdConfigFactory(stateSource, components.appContextProvider, 1));
    CachedValueFactory cookieSetting = new CachedValueFactory(adConfig, 0);
    BrowserSettingFactory renderInBrowserSetting = new BrowserSettingFactory(components.browserSettingsProvider, 0);
    // Of the eight settings, only this one is memoized and kept as a field. The others stay local
    // and reach the graph only through the settings map.
    this.contentUrlOptOut = RuleFactory.memoize(new OptOutSettingFactory(components.uiExecutor, 0));
    VerticalOptOutSettingFactory verticalOptOutSetting = new VerticalOptOutSettingFactory(components.uiExecutor, 0);
    ConsentConfigSetting consentConfigSetting = new ConsentConfigSetting(components.appContextProvider, 0);
    InspectorGestureSetting inspectorGestureSetting = new InspectorGestureSetting(components.debugSettingsProvider);
    TestModeSetting testModeSetting = new TestModeSetting(components.debugSettingsProvider, 0);
    PolicyViolationsSetting policyViolationsSetting = new PolicyViolationsSetting(components.debugSettingsProvider, 0);
    // The capacity of 8 matches the eight keys put below, each mapping a setting name to the
    // factory that handles it.
    MapProviderBuilder settingsBuilder = new MapProviderBuilder(8);
    settingsBuilder.put("setCookie", cookieSetting);
    settingsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
    settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
    settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
    settingsBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
    settingsBuilder.put("setInspectorGesture", inspectorGestureSetting);
    settingsBuilder.put("setTestMode", testModeSetting);
    settingsBuilder.put("setPolicyViolations", policyViolationsSetting);
    MapProvider settings = settingsBuilder.build();
    this.settingHandlers = new SettingHandlers(measurementSettings, settings);
    // Local and used only by the adapter factory below.
    MediationConfigFactory mediationConfig = new MediationConfigFactory(components.adapterRegistryProvider,
        components.mediationConfigProvider, components.loggerProvider, components.versionInfoProvider);
    this.contextTask = RuleFactory.memoize(new ContextTaskFactory(contextProvider, 1));
    this.adapter = RuleFactory.memoize(new AdapterFactory(holder,
        components.scheduledExecutorProvider,
        mediationConfig,
        contextTask,
        components.requestQueueProvider));
    this.timedTask = RuleFactory.memoize(new TimedTaskFactory(
        components.appContextProvider,
        components.executorProvider, 4));
    // Takes timedTask, so timedTask is assigned first.
    this.preconditionsListener = new PreconditionsListenerFactory(preconditions, timedTask, 3);
    this.nativeViewHolder = TypeCheckedSafeMethod.of(nativeViewHolderCreator);
    // Reused by the load listener, loader task, loader config and state signal sources, and the
    // loader stop and cleanup factories.
    this.loaderListener = RuleFactory.memoize(new LoaderListenerFactory(adLoader, nativeViewHolder, 2));
    this.loadListener = RuleFactory.memoize(new LoadListenerFactory(loaderListener, registry, 1));
    this.requestTimer = RuleFactory.memoize(new TimedTaskFactory(
        adRequestProvider, components.clockProvider, 1));
    this.stateTimer = RuleFactory.memoize(new StateTimerFactory(this.stateListener,
        components.versionInfoProvider,
        components.executorProvider, 1));
    this.timedListener = RuleFactory.memoize(new TimedListenerFactory(requestTimer, registry, stateTimer, 0));
    this.activityListener = new ActivityListenerFactory(setFactory, contextBinding);
    this.holderListener = new HolderListenerFactory(holder, 1);
    // Feeds the registry binding in the ready listener set and the debug task in the loader
    // listener set.
    this.debugSettings = RuleFactory.memoize(new DebugSettingsFactory(
        components.debugSettingsProvider,
        requestBuilder,
        contextProvider, 2));
    this.debugSettingsBinding = new RegistryBindingFactory(debugSettings, registry, 1);
    // adConfigReader and adConfigListener both wrap adConfig and travel together into the ad
    // config signal source and the ad load pipeline.
    this.adConfigReader = new AdConfigReader(adConfig);
    this.adConfigListener = RuleFactory.memoize(new ListenerBindingFactory(adConfig, adConfigReader, 0));
    this.rendererConfig = RuleFactory.memoize(new RendererConfigFactory(rendererRegistry, adConfig, 1));
    this.signalCollection = new SignalCollectionFactory(new SignalListFactory(registry, 0), components.configProvider, 1);
    // Feeds scheduledLoaderListener, which backs adapterInfo, the adapter signal source and the
    // empty-module bindings further down.
    this.scheduledTask = RuleFactory.memoize(new ScheduledTaskFactory(
        components.scheduledExecutorProvider,
        components.executorProvider, requestBuilder, 0));
    this.scheduledLoaderListener = RuleFactory.memoize(new LoaderListenerFactory(components.scheduledExecutorProvider, scheduledTask, 0));
    this.adapterInfo = new AdapterInfoFactory(scheduledLoaderListener);
    this.adapterSignalSource = new AdapterSignalSource(
        adapterInfo,
        components.adapterInfoProvider,
        scheduledLoaderListener,
        timedTask,
        requestBuilder,
        adRequestProvider);
    this.deviceSignalSource = new DeviceSignalSource(
        components.deviceInfoProvider,
        requestBuilder,
        components.appContextProvider,
        components.networkInfoProvider, 1);
    this.scheduledSignalSource = new ScheduledSignalSource(components.scheduledExecutorProvider, requestBuilder);
    // This single-entry set is shared by connectionSignalSource and connectionSetting.
    List connectionList = new ArrayList<>(1);
    List connectionCollections = Collections.emptyList();
    connectionList.add(connectionInfo);
    ProviderSet connectionSet = new ProviderSet(connectionList, connectionCollections);
    this.connectionSignalSource = new ConnectionSignalSource(
        registry,
        components.appContextProvider,
        connectionSet, 1);
    this.storageSignalSource = new StorageSignalSource(components.storageProvider, components.cacheProvider, components.localeProvider);
    this.configSignalSource = new ConfigSignalSource(adConfig, registry, 2);
    this.connectionSetting = new OptOutSettingFactory(connectionSet, 3);
    this.stateSignalSource = new StateSignalSource(registry, new StateReader(stateSource), 2);
    this.contextStateSignalSource = new StateSignalSource(components.appContextProvider, registry, 1);
    this.adConfigSignalSource = new AdConfigSignalSource(adConfigReader, adConfigListener, 1);
    this.nativeViewSignalList = new SignalListFactory(nativeViewHolder, 1);
    this.executorSignalSource = new ExecutorSignalSource(registry, requestBuilder, components.backgroundExecutor, components.executorProvider, 2);
    this.contextSignalBinding = new ContextBindingFactory(registry, components.appContextProvider, 2);
    // Assigned before threadSignalSource, which takes it as its first argument.
    this.threadPool = RuleFactory.memoize(new ThreadPoolFactory(components.threadPoolProvider, components.appContextProvider));
    this.threadSignalSource = new ThreadSignalSource(threadPool, registry, 2);
    this.timedSignalListener = new TimedListenerFactory(registry, components.appContextProvider, components.backgroundExecutor, 1);
    LoadListenerFactory contextLoadListener = new LoadListenerFactory(registry, components.appContextProvider, 2);
    StorageFactory registryStorage = new StorageFactory(registry, 3);
    PackageSignalSource packageSignalSource = new PackageSignalSource(components.packageManagerProvider, components.appContextProvider);
    ContextTaskFactory registryTask = new ContextTaskFactory(registry, 2);
    TimedTaskFactory browserTask = new TimedTaskFactory(registry, components.browserSettingsProvider, 3);
    RegistryBindingFactory networkBinding = new RegistryBindingFactory(registry, components.networkInfoProvider, 3);
    // Needed by the app settings signal below and later by the StorageReader inside rtbRenderer.
    this.storage = RuleFactory.memoize(new StorageFactory(components.storageProvider, 2));
    // Uses the same class as the memoized appSettings built later, but with different arguments
    // and a trailing 0 instead of 1. This instance only joins the signal set.
    AppSettingsFactory appSettingsSignal = new AppSettingsFactory(
        registry,
        components.configProvider,
        connectionInfo,
        components.appSettingsProvider,
        adConfig,
        requestBuilder,
        storage,
        components.storageProvider,
        components.sdkVersionProvider, 0);
    AppContextSignalSource appContextSignalSource = new AppContextSignalSource(registry, components.appContextProvider, 4);
    // stringHolder enters the graph only here, wrapped with TypeCheckedSafeMethod.of.
    StringSignalSource stringSignalSource = new StringSignalSource(TypeCheckedSafeMethod.of(stringHolder), 1);
    TaskBindingFactory sharedStateBinding = new TaskBindingFactory(sharedState, contextProvider, 4);
    AudioSignalSource audioSignalSource = new AudioSignalSource(components.audioProvider, requestBuilder, connectionInfo);
    ContextBindingFactory debugBinding = new ContextBindingFactory(registry, components.debugSettingsProvider, 3);
    ConfigStateSignalSource configStateSignalSource = new ConfigStateSignalSource(
        components.configProvider,
        connectionInfo,
        adConfig,
        requestBuilder,
        components.contextInstance);
    RequestSignalSource requestSignalSource = new RequestSignalSource(registry, requestBuilder, 1);
    NetworkSignalSource networkSignalSource = new NetworkSignalSource(components.appContextProvider, components.networkInfoProvider, components.configProvider);
    ScreenSignalSource screenSignalSource = new ScreenSignalSource(registry, requestBuilder, components.screenInfoProvider, 1);
    ContextSignalSource contextSignalSource = new ContextSignalSource(components.appContextProvider, 1);
    StateTimerFactory contextTimer = new StateTimerFactory(components.appContextProvider, registry, requestBuilder, 2);
    // 35 single signal sources and one collection of them
    SetProviderBuilder signalSetBuilder = new SetProviderBuilder(35, 1);
    signalSetBuilder.addCollectionProvider(signalCollection);
    signalSetBuilder.addProvider(adapterSignalSource);
    signalSetBuilder.addProvider(deviceSignalSource);
    signalSetBuilder.addProvider(scheduledSignalSource);
    signalSetBuilder.addProvider(connectionSignalSource);
    signalSetBuilder.addProvider(storageSignalSource);
    signalSetBuilder.addProvider(configSignalSource);
    signalSetBuilder.addProvider(connectionSetting);
    signalSetBuilder.addProvider(stateSignalSource);
    signalSetBuilder.addProvider(contextStateSignalSource);
    signalSetBuilder.addProvider(adConfigSignalSource);
    signalSetBuilder.addProvider(nativeViewSignalList);
    signalSetBuilder.addProvider(executorSignalSource);
    signalSetBuilder.addProvider(contextSignalBinding);
    signalSetBuilder.addProvider(threadSignalSource);
    signalSetBuilder.addProvider(timedSignalListener);
    signalSetBuilder.addProvider(components.deviceInfoProvider);
    signalSetBuilder.addProvider(contextLoadListener);
    signalSetBuilder.addProvider(components.batteryInfoProvider);
    signalSetBuilder.addProvider(registryStorage);
    signalSetBuilder.addProvider(packageSignalSource);
    signalSetBuilder.addProvider(registryTask);
    signalSetBuilder.addProvider(browserTask);
    signalSetBuilder.addProvider(networkBinding);
    signalSetBuilder.addProvider(appSettingsSignal);
    signalSetBuilder.addProvider(appContextSignalSource);
    signalSetBuilder.addProvider(stringSignalSource);
    signalSetBuilder.addProvider(sharedStateBinding);
    signalSetBuilder.addProvider(audioSignalSource);
    signalSetBuilder.addProvider(debugBinding);
    signalSetBuilder.addProvider(configStateSignalSource);
    signalSetBuilder.addProvider(requestSignalSource);
    signalSetBuilder.addProvider(networkSignalSource);
    signalSetBuilder.addProvider(screenSignalSource);
    signalSetBuilder.addProvider(contextSignalSource);
    signalSetBuilder.addProvider(contextTimer);
    // The built set reaches the ad load pipeline through the SignalCollector below, which also
    // takes cachedSignals and the logger.
    ProviderSet signalSet = signalSetBuilder.build();
    SignalCollector signalCollector = new SignalCollector(components.appContextProvider, signalSet, cachedSignals, components.loggerProvider);
    // Must exist before renderingTaskSource and the app-open loader, which both take it.
    this.adLoadPipeline = new AdLoadPipeline(
        rendererRegistry,
        components.backgroundExecutor,
        adConfigReader,
        placementFactory, adConfigListener, rendererConfig,
        components.uiExecutor,
        sharedState,
        signalCollector,
        requestBuilder);
    // Reuses timer and connectivityProvider, the same objects the connectivity listener was built
    // from.
    RenderingTask renderingTaskSource = new RenderingTask(components.appContextProvider, adLoadPipeline, timer, connectivityProvider,
        components.uiExecutor);
    this.renderingTask = RuleFactory.memoize(new LoaderListenerFactory(renderingTaskSource, components.uiExecutor, 3));
    this.renderingBinding = RuleFactory.memoize(new RegistryBindingFactory(renderingTask, registry, 2));
    // The capacities match the adds: five single listeners (preconditions, load, timed, debug
    // binding, rendering binding) and two collections (activity and holder). As before, the adds
    // are interleaved across the two lists.
    List readyListeners = new ArrayList<>(5);
    List readyListenerCollections = new ArrayList<>(2);
    readyListeners.add(preconditionsListener);
    readyListeners.add(loadListener);
    readyListeners.add(timedListener);
    readyListenerCollections.add(activityListener);
    readyListenerCollections.add(holderListener);
    readyListeners.add(debugSettingsBinding);
    readyListeners.add(renderingBinding);
    ProviderSet readyListenerSet = new ProviderSet(readyListeners, readyListenerCollections);
    // Built only after renderingBinding, the last of its listeners, and is itself an input to the
    // rendering pipeline.
    this.readyState = RuleFactory.memoize(new ReadyStateFactory(holder, readyListenerSet));
    StateSnapshotFactory stateSnapshot = new StateSnapshotFactory(stateSource);
    this.extension = RuleFactory.memoize(ExtensionDefaults.extension);
    this.appSettings = RuleFactory.memoize(new AppSettingsFactory(adapter,
        components.backgroundExecutor,
        adapterInfo,
        components.adapterInfoProvider,
        adConfig,
        stateSnapshot,
        extension,
        components.scheduledExecutorProvider,
        components.threadPoolProvider, 1));
    // Wraps this component and is shared by the RTB config, the first-party renderer and the
    // third-party config.
    TypeCheckedSafeMethod selfInstance = TypeCheckedSafeMethod.wrap(self);
    RtbRenderer rtbRenderer = new RtbRenderer(rendererRegistry,
        components.adFormatProvider,
        new RtbRendererConfig(adConfig, selfInstance),
        new StorageReader(storage), 0);
    // Assigned before firstPartyLoader, which takes it.
    this.eventTracker = RuleFactory.memoize(new EventTrackerFactory(
        components.appContextProvider,
        components.configProvider,
        components.eventLogger,
        cachedSignals, 0));
    // Takes the parent's out-of-context tester and a trailing 0, whereas contextSignalSource takes
    // the app context provider and 1.
    ContextSignalSource outOfContextSignal = new ContextSignalSource(components.outOfContextTester, 0);
    this.firstPartyLoader = RuleFactory.memoize(new FirstPartyLoaderFactory(
        adConfig,
        components.threadPoolProvider,
        eventTracker,
        components.backgroundExecutor,
        components.clock,
        adLoader,
        outOfContextSignal));
    FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(
        selfInstance,
        adConfig,
        components.webViewFactory,
        firstPartyLoader,
        requestBuilder,
        components.backgroundExecutor);
    ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(rendererRegistry,
        components.adFormatProvider,
        components.mediationAdapterProvider,
        new ThirdPartyRendererConfig(adConfig, selfInstance));
    // Three renderers keyed by name, matching the capacity of 3; RendererMapFactory exposes them
    // to the rendering pipeline.
    MapProviderBuilder rendererMapBuilder = new MapProviderBuilder(3);
    rendererMapBuilder.put("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererMapBuilder.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererMapBuilder.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    MapProvider rendererMapProvider = rendererMapBuilder.build();
    this.rendererMap = RuleFactory.memoize(new RendererMapFactory(rendererMapProvider, 0));
    // Gathers the adapter, readyState, appSettings, rendererMap, contextTask and cachedSignals, so
    // it must follow all of them.
    this.renderingPipeline = new RenderingPipeline(components.appContextProvider,
        rendererRegistry,
        adapter, readyState, appSettings,
        components.requestQueueProvider,
        rendererMap,
        components.configProvider,
        contextTask,
        cachedSignals);
    ListenerBindingFactory emptyModuleListener = new ListenerBindingFactory(emptyPlaceholder, this.scheduledLoaderListener);
    this.loaderTask = RuleFactory.memoize(new LoaderTaskFactory(loaderListener));
    // Two single entries, the empty-module listener then loaderTask, and no collections;
    // loaderSettings wraps this set.
    List loaderSettingList = new ArrayList<>(2);
    List loaderSettingCollections = Collections.emptyList();
    loaderSettingList.add(emptyModuleListener);
    loaderSettingList.add(loaderTask);
    ProviderSet loaderSettingSet = new ProviderSet(loaderSettingList, loaderSettingCollections);
    this.loaderSettings = RuleFactory.memoize(new BrowserSettingFactory(loaderSettingSet, 2));
    // Passes null to TypeCheckedSafeMethod.of, and whatever that returns is what the app-open
    // loader receives.
    this.emptyInstance = TypeCheckedSafeMethod.of(null);
    WebViewContextFactory webViewContext = new WebViewContextFactory(components.appContextProvider);
    this.adWebViewFactory = new AdWebViewFactory(components.adWebViewFactoryProvider);
    // Shared by the web-view loader and the web-view config, so both use the same renderer
    // factory.
    WebViewRendererFactory webViewRenderer = new WebViewRendererFactory(
        components.appContextProvider,
        components.webViewFactory,
        components.webViewClientFactory,
        adWebViewFactory,
        components.webViewSettingsProvider,
        components.signalCacheProvider);
    this.webViewLoader = new WebViewLoader(
        webViewContext,
        webViewRenderer,
        components.signalCacheProvider,
        components.appContextProvider,
        components.backgroundExecutor);
    WebViewConfigFactory webViewConfig = new WebViewConfigFactory(new ConfigReaderFactory(adConfig), webViewRenderer);
    WebViewTask webViewTask = new WebViewTask(components.appContextProvider, requestBuilder, webViewConfig,
        components.configProvider, timer, cachedSignals);
    // A list holding one task; webViewListener pairs it with the loader listener set built below.
    ProviderListBuilder webViewTaskBuilder = new ProviderListBuilder();
    webViewTaskBuilder.add(webViewTask);
    ProviderList webViewTasks = webViewTaskBuilder.build();
    // Built, like emptyModuleListener, from emptyPlaceholder and this.scheduledLoaderListener; it
    // heads the loader listener list.
    RequestSignalSource emptyModuleSignal = new RequestSignalSource(emptyPlaceholder, this.scheduledLoaderListener);
    this.loaderConfigSignalSource = RuleFactory.memoize(new ConfigSignalSource(loaderListener, registry, 1));
    this.cacheTask = RuleFactory.memoize(new CacheTaskFactory(
        components.appContextProvider,
        requestBuilder,
        components.backgroundExecutor,
        components.uiExecutor,
        components.cacheProvider,
        components.signalCacheProvider));
    // signalUtil enters the graph only here, paired with cacheTask.
    this.signalUtilBinding = RuleFactory.memoize(new SignalUtilBinding(signalUtil, cacheTask, 1));
    this.timerBinding = RuleFactory.memoize(new TimerBindingFactory(requestTimer, stateTimer));
    ActivityStateListener activityStateListener = new ActivityStateListener(setFactory, contextBinding);
    HolderStateListener holderStateListener = new HolderStateListener(holder);
    TaskBindingFactory debugSettingsTask = new TaskBindingFactory(debugSettings, registry, 1);
    PackageInfoFactory packageInfo = new PackageInfoFactory(components.appContextProvider, components.packageManagerProvider);
    this.packageInfoBinding = RuleFactory.memoize(new TaskBindingFactory(packageInfo, registry, 2));
    // Six singles (empty-module signal, loader config, signal util, timers, debug task, package
    // info) and two collections (activity and holder state listeners), matching the capacities of
    // 6 and 2.
    List loaderListeners = new ArrayList<>(6);
    List loaderListenerCollections = new ArrayList<>(2);
    loaderListeners.add(emptyModuleSignal);
    loaderListeners.add(loaderConfigSignalSource);
    loaderListeners.add(signalUtilBinding);
    loaderListeners.add(timerBinding);
    loaderListenerCollections.add(activityStateListener);
    loaderListenerCollections.add(holderStateListener);
    loaderListeners.add(debugSettingsTask);
    loaderListeners.add(packageInfoBinding);
    ProviderSet loaderListenerSet = new ProviderSet(loaderListeners, loaderListenerCollections);
    // webViewTasks and loaderListenerSet are consumed only here.
    WebViewListenerFactory webViewListener = new WebViewListenerFactory(webViewTasks, new ListenerSetFactory(loaderListenerSet));
    OverlayRendererFactory overlayRenderer = new OverlayRendererFactory(
        new OverlayFactory(new OverlayConfigFactory(
            components.appContextProvider,
            components.configProvider)),
        rendererRegistry);
    // Shares adWebViewFactory with the web-view renderer.
    InterstitialRendererFactory interstitialRenderer = new InterstitialRendererFactory(
        new InterstitialConfigFactory(
            components.appContextProvider,
            components.configProvider),
        new InterstitialFactory(
            components.appContextProvider,
            components.interstitialModule,
            components.overlayModule,
            adWebViewFactory));
    InterstitialPresenterFactory interstitialPresenter = new InterstitialPresenterFactory(
        interstitialRenderer,
        rendererRegistry,
        requestBuilder,
        components.backgroundExecutor,
        components.signalCacheProvider,
        cachedSignals,
        components.appContextProvider);
    // Takes thirteen of the pieces above, from rendererContextFactory through
    // interstitialPresenter, so it comes after all of them.
    this.appOpenAdLoader = RuleFactory.memoize(new AppOpenAdLoaderFactory(
        rendererContextFactory,
        requestBuilder,
        rendererRegistry,
        settingHandlers,
        renderingPipeline,
        loaderSettings,
        emptyInstance,
        webViewLoader,
        adLoadPipeline,
        webViewListener,
        contextTask,
        overlayRenderer,
        interstitialPresenter));
    // The factories from here on follow one pattern. Activity-side ones take setFactory and
    // contextBinding, or contextBinding alone; holder-side ones take holder; empty-module ones
    // take emptyPlaceholder and scheduledLoaderListener; loader-side ones take loaderListener and
    // registry.
    this.activityState = new ActivityStateFactory(setFactory, contextBinding);
    this.holderState = new HolderStateFactory(holder, 1);
    this.emptyModuleBinding = new EmptyModuleBinding(emptyPlaceholder, scheduledLoaderListener, 1);
    this.activityResume = new ActivityResumeFactory(contextBinding);
    this.holderResume = new HolderResumeFactory(holder, 1);
    this.emptyModulePause = new EmptyModulePauseBinding(emptyPlaceholder, scheduledLoaderListener, 1);
    this.loaderState = RuleFactory.memoize(new StateSignalSource(loaderListener, registry, 0));
    this.activityPause = new ActivityPauseFactory(contextBinding);
    this.holderPause = new HolderPauseFactory(holder);
    this.holderStop = new HolderStopFactory(holder);
    this.emptyModuleStop = new EmptyModuleStopBinding(emptyPlaceholder, scheduledLoaderListener, 0);
    this.loaderStop = RuleFactory.memoize(new LoaderStopFactory(loaderListener, registry, 1));
    this.activityStop = new ActivityStopFactory(contextBinding);
    this.holderRendererMap = new RendererMapFactory(holder, 1);
    this.holderDestroy = new HolderDestroyFactory(holder, 1);
    this.holderCleanup = new HolderCleanupFactory(holder, 2);
    this.emptyModuleSignalUtil = RuleFactory.memoize(new SignalUtilBinding(emptyPlaceholder, scheduledLoaderListener, 0));
    this.loaderCleanup = RuleFactory.memoize(new LoaderCleanupFactory(loaderListener, registry, 1));
    // Reuses requestTimer and stateTimer, the same pair that feeds timedListener and timerBinding.
    this.requestTimerScreen = RuleFactory.memoize(new ScreenSignalSource(requestTimer, registry, stateTimer, 0));
    this.setupDebugSettings = new DebugSettingsFactory(setFactory, contextBinding);
    this.holderClick = new HolderClickFactory(holder, 2);
    this.holderStateSignal = new StateListenerFactory(holder, 2);
    // Wraps the same memoized renderingTask that renderingBinding uses.
    this.renderingSignal = RuleFactory.memoize(new RequestSignalSource(renderingTask, registry, 0));
    ScheduledTaskFactory setupTask = new ScheduledTaskFactory(setFactory, contextBinding);
    HolderAppEventFactory holderAppEvent = new HolderAppEventFactory(holder, 1);
    // No singles and two collections, setupTask then holderAppEvent.
    List appEventList = Collections.emptyList();
    List appEventCollections = new ArrayList<>(2);
    appEventCollections.add(setupTask);
    appEventCollections.add(holderAppEvent);
    ProviderSet appEventSet = new ProviderSet(appEventList, appEventCollections);
    this.appEventOptOut = RuleFactory.memoize(new VerticalOptOutSettingFactory(appEventSet, 1));
    this.holderImpression = new HolderImpressionFactory(holder, 2);
    // The only object here built with no arguments.
    this.impressionListener = new DefaultImpressionListener();
    this.holderVisibility = new HolderVisibilityFactory(holder, 1);
    // The holder setting set has no singles and one collection, this holder signal list.
    SignalListFactory holderSignalList = new SignalListFactory(holder, 2);
    List holderSettingList = Collections.emptyList();
    List holderSettingCollections = new ArrayList<>(1);
    holderSettingCollections.add(holderSignalList);
    ProviderSet holderSettingSet = new ProviderSet(holderSettingList, holderSettingCollections);
    this.holderSettings = RuleFactory.memoize(new BrowserSettingFactory(holderSettingSet, 1));
    this.holderScroll = new HolderScrollFactory(holder, 2);
    this.holderLayout = new HolderLayoutFactory(holder, 1);
  }
}
