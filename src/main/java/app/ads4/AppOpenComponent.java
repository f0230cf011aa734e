/*
 * Wires the providers behind an app open ad. The constructor wraps each provider in
 * RuleFactory.memoize and stores it in a Supplier2 field. Each wrapper is built from fields
 * assigned before it and from the upstream signalComponent, rendererFactory, adapterConfig,
 * signalProvider and intHolder. Several groups of providers are first collected into SetSupplier
 * instances, each built from an element list and a collection list. The public methods then call
 * get() on those fields and cast the results. From these values they assemble an AppOpenAdManager,
 * an ImpressionReporter or an AdEventListener6, or return a single value. The constructor must
 * finish before any method is called, because every method reads fields it assigns.
 */
package app.ads4;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Provider graph for an app open ad component. */
public final class AppOpenComponent extends ResultSupplier {
  /**
   * Source of the clock, executorFactory, connectionManager, bundleProvider and other shared
   * upstream providers read in the constructor; its uriProvider and signalProvider are read again
   * on every getAppOpenAdManager call.
   */
  public final SignalGenerationComponent signalComponent;
  /**
   * Provides the collection providers added to the SetSupplier lists. It also provides the
   * context, adapter name, request tracker and handle suppliers that getAppOpenAdManager reads on
   * each call.
   */
  public final AdRendererFactory rendererFactory;
  /**
   * Built by this component, not passed in. One instance is shared by releaseSupplier,
   * releaseContextSupplier and the session ReleaseBinding, so all three work on the same releaser.
   */
  public final ResourceReleaser resourceReleaser;
  /**
   * Read in the constructor to build sessionProvider and both FrameRules. Read again in
   * getAppOpenAdManager for adConfig, adSize, adapterClassName and getAdConfig().
   */
  public final AdapterConfig adapterConfig;
  /**
   * Passed into many bindings built in the constructor. getAppOpenAdManager also reads its
   * listener and signalConfig fields and calls getSignalsForRequest on it.
   */
  public final SignalProvider2 signalProvider;
  /**
   * Its value field is read on every getAppOpenAdManager call, not copied here, so a change
   * between calls reaches the next manager built.
   */
  public final IntHolder intHolder;
  /**
   * Goes only to KeyedLoaderFactory; loaderKeyParams is a separate instance that goes only to
   * RequestSignalLoaderProvider, so the two loaders do not share key parameters.
   */
  public final KeyParameters keyParams;
  public final KeyParameters loaderKeyParams;
  /**
   * Built from adapterConfig and passed to most factories below, so they all share one session
   * provider per component.
   */
  public final SessionProvider sessionProvider;
  /**
   * Each Supplier2 field holds the result of RuleFactory.memoize over one provider, and the methods
   * below read values only through get() on these.
   */
  public final Supplier2 appServices;
  public final Supplier2 releaseSupplier;
  public final Supplier2 sessionStateProvider;
  public final Supplier2 sessionSupplier;
  public final Supplier2 argsSupplier;
  public final Supplier2 adContextSupplier;
  public final Supplier2 combinedSupplier;
  public final Supplier2 signalBundleProvider;
  public final Supplier2 signalTypeSupplier;
  /**
   * Read directly by getAppOpenAdManager and getThrowTree, which cast its value to ThrowTree;
   * throwTreeSupplier wraps it a second time for the overlay rules.
   */
  public final Supplier2 signalSetSupplier;
  public final Supplier2 videoCallbackSupplier;
  public final Supplier2 callbackProvider;
  public final Supplier2 primaryComponentSupplier;
  /**
   * Feeds the ExecutorSupplier, ResponseSupplier, ServiceResponseHandler, ServiceEventSupplier and
   * ServiceRequestBinding instances built below, none of which is memoized itself.
   */
  public final Supplier2 serviceSupplier;
  public final Supplier2 componentFactorySupplier;
  public final Supplier2 serviceFactorySupplier;
  public final Supplier2 mainServiceSupplier;
  public final Supplier2 componentSupplier;
  public final Supplier2 packageInfoSupplier;
  public final Supplier2 switchServiceSupplier;
  public final Supplier2 signalDispatchSupplier;
  public final Supplier2 queryServiceSupplier;
  /**
   * Its value is cast to OneShotStarter by getOneShotStarter, createImpressionReporter and
   * createAdEventListener, and it is also the input of requestInputSupplier.
   */
  public final Supplier2 adListSupplier;
  public final Supplier2 requestInputSupplier;
  public final Supplier2 signalHolderSupplier;
  public final Supplier2 collectionAdapterSupplier;
  public final Supplier2 serviceDispatchSupplier;
  public final Supplier2 videoExecutorSupplier;
  public final Supplier2 impressionSourceSupplier;
  public final Supplier2 bundleSupplier;
  public final Supplier2 bundleSetSupplier;
  public final Supplier2 videoEventSupplier;
  public final Supplier2 sessionListenerSetSupplier;
  public final Supplier2 releaseContextSupplier;
  public final Supplier2 clickListenerSetSupplier;
  public final Supplier2 sessionSignalSupplier;
  public final Supplier2 videoProgressSupplier;
  public final Supplier2 eventConfigSupplier;
  public final Supplier2 flagProviderSupplier;
  public final Supplier2 componentSignalSupplier;
  public final Supplier2 viewProviderSupplier;
  public final Supplier2 videoCallbackProvider;
  public final Supplier2 signalReporterSupplier;
  public final Supplier2 componentTimeoutSupplier;
  public final Supplier2 adTimeoutSupplier;
  public final Supplier2 signalBundleListenerSupplier;
  public final Supplier2 listenerRegistrySupplier;
  public final Supplier2 backgroundLoaderSupplier;
  public final Supplier2 keyedLoaderSupplier;
  public final Supplier2 executorSignalSupplier;
  public final Supplier2 activeViewHostSupplier;
  public final Supplier2 throwTreeSupplier;
  public final Supplier2 overlayRuleSupplier;
  public final Supplier2 overlayDataSupplier;

  /**
   * Fields are assigned in dependency order. A final field read before its assignment is still
   * null, so moving an assignment above its first use would hand null to the provider that reads
   * it.
   */
  public AppOpenComponent(
      SignalGenerationComponent signalComponent,
      AdRendererFactory rendererFactory,
      AdapterConfig adapterConfig,
      SignalProvider2 signalProvider,
      IntHolder intHolder) {
    this.signalComponent = signalComponent;
    this.rendererFactory = rendererFactory;
    this.resourceReleaser = new ResourceReleaser();
    this.adapterConfig = adapterConfig;
    this.signalProvider = signalProvider;
    this.intHolder = intHolder;
    this.keyParams = new KeyParameters();
    this.loaderKeyParams = new KeyParameters();
    this.sessionProvider = new SessionProvider(adapterConfig);
    // Built first among the Supplier2 fields because releaseSupplier and releaseContextSupplier
    // both read it together with resourceReleaser.
    this.appServices =
        RuleFactory.memoize(
            new ContextAppServicesProvider(
                rendererFactory.contextSupplier, this.sessionProvider, signalComponent.buildInfo));
    this.releaseSupplier =
        RuleFactory.memoize(new ReleaseProvider(this.resourceReleaser, this.appServices));
    this.sessionStateProvider =
        RuleFactory.memoize(new ProviderFactory5(signalComponent.sessionState, 1));
    // Shared by argsSupplier, signalTypeSupplier, signalDispatchSupplier and
    // signalBundleListenerSupplier, so it has to be assigned before all four.
    this.sessionSupplier = RuleFactory.memoize(new JsonSupplier2(this.sessionProvider, 0));
    SignalProvider clock = signalComponent.clock;
    FallbackProvider fallbackProvider = AdUtils.defaultFactory;
    // Combines sessionProvider, the shared clock, sessionSupplier and the static
    // AdUtils.defaultFactory. Its result feeds both adContextSupplier and combinedSupplier.
    this.argsSupplier =
        RuleFactory.memoize(
            new ArgsSupplier(
                this.sessionProvider, clock, this.sessionSupplier, fallbackProvider, 0));
    ContextHolder2 contextHolder = signalComponent.contextHolder;
    this.adContextSupplier =
        RuleFactory.memoize(new AdContextSupplier(contextHolder, this.argsSupplier, 0));
    this.combinedSupplier =
        RuleFactory.memoize(new CombinedSupplier(this.argsSupplier, this.sessionStateProvider));
    // Consumed later by signalTypeSupplier, signalDispatchSupplier, signalBundleListenerSupplier
    // and activeViewHostSupplier.
    this.signalBundleProvider =
        RuleFactory.memoize(
            new SignalBundleProvider(
                this.sessionStateProvider,
                this.adContextSupplier,
                signalComponent.executorFactory,
                this.combinedSupplier,
                signalComponent.taskExecutor));
    // Read from a static field, so every component built in the process gets the same settings
    // object. It is passed to about a dozen factories below.
    AdFormatSupplier settings = ServiceLocator.promoBannerListener.settings;
    this.signalTypeSupplier =
        RuleFactory.memoize(
            new SignalTypeSupplier(this.signalBundleProvider, settings, this.sessionSupplier, 0));
    int defaultSetSize = SetSupplier.DEFAULT_SIZE;

    // Each SetSupplier is built from a list of single providers and a list of collection providers.
    List throwTreeElements = new ArrayList<>(1);
    // The ArrayList arguments are only initial capacities: here one element (releaseSupplier) and
    // three collection providers (sessionListenerSet, pendingSignalProvider, signalTypeSupplier)
    // are added. Adding more just grows the list.
    List throwTreeCollections = new ArrayList<>(3);
    throwTreeCollections.add(rendererFactory.sessionListenerSet);
    throwTreeCollections.add(rendererFactory.pendingSignalProvider);
    throwTreeElements.add(this.releaseSupplier);
    throwTreeCollections.add(this.signalTypeSupplier);
    // The set is not memoized itself; the SignalSetWrapper around it is.
    SetSupplier throwTreeSet = new SetSupplier(throwTreeElements, throwTreeCollections);
    this.signalSetSupplier = RuleFactory.memoize(new SignalSetWrapper(throwTreeSet, 0));
    // The constant PASSTHROUGH value is wrapped like any other provider. The many factories below
    // pair it with signalComponent.executorFactory.
    this.videoCallbackSupplier = RuleFactory.memoize(VideoCallbackAdapter.PASSTHROUGH);
    this.callbackProvider =
        RuleFactory.memoize(
            new ProviderFactory4(this.videoCallbackSupplier, signalComponent.executorFactory, 0));
    // Two separate FrameRule instances from the same adapterConfig. frameRule goes only to
    // primaryComponentSupplier, and configRule goes to serviceSupplier and
    // componentFactorySupplier.
    FrameRule configRule = new FrameRule(adapterConfig);
    FrameRule frameRule = new FrameRule(adapterConfig);
    this.primaryComponentSupplier =
        RuleFactory.memoize(
            new PrimaryComponent(
                signalComponent.connectionManager,
                signalComponent.bundleProvider,
                this.sessionProvider,
                frameRule,
                rendererFactory.cachedSignals,
                1));
    SupplierFactory supplierFactory = new SupplierFactory(signalProvider, 0);
    // The same queryFactory instance is passed to serviceSupplier and to queryServiceSupplier.
    SignalQueryFactory queryFactory = new SignalQueryFactory(signalProvider);
    this.serviceSupplier =
        RuleFactory.memoize(
            new ServiceFactory4(
                contextHolder,
                signalComponent.executorFactory,
                signalComponent.scheduledService,
                configRule,
                this.sessionProvider,
                rendererFactory.pendingAdsProvider,
                this.primaryComponentSupplier,
                supplierFactory,
                queryFactory,
                signalComponent.signalSource,
                rendererFactory.pendingRequestsProvider,
                signalComponent.connectivity,
                rendererFactory.cachedSignals));
    // Not memoized; it is added to sessionElements below and reaches collectionAdapterSupplier
    // through that set.
    ExecutorSupplier executorSupplier = new ExecutorSupplier(this.serviceSupplier, settings, 0);
    this.componentFactorySupplier =
        RuleFactory.memoize(
            new ComponentFactory(
                contextHolder,
                signalComponent.timerProvider,
                signalComponent.uriProvider,
                configRule,
                this.sessionProvider,
                signalComponent.connectionManager,
                0));
    this.serviceFactorySupplier =
        RuleFactory.memoize(
            new ServiceFactory7(
                contextHolder,
                signalComponent.timerProvider,
                configRule,
                this.sessionProvider,
                signalComponent.connectionManager,
                signalComponent.signalProvider,
                rendererFactory.assetCache));
    this.mainServiceSupplier =
        RuleFactory.memoize(
            new ServiceFactory9(
                this.componentFactorySupplier, settings, this.serviceFactorySupplier, 1));
    this.componentSupplier =
        RuleFactory.memoize(
            new ComponentFactory2(this.videoCallbackSupplier, signalComponent.executorFactory, 1));
    this.packageInfoSupplier =
        RuleFactory.memoize(
            new PackageInfoFactory(
                this.videoCallbackSupplier, signalComponent.executorFactory, 0));
    List switchElements = new ArrayList<>(1);
    List switchCollections = new ArrayList<>(1);
    switchCollections.add(rendererFactory.switchAdapter);
    switchElements.add(this.packageInfoSupplier);
    // One element (packageInfoSupplier) and one collection (rendererFactory.switchAdapter). The
    // memoized SwitchServiceFactory then feeds the unmemoized ProviderFactory6 added to the ad
    // list.
    SetSupplier switchSet = new SetSupplier(switchElements, switchCollections);
    this.switchServiceSupplier =
        RuleFactory.memoize(new SwitchServiceFactory(switchSet, this.sessionProvider, 1));
    ProviderFactory6 switchProviderFactory =
        new ProviderFactory6(this.switchServiceSupplier, settings, 0);
    ResponseSupplier serviceResponseSupplier =
        new ResponseSupplier(this.serviceSupplier, settings, 1);
    this.signalDispatchSupplier =
        RuleFactory.memoize(
            new SignalBundleDispatcher(
                this.signalBundleProvider, settings, this.sessionSupplier, 0));
    FallbackSource fallbackSource = Preconditions2.defaultSource;
    this.queryServiceSupplier =
        RuleFactory.memoize(
            new QueryServiceFactory(
                contextHolder, queryFactory, this.sessionProvider, clock, fallbackSource));
    QueryProviderFactory queryProviderFactory =
        new QueryProviderFactory(signalProvider, this.queryServiceSupplier, 0);
    // Worked count: seven elements are added (banner, interstitial, mainService, component,
    // switchProviderFactory, serviceResponseSupplier, queryProviderFactory) against capacity 7.
    // Three collections are added (inline, appEvent, signalDispatch) against capacity 3.
    List adListElements = new ArrayList<>(7);
    List adListCollections = new ArrayList<>(3);
    adListElements.add(rendererFactory.bannerSetSupplier);
    adListElements.add(rendererFactory.interstitialSetSupplier);
    adListCollections.add(rendererFactory.inlineSetSupplier);
    adListCollections.add(rendererFactory.appEventSetSupplier);
    adListElements.add(this.mainServiceSupplier);
    adListElements.add(this.componentSupplier);
    adListElements.add(switchProviderFactory);
    adListElements.add(serviceResponseSupplier);
    adListCollections.add(this.signalDispatchSupplier);
    adListElements.add(queryProviderFactory);
    SetSupplier adListSet = new SetSupplier(adListElements, adListCollections);
    this.adListSupplier = RuleFactory.memoize(new AdListFactory(adListSet, 0));
    // Built from adListSupplier. Its value feeds requestSignalFactory, requestInputBinding,
    // requestInputRequestBinding and requestInputListener, and getAppOpenAdManager reads it on
    // each call.
    this.requestInputSupplier =
        RuleFactory.memoize(
            new ValueSwitch(
                this.adListSupplier,
                this.sessionProvider,
                signalComponent.scheduledService,
                settings,
                0));
    RequestSignalFactory requestSignalFactory =
        new RequestSignalFactory(signalProvider, this.requestInputSupplier, 1);
    TrackerFactory trackerFactory =
        new TrackerFactory(contextHolder, rendererFactory.trackingConfig);
    SignalReader signalReader = new SignalReader(signalProvider);
    // Same class as primaryComponentSupplier but with a different constructor argument list, so it
    // is a second, independent instance.
    this.signalHolderSupplier =
        RuleFactory.memoize(
            new PrimaryComponent(
                trackerFactory,
                contextHolder,
                signalComponent.networkSupplier,
                signalReader,
                fallbackSource,
                0));
    // CombinedSupplier is used here with one argument, unlike the two-argument use for
    // combinedSupplier above.
    CombinedSupplier signalHolderRule = new CombinedSupplier(this.signalHolderSupplier);
    // Four elements (sessionSignal, callbackProvider, executorSupplier, signalHolderRule) and
    // three collections (sessionSignalSet, sessionSignalGroup, requestSignalFactory), matching the
    // capacities 4 and 3.
    List sessionElements = new ArrayList<>(4);
    List sessionCollections = new ArrayList<>(3);
    sessionElements.add(rendererFactory.sessionSignal);
    sessionCollections.add(rendererFactory.sessionSignalSet);
    sessionCollections.add(rendererFactory.sessionSignalGroup);
    sessionElements.add(this.callbackProvider);
    sessionElements.add(executorSupplier);
    sessionCollections.add(requestSignalFactory);
    sessionElements.add(signalHolderRule);
    SetSupplier sessionSet = new SetSupplier(sessionElements, sessionCollections);
    // Its value is passed to createImpressionReporter, createAdEventListener and
    // activeViewHostSupplier, and sessionSignalSupplier wraps it.
    this.collectionAdapterSupplier = RuleFactory.memoize(new JsonSupplier2(sessionSet, 1));
    this.serviceDispatchSupplier =
        RuleFactory.memoize(
            new ServiceDispatch(
                this.componentFactorySupplier, settings, this.serviceFactorySupplier, 2));
    this.videoExecutorSupplier =
        RuleFactory.memoize(
            new ExecutorBinding(this.videoCallbackSupplier, signalComponent.executorFactory, 1));
    ServiceResponseHandler serviceResponseHandler =
        new ServiceResponseHandler(this.serviceSupplier);
    // Five elements (impressionTracker, impressionLogger, serviceDispatch, videoExecutor,
    // serviceResponseHandler) and two collections (impressionListeners, impressionCallbacks).
    List impressionElements = new ArrayList<>(5);
    List impressionCollections = new ArrayList<>(2);
    impressionElements.add(rendererFactory.impressionTracker);
    impressionElements.add(rendererFactory.impressionLogger);
    impressionCollections.add(rendererFactory.impressionListeners);
    impressionCollections.add(rendererFactory.impressionCallbacks);
    impressionElements.add(this.serviceDispatchSupplier);
    impressionElements.add(this.videoExecutorSupplier);
    impressionElements.add(serviceResponseHandler);
    SetSupplier impressionSet = new SetSupplier(impressionElements, impressionCollections);
    this.impressionSourceSupplier =
        RuleFactory.memoize(new ImpressionSourceFactory(impressionSet, 1));
    this.bundleSupplier =
        RuleFactory.memoize(
            new BundleFactory(this.sessionProvider, signalComponent.bundleProvider, 1));
    // The BundleRule is the only element; rendererFactory.bundleListeners is the only collection.
    BundleRule bundleRule = new BundleRule(this.bundleSupplier);
    List bundleElements = new ArrayList<>(1);
    List bundleCollections = new ArrayList<>(1);
    bundleCollections.add(rendererFactory.bundleListeners);
    bundleElements.add(bundleRule);
    SetSupplier bundleSet = new SetSupplier(bundleElements, bundleCollections);
    this.bundleSetSupplier = RuleFactory.memoize(new BundleSetFactory(bundleSet, 1));
    this.videoEventSupplier =
        RuleFactory.memoize(
            new VideoEventFactory(this.videoCallbackSupplier, signalComponent.executorFactory, 0));
    List videoEventElements = new ArrayList<>(1);
    List videoEventCollections = new ArrayList<>(1);
    videoEventCollections.add(rendererFactory.videoEventListeners);
    videoEventElements.add(this.videoEventSupplier);
    SetSupplier videoEventSet = new SetSupplier(videoEventElements, videoEventCollections);
    // Wraps the set holding videoEventSupplier and rendererFactory.videoEventListeners. The result
    // feeds both create methods and activeViewHostSupplier.
    this.sessionListenerSetSupplier =
        RuleFactory.memoize(new SessionListenerSetFactory(videoEventSet, 1));
    // Uses the same resourceReleaser and appServices pair as releaseSupplier.
    this.releaseContextSupplier =
        RuleFactory.memoize(new ContextSupplier(this.resourceReleaser, this.appServices, 1));
    ServiceEventSupplier serviceEventSupplier =
        new ServiceEventSupplier(this.serviceSupplier, settings, 0);
    ExecutorBinding queryExecutorBinding =
        new ExecutorBinding(signalProvider, this.queryServiceSupplier);
    ServiceFactory6 trackingServiceFactory =
        new ServiceFactory6(
            signalProvider,
            rendererFactory.contextSupplier,
            clock,
            this.sessionProvider,
            rendererFactory.trackingConfig,
            1);
    // Eight elements (four adapter factories from rendererFactory, releaseContextSupplier,
    // serviceEventSupplier, queryExecutorBinding, trackingServiceFactory) and three click listener
    // collections, matching capacities 8 and 3.
    List clickElements = new ArrayList<>(8);
    List clickCollections = new ArrayList<>(3);
    clickElements.add(rendererFactory.bannerAdapterFactory);
    clickElements.add(rendererFactory.interstitialAdapterFactory);
    clickElements.add(rendererFactory.nativeAdapterFactory);
    clickCollections.add(rendererFactory.bannerClickListeners);
    clickCollections.add(rendererFactory.interstitialClickListeners);
    clickCollections.add(rendererFactory.nativeClickListeners);
    clickElements.add(rendererFactory.rewardedAdapterFactory);
    clickElements.add(this.releaseContextSupplier);
    clickElements.add(serviceEventSupplier);
    clickElements.add(queryExecutorBinding);
    clickElements.add(trackingServiceFactory);
    SetSupplier clickSet = new SetSupplier(clickElements, clickCollections);
    this.clickListenerSetSupplier = RuleFactory.memoize(new RuleSetWrapper(clickSet, 1));
    this.sessionSignalSupplier =
        RuleFactory.memoize(new SessionSignalFactory(this.collectionAdapterSupplier, 0));
    // Ties the shared resourceReleaser to sessionSignalSupplier, which itself wraps
    // collectionAdapterSupplier.
    ReleaseBinding sessionReleaseBinding =
        new ReleaseBinding(this.resourceReleaser, this.sessionSignalSupplier, 1);
    this.videoProgressSupplier =
        RuleFactory.memoize(
            new VideoProgressFactory(this.videoCallbackSupplier, signalComponent.executorFactory));
    ProviderFactory4 queryProviderBinding =
        new ProviderFactory4(signalProvider, this.queryServiceSupplier);
    // Three elements (sessionReleaseBinding, videoProgressSupplier, queryProviderBinding) and one
    // collection (eventConfigListeners).
    List eventConfigElements = new ArrayList<>(3);
    List eventConfigCollections = new ArrayList<>(1);
    eventConfigCollections.add(rendererFactory.eventConfigListeners);
    eventConfigElements.add(sessionReleaseBinding);
    eventConfigElements.add(this.videoProgressSupplier);
    eventConfigElements.add(queryProviderBinding);
    SetSupplier eventConfigSet = new SetSupplier(eventConfigElements, eventConfigCollections);
    this.eventConfigSupplier = RuleFactory.memoize(new EventConfigFactory(eventConfigSet, 1));
    // Collections.emptyList() is immutable, so an add to flagElements would throw
    // UnsupportedOperationException. A new element needs an ArrayList here first.
    List flagElements = Collections.emptyList();
    List flagCollections = new ArrayList<>(1);
    flagCollections.add(rendererFactory.flagListeners);
    SetSupplier flagSet = new SetSupplier(flagElements, flagCollections);
    this.flagProviderSupplier = RuleFactory.memoize(new FlagProviderFactory(flagSet));
    this.componentSignalSupplier =
        RuleFactory.memoize(
            new SignalTypeSupplier(
                this.componentFactorySupplier, settings, this.serviceFactorySupplier, 1));
    RequestInputBinding requestInputBinding =
        new RequestInputBinding(signalProvider, this.requestInputSupplier, 2);
    List viewElements = new ArrayList<>(1);
    List viewCollections = new ArrayList<>(1);
    viewElements.add(this.componentSignalSupplier);
    viewCollections.add(requestInputBinding);
    SetSupplier viewSet = new SetSupplier(viewElements, viewCollections);
    // One element (componentSignalSupplier) and one collection (requestInputBinding). The result
    // is cast to ViewProvider in both create methods.
    this.viewProviderSupplier = RuleFactory.memoize(new ProviderFactory5(viewSet, 2));
    this.videoCallbackProvider =
        RuleFactory.memoize(
            new ProviderFactory6(this.videoCallbackSupplier, signalComponent.executorFactory, 1));
    ServiceRequestBinding serviceRequestBinding =
        new ServiceRequestBinding(this.serviceSupplier, 1);
    ServiceRequestBinding requestInputRequestBinding =
        new ServiceRequestBinding(this.requestInputSupplier);
    this.signalReporterSupplier =
        RuleFactory.memoize(
            new CompositeFactory(contextHolder, rendererFactory.cachedSignals, 3));
    ResponseSupplier signalReporterResponse =
        new ResponseSupplier(signalProvider, this.signalReporterSupplier);
    // Three elements (videoCallbackProvider, serviceRequestBinding, signalReporterResponse) and
    // two collections (timeoutListeners, requestInputRequestBinding).
    List timeoutElements = new ArrayList<>(3);
    List timeoutCollections = new ArrayList<>(2);
    timeoutCollections.add(rendererFactory.timeoutListeners);
    timeoutElements.add(this.videoCallbackProvider);
    timeoutElements.add(serviceRequestBinding);
    timeoutCollections.add(requestInputRequestBinding);
    timeoutElements.add(signalReporterResponse);
    SetSupplier timeoutSet = new SetSupplier(timeoutElements, timeoutCollections);
    // Passed straight into AdTimeoutFactory rather than wrapped by RuleFactory.memoize.
    AdTimeoutSetFactory timeoutSetFactory = new AdTimeoutSetFactory(timeoutSet);
    this.componentTimeoutSupplier =
        RuleFactory.memoize(
            new ComponentTimeoutFactory(
                this.componentFactorySupplier, this.serviceFactorySupplier, 0));
    List componentTimeoutElements = new ArrayList<>(1);
    // Immutable empty list, so this set's only contents are the single element
    // componentTimeoutSupplier.
    List componentTimeoutCollections = Collections.emptyList();
    componentTimeoutElements.add(this.componentTimeoutSupplier);
    SetSupplier componentTimeoutSet =
        new SetSupplier(componentTimeoutElements, componentTimeoutCollections);
    // Takes two sets, the wrapped timeout set and the component timeout set, plus settings and the
    // scheduled service. Its value is cast to ScheduledAdTimeout in all three builder methods.
    this.adTimeoutSupplier =
        RuleFactory.memoize(
            new AdTimeoutFactory(
                timeoutSetFactory,
                componentTimeoutSet,
                settings,
                signalComponent.scheduledService,
                0));
    this.signalBundleListenerSupplier =
        RuleFactory.memoize(
            new SignalBundleListenerFactory(
                this.signalBundleProvider, settings, this.sessionSupplier, 0));
    RequestInputListener requestInputListener =
        new RequestInputListener(signalProvider, this.requestInputSupplier, 1);
    // Immutable empty element list; the three collection providers added below hold all the
    // contents of this set.
    List registryElements = Collections.emptyList();
    List registryCollections = new ArrayList<>(3);
    registryCollections.add(rendererFactory.registryListeners);
    registryCollections.add(this.signalBundleListenerSupplier);
    registryCollections.add(requestInputListener);
    SetSupplier registrySet = new SetSupplier(registryElements, registryCollections);
    this.listenerRegistrySupplier =
        RuleFactory.memoize(
            new ListenerRegistryFactory(
                rendererFactory.contextSupplier, registrySet, this.sessionProvider));
    // Assigned before keyedLoaderSupplier because the keyed loader takes it as an input;
    // activeViewHostSupplier also takes it directly.
    this.backgroundLoaderSupplier =
        RuleFactory.memoize(
            new RequestSignalLoaderProvider(
                this.loaderKeyParams,
                rendererFactory.contextSupplier,
                clock,
                this.sessionProvider,
                signalComponent.backgroundConfig));
    this.keyedLoaderSupplier =
        RuleFactory.memoize(
            new KeyedLoaderFactory(
                this.keyParams, rendererFactory.contextSupplier, this.backgroundLoaderSupplier));
    ReleaseBinding executorReleaseBinding =
        new ReleaseBinding(signalProvider, signalComponent.executorFactory, 2);
    List executorSignalElements = new ArrayList<>(1);
    List executorSignalCollections = new ArrayList<>(1);
    executorSignalCollections.add(rendererFactory.executorSignalListeners);
    executorSignalElements.add(executorReleaseBinding);
    SetSupplier executorSignalSet =
        new SetSupplier(executorSignalElements, executorSignalCollections);
    this.executorSignalSupplier = RuleFactory.memoize(new AdListFactory(executorSignalSet, 1));
    // Assigned near the end because its 17 inputs include impressionSourceSupplier,
    // collectionAdapterSupplier, eventConfigSupplier, listenerRegistrySupplier,
    // keyedLoaderSupplier, executorSignalSupplier and sessionListenerSetSupplier, all built above.
    this.activeViewHostSupplier =
        RuleFactory.memoize(
            new ActiveViewHostFactory(
                this.impressionSourceSupplier,
                this.collectionAdapterSupplier,
                rendererFactory.viewTracker,
                this.eventConfigSupplier,
                rendererFactory.appEventPublisher,
                signalComponent.executorFactory,
                this.listenerRegistrySupplier,
                this.signalBundleProvider,
                this.keyedLoaderSupplier,
                this.backgroundLoaderSupplier,
                signalComponent.signalSource,
                this.executorSignalSupplier,
                signalComponent.connectionManager,
                signalComponent.bundleProvider,
                signalComponent.uriProvider,
                signalComponent.signalProvider,
                this.sessionListenerSetSupplier));
    // Wraps signalSetSupplier, so it has to be assigned after it; the unmemoized ThrowTreeBinding
    // around it goes into the overlay set.
    this.throwTreeSupplier = RuleFactory.memoize(new ThrowTreeFactory(this.signalSetSupplier, 3));
    ThrowTreeBinding throwTreeBinding = new ThrowTreeBinding(this.throwTreeSupplier, 0);
    SignalReporterBinding signalReporterBinding =
        new SignalReporterBinding(signalProvider, this.signalReporterSupplier, 2);
    List overlayElements = new ArrayList<>(1);
    List overlayCollections = new ArrayList<>(1);
    overlayCollections.add(throwTreeBinding);
    overlayElements.add(signalReporterBinding);
    SetSupplier overlaySet = new SetSupplier(overlayElements, overlayCollections);
    this.overlayRuleSupplier = RuleFactory.memoize(new RuleSetWrapper(overlaySet, 2));
    // Joins eventConfigSupplier with the overlay rule set; getOverlayData casts this value to
    // OverlayData.
    this.overlayDataSupplier =
        RuleFactory.memoize(
            new CompositeFactory(this.eventConfigSupplier, this.overlayRuleSupplier, 0));
  }

  /**
   * Builds a new AppOpenAdManager on every call from three parts. The first is an AdDataBundle of
   * config, throw tree, click listeners and load params. The second is an AdRequestHolder. The
   * third is a ListenerWrapper over request signals, plus intHolder's current value and the ad
   * timeout.
   */
  @Override
  public final AppOpenAdManager getAppOpenAdManager() {
    AdLoadContext adConfig = adapterConfig.adConfig;
    Preconditions2.checkNotNull(adConfig);
    AdRequestInfo adSize = adapterConfig.adSize;
    Preconditions2.checkNotNull(adSize);
    // Each get() result is cast to the type the manager needs; if a provider yields another type
    // the cast throws ClassCastException.
    ThrowTree throwTree = (ThrowTree) signalSetSupplier.get();
    ClickListenerSet clickListenerSet = (ClickListenerSet) clickListenerSetSupplier.get();
    SourceHolder assetMonitor = rendererFactory.adSource.superSource;
    // adSize is read from adapterConfig a second time here and guarded again before it goes into
    // AdLoadParams.
    AdRequestInfo sessionTrackerBridge = adapterConfig.adSize;
    Preconditions2.checkNotNull(sessionTrackerBridge);
    String adapterLoader = adapterConfig.adapterClassName;
    AdRequestTracker adapterSet = (AdRequestTracker) rendererFactory.requestTrackerSupplier.get();
    ImportResult callbackAdsRequestInfoSupplier = adapterConfig.getAdConfig();
    String adContentInfoSupplier = (String) rendererFactory.adapterNameSupplier.get();
    // Load params combine adSize, adapterClassName, the request tracker,
    // adapterConfig.getAdConfig() and the adapter name from rendererFactory.
    AdLoadParams bannerRequestInfoToken =
        new AdLoadParams(
            sessionTrackerBridge,
            adapterLoader,
            adapterSet,
            callbackAdsRequestInfoSupplier,
            adContentInfoSupplier);
    Callback videoCallbackToken = (Callback) videoCallbackSupplier.get();
    int defaultSignalSetSize = ImmutableSet.ZERO;
    // First set: everything in adSource.signalSet, then one pair of the rendererFactory handle
    // with Executors2.SCHEDULER. It becomes the source of the ClickEventPublisher.
    ImmutableSetBuilder builder = new ImmutableSetBuilder(2);
    builder.addAll(rendererFactory.adSource.signalSet);
    Handle token = (Handle) rendererFactory.handleSupplier.get();
    Scheduler bannerRequestInfo = Executors2.SCHEDULER;
    Preconditions2.checkNotNull(bannerRequestInfo);
    builder.addUnique(new AdPair(token, bannerRequestInfo));
    ImmutableSet impressionCallbackSupplier = builder.build();
    ClickEventPublisher adData = new ClickEventPublisher(impressionCallbackSupplier);
    AdDataBundle adSessionListener =
        new AdDataBundle(
            adConfig,
            adSize,
            throwTree,
            clickListenerSet,
            assetMonitor,
            bannerRequestInfoToken,
            videoCallbackToken,
            adData);
    Context appExitEventPublisher = (Context) rendererFactory.contextSupplier.get();
    AdWebView appOpenAdListener = signalProvider.listener;
    int impressionProvider = intHolder.value;
    AdOverlayInfo appOpenAdLoadExecutor = (AdOverlayInfo) signalComponent.uriProvider.get();
    // adConfig is read again from adapterConfig and guarded again, then paired with the
    // uriProvider overlay info and the signalProvider callback in an AdRequestHolder.
    AdLoadContext adSize3 = adapterConfig.adConfig;
    Preconditions2.checkNotNull(adSize3);
    ResultCallback2 adLoadContextSupplier =
        (ResultCallback2) signalComponent.signalProvider.get();
    AdRequestHolder adLoadContext =
        new AdRequestHolder(appOpenAdLoadExecutor, adSize3, adLoadContextSupplier);
    AdLoader6 appOpenAdLoader = signalProvider.signalConfig;
    Preconditions2.checkNotNull(appOpenAdLoader);
    // Second set: the signals that signalProvider returns for the current requestInputSupplier
    // value, then signalHolder and signalReporter each paired with Executors2.BACKGROUND.
    ImmutableSetBuilder adRequestInfo = new ImmutableSetBuilder(3);
    Set bannerToken =
        signalProvider.getSignalsForRequest((RequestInput) requestInputSupplier.get());
    Preconditions2.checkNotNull(bannerToken);
    adRequestInfo.addAll(bannerToken);
    SignalHolder set = (SignalHolder) signalHolderSupplier.get();
    Scheduler setToken = Executors2.BACKGROUND;
    adRequestInfo.addUnique(new AdPair(set, setToken));
    AdSignalReporter token2 = (AdSignalReporter) signalReporterSupplier.get();
    adRequestInfo.addUnique(new AdPair(token2, setToken));
    ImmutableSet baseLoaders = adRequestInfo.build();
    ListenerWrapper baseValidators = new ListenerWrapper(baseLoaders);
    // The timeout value here is the same one the two create methods receive.
    ScheduledAdTimeout baseValidator = (ScheduledAdTimeout) adTimeoutSupplier.get();
    return new AppOpenAdManager(
        adSessionListener,
        appExitEventPublisher,
        appOpenAdListener,
        impressionProvider,
        adLoadContext,
        appOpenAdLoader,
        baseValidators,
        baseValidator);
  }

  /**
   * Builds a new ImpressionReporter from ten supplier values in a fixed order. The argument order
   * has to match the ImpressionReporter constructor, and is the same as in createAdEventListener.
   */
  public final ImpressionReporter createImpressionReporter() {
    ImpressionSource impressionSource = (ImpressionSource) impressionSourceSupplier.get();
    SessionListenerSet sessionListenerSet =
        (SessionListenerSet) sessionListenerSetSupplier.get();
    OneShotStarter oneShotStarter = (OneShotStarter) adListSupplier.get();
    CollectionAdapter sessionSender = (CollectionAdapter) collectionAdapterSupplier.get();
    ClickListenerSet clickListenerSet = (ClickListenerSet) clickListenerSetSupplier.get();
    AppEventPublisher appEventPublisher =
        (AppEventPublisher) rendererFactory.appEventPublisher.get();
    Config2 config2 = (Config2) eventConfigSupplier.get();
    FlagProvider flagProvider = (FlagProvider) flagProviderSupplier.get();
    ViewProvider viewabilityTracker = (ViewProvider) viewProviderSupplier.get();
    ScheduledAdTimeout appExitEventListener = (ScheduledAdTimeout) adTimeoutSupplier.get();
    ImpressionReporter impressionReporter =
        new ImpressionReporter(
            impressionSource,
            sessionListenerSet,
            oneShotStarter,
            sessionSender,
            clickListenerSet,
            appEventPublisher,
            config2,
            flagProvider,
            viewabilityTracker,
            appExitEventListener);
    return impressionReporter;
  }

  /**
   * Takes the same ten inputs, in the same order, as createImpressionReporter, but builds an
   * AdEventListener6; changing a dependency means updating both methods.
   */
  public final AdEventListener6 createAdEventListener() {
    ImpressionSource impressionSource = (ImpressionSource) impressionSourceSupplier.get();
    SessionListenerSet sessionListenerSet =
        (SessionListenerSet) sessionListenerSetSupplier.get();
    OneShotStarter oneShotStarter = (OneShotStarter) adListSupplier.get();
    CollectionAdapter sessionSender = (CollectionAdapter) collectionAdapterSupplier.get();
    ClickListenerSet clickListenerSet = (ClickListenerSet) clickListenerSetSupplier.get();
    AppEventPublisher appEventPublisher =
        (AppEventPublisher) rendererFactory.appEventPublisher.get();
    Config2 config2 = (Config2) eventConfigSupplier.get();
    FlagProvider flagProvider = (FlagProvider) flagProviderSupplier.get();
    ViewProvider viewabilityTracker = (ViewProvider) viewProviderSupplier.get();
    ScheduledAdTimeout appExitEventListener = (ScheduledAdTimeout) adTimeoutSupplier.get();
    AdEventListener6 adEventListener =
        new AdEventListener6(
            impressionSource,
            sessionListenerSet,
            oneShotStarter,
            sessionSender,
            clickListenerSet,
            appEventPublisher,
            config2,
            flagProvider,
            viewabilityTracker,
            appExitEventListener);
    return adEventListener;
  }

  /**
   * Returns the adListSupplier value, the same source the two create methods pass as their
   * OneShotStarter.
   */
  @Override
  public final OneShotStarter getOneShotStarter() {
    OneShotStarter oneShotStarter = (OneShotStarter) adListSupplier.get();
    return oneShotStarter;
  }

  /**
   * Returns the value of the composite built from eventConfigSupplier and overlayRuleSupplier.
   */
  @Override
  public final OverlayData getOverlayData() {
    OverlayData overlayData = (OverlayData) overlayDataSupplier.get();
    return overlayData;
  }

  /**
   * Returns the value of the provider assigned last among those with the most inputs in the
   * constructor.
   */
  public final ActiveViewHost getActiveViewHost() {
    ActiveViewHost activeViewHost = (ActiveViewHost) activeViewHostSupplier.get();
    return activeViewHost;
  }

  /**
   * Reads the same supplier that getAppOpenAdManager places into its AdDataBundle.
   */
  public final ThrowTree getThrowTree() {
    ThrowTree throwTree = (ThrowTree) signalSetSupplier.get();
    return throwTree;
  }
}
