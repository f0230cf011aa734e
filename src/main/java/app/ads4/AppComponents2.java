/*
 * Builds one large graph of providers and factories from the constructor arguments, mainly the
 * SignalGenerationComponent settings, the StateSource and the Holder config. Each factory receives
 * providers created before it, so the order of statements in the constructor is a dependency
 * order. Intermediate pieces stay local and join the graph only through SetSupplier lists,
 * MapProviderBuilder maps and one SetProviderBuilder set. That set of 36 signal providers feeds a
 * SignalAggregator, which goes into the AdInfoBundleProvider that both ActionFactory and
 * RequestSignalFactory receive. After construction, the overridden accessors read session and
 * device state from the stored StateSource and Holder at call time, and obtain the action handler,
 * poller and signal store by calling get on their providers.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the AbstractRequestFactory accessors on top of the fields wired in the constructor,
 * and passes this instance together with settings into every RequestComponent it creates.
 */
public final class AppComponents2 extends AbstractRequestFactory {
    /**
     * Source of most constructor inputs, such as context sources, executors, flags and settings
     * providers; kept so newRequestComponent can pass it to each RequestComponent.
     */
    public final SignalGenerationComponent settings;
    /**
     * The StateSource argument; sessionState() reads its sessionState field on each call, and
     * cacheStore and the StateCursorSource local wrap this same object.
     */
    public final StateSource context;
    /**
     * The Holder passed as config; deviceState() reads from it, and most fields assigned near the
     * end of the constructor are built from it.
     */
    public final Holder executor;
    public final SupplierWrapper cacheStore;
    /**
     * Built first so the same wrapped provider can go to sessionFactory, eventProvider, the
     * SignalAggregator, renderGroup, webView and pageAdapter; signalStore() returns the value it
     * yields.
     */
    public final Provider2 signalProvider;
    public final Provider2 clockProvider;
    public final Provider2 requestBuilder;
    public final SessionFactory sessionFactory;
    public final TimerHolder timerHolder;
    public final Provider2 adapterProvider;
    public final Provider2 loaderProvider;
    public final Provider2 handlerProvider;
    public final Provider2 rendererProvider;
    public final Provider2 bridgeProvider;
    public final Provider2 dispatcherProvider;
    public final Provider2 queueProvider;
    public final Provider2 filterProvider;
    public final Provider2 resolverProvider;
    public final Provider2 tokenProvider;
    public final Provider2 callbackProvider;
    public final SignalsFactory3 eventSource;
    public final Provider2 listenerProvider;
    public final Provider2 pipelineProvider;
    public final Provider2 consentProvider;
    public final Provider2 optOutFlag;
    /**
     * Pairs the one-entry measurement map with the eight-entry debug settings map, and is handed
     * to ActionFactory.
     */
    public final PairSupplier debugConfig;
    public final Provider2 metricsProvider;
    public final Provider2 reporterProvider;
    public final Provider2 counterProvider;
    public final Initializer initializer;
    public final Provider2 schedulerProvider;
    public final Provider2 taskProvider;
    public final Provider2 storageProvider;
    public final Provider2 parserProvider;
    public final Provider2 validatorProvider;
    public final SetProviderFactory cookieStore;
    public final NullableValueProvider flagStore;
    public final Provider2 networkProvider;
    public final PairFactory loaderFactory;
    public final AppInfoProvider bundleHolder;
    public final Provider2 pageProvider;
    public final Provider2 modelProvider;
    public final Provider2 dataProvider;
    public final Provider2 decoderProvider;
    public final BatchSource batchProvider;
    public final Provider2 viewProvider;
    public final Provider2 adProvider;
    public final AdInfoBundleProvider sessionProvider;
    public final Provider2 formatProvider;
    public final Provider2 cacheProvider;
    public final Provider2 pollerProvider;
    public final Provider2 threadProvider;
    public final Provider2 stateProvider;
    public final Provider2 eventProvider;
    public final Provider2 pathProvider;
    public final Provider2 limitProvider;
    public final Provider2 headerProvider;
    public final Provider2 sinkProvider;
    public final Provider2 resultProvider;
    public final Provider2 batchCounter;
    public final Provider2 linkProvider;
    public final Provider2 buttonProvider;
    public final Provider2 recordProvider;
    public final Provider2 actionProvider;
    public final WindowSource windowProvider;
    public final LazyExecutorSupplier appStateProvider;
    public final SetFactory networkClient;
    public final ListFactory timestampSource;
    public final ValueSupplier4 urlProvider;
    public final ReportSinkFactory reportSink;
    public final Provider2 consentFlag;
    public final MediaSource mediaProvider;
    public final MapSupplier tokenStore;
    public final SupplierTask trackerProvider;
    public final Provider2 sizeProvider;
    public final UserSource userProvider;
    public final TagSource tagProvider;
    public final ScopeSource scopeProvider;
    public final SupplierFactory channelProvider;
    public final ProviderDispatch bannerProvider;
    public final Provider2 identityProvider;
    public final Provider2 accountProvider;
    public final Provider2 versionProvider;
    public final NetworkFactory keyProvider;
    public final ContextValueSource contextProvider;
    public final QueueFactory localeProvider;
    public final Provider2 regionProvider;
    public final MediaSinkSource mediaSink;
    public final Provider2 adapterHolder;
    public final TypeRegistrySource typeRegistry;
    public final DeviceSource deviceProvider;
    public final LifecycleSource lifecycleProvider;
    public final Provider2 attributeProvider;
    public final SessionFactorySource sessionFactoryProvider;
    public final OptOutSource optOutProvider;
    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the constructor wraps it with RpProviderSource.of and when newRequestComponent passes
     * it on.
     */
    public final AppComponents2 self = this;

    /**
     * Assigns fields strictly in dependency order: moving a statement above the one that builds a
     * provider it uses would pass that provider before it exists. manifestInfo and preloadSettings
     * reach the graph only through RpProviderSource.ofNullable.
     */
    public AppComponents2(SignalGenerationComponent settings, ContextHolder2 contextHolder, Listener listener,
            AdLoaderSettings adLoaderSettings, AdSettings adSettings, Holder config, StateSource stateSource,
            ManifestInfo manifestInfo, PreloadSettings preloadSettings) {
        this.settings = settings;
        this.context = stateSource;
        this.executor = config;
        // Wraps the same StateSource kept in context; many factories below, from requestBuilder to
        // actionProvider, take this single wrapper rather than the raw source.
        this.cacheStore = new SupplierWrapper(stateSource);
        signalProvider = RuleFactory.memoize(new CookieSettingFactory(settings.flagsProvider, 2));
        this.clockProvider = RuleFactory.memoize(ClockFactory.INSTANCE);
        // A single RequestIdSource is shared by requestBuilder, sessionFactory, the request-id
        // SetSupplier, and the device, audio and cache signal factories.
        RequestIdSource requestIdSource = RequestIdSources.DEFAULT;
        this.requestBuilder = RuleFactory.memoize(new RequestBuilderFactory(settings.timeProvider, settings.applicationContext,
                this.cacheStore, this.clockProvider, requestIdSource));
        // One background Scheduler is shared by the task, stage, signal, collector and validator
        // factories below; the UI executor and executorProvider come from settings instead.
        Scheduler backgroundExecutor = Executors2.BACKGROUND;
        // Needs signalProvider and requestBuilder, which is why those two are built on the lines
        // above.
        sessionFactory = new SessionFactory(settings.appInstance, settings.contextSource, settings.versionInfo,
                this.cacheStore, requestIdSource, signalProvider, this.requestBuilder);
        timerHolder = new TimerHolder(settings.contextSource);
        // Unlike the other providers, adapterProvider starts from the static
        // Globals.sharedProviders, not from a constructor argument; loaderProvider, queueProvider,
        // adapterTask and sessionProvider all take it.
        this.adapterProvider = RuleFactory.memoize(Globals.sharedProviders.adapterProvider);
        this.loaderProvider = RuleFactory.memoize(new LoaderFactory(settings.contextSource, timerHolder,
                settings.versionInfo, ResponseParsers.DEFAULT, this.adapterProvider));
        this.handlerProvider = RuleFactory.memoize(SignalsProviderFactory.INSTANCE);
        this.rendererProvider = RuleFactory.memoize(RendererProviderFactory.INSTANCE);
        int mapProviderSize = MapProvider.sizeHint;
        // The builder size of 2 matches the two put calls keyed by SignalType; signalMapFactory
        // pairs the map with loaderProvider, and bridgeProvider wraps that together with the
        // background scheduler.
        MapProviderBuilder signalMapBuilder = new MapProviderBuilder(2);
        signalMapBuilder.put(SignalType.SIGNALS, this.handlerProvider);
        signalMapBuilder.put(SignalType.RENDERER, this.rendererProvider);
        MapProvider signalMap = signalMapBuilder.build();
        SignalMapFactory signalMapFactory = new SignalMapFactory(this.loaderProvider, signalMap);
        this.bridgeProvider = RuleFactory.memoize(new TaskProviderFactory(backgroundExecutor, signalMapFactory, 0));
        int setProviderSize = SetSupplier.DEFAULT_SIZE;
        // SetSupplier takes a list of single providers and a list of collection providers; here
        // only single ones are given, and Collections.emptyList() supplies an empty, unmodifiable
        // second list.
        List dispatcherSignals = new ArrayList<>(2);
        List dispatcherCollections = Collections.emptyList();
        dispatcherSignals.add(AdLoaderSettings.SIGNAL_PROVIDER);
        dispatcherSignals.add(EventSignalFactory.INSTANCE);
        SetSupplier dispatcherSet = new SetSupplier(dispatcherSignals, dispatcherCollections);
        this.dispatcherProvider = RuleFactory.memoize(new DispatcherFactory(this.requestBuilder, dispatcherSet,
                settings.executorProvider, 2));
        List filterSignals = new ArrayList<>(1);
        List filterCollections = Collections.emptyList();
        filterSignals.add(ScreenSignalFactory.INSTANCE);
        SetSupplier filterSet = new SetSupplier(filterSignals, filterCollections);
        // queueProvider is built here because filterProvider on the next line takes it;
        // parserProvider uses it again further down.
        this.queueProvider = RuleFactory.memoize(new QueueFactory(this.adapterProvider, 1));
        filterProvider = RuleFactory.memoize(new TaskProviderFactory(filterSet, this.queueProvider, 3));
        // Combines the dispatcher and filter providers; the result is one of the two single
        // members of pipelineSet.
        this.resolverProvider = RuleFactory.memoize(new ResolverFactory(this.dispatcherProvider, filterProvider, 1));
        this.tokenProvider = RuleFactory.memoize(new ContextTaskFactory(settings.packageProvider, settings.appInstance, 1));
        // tokenSignal is a local and reaches the graph only as a collection member of pipelineSet.
        TokenSignalFactory tokenSignal = new TokenSignalFactory(adSettings, this.tokenProvider);
        this.callbackProvider = RuleFactory.memoize(CallbackFactory.INSTANCE);
        DeferredHolder deferredContext = new DeferredHolder(settings.contextSource);
        // eventSource wraps a DeferredHolder over settings.contextSource and is used twice: by
        // metadataCache here and by requestSignal further down.
        eventSource = new SignalsFactory3(deferredContext, settings.rendererFlags);
        MetadataCache metadataCache = new MetadataCache(eventSource, settings.uiExecutor);
        SignalStageFactory stageFactory = new SignalStageFactory(this.callbackProvider, metadataCache);
        listenerProvider = RuleFactory.memoize(new StageTaskFactory(stageFactory, backgroundExecutor, 3));
        List pipelineSignals = new ArrayList<>(2);
        List pipelineCollections = new ArrayList<>(2);
        // Adds alternate between the two lists, but each ArrayList keeps only its own order:
        // singles are resolverProvider then listenerProvider, and collections are bridgeProvider
        // then tokenSignal.
        pipelineCollections.add(this.bridgeProvider);
        pipelineSignals.add(this.resolverProvider);
        pipelineCollections.add(tokenSignal);
        pipelineSignals.add(listenerProvider);
        SetSupplier pipelineSet = new SetSupplier(pipelineSignals, pipelineCollections);
        SignalSetFactory signalSetFactory = new SignalSetFactory(pipelineSet);
        // pipelineProvider is among the most shared providers: modelProvider, trackingSignal,
        // sessionProvider, renderGroup, pageAdapter and actionProvider all receive it.
        this.pipelineProvider = RuleFactory.memoize(new PipelineFactory(settings.cacheDirProvider, signalSetFactory));
        MeasurementSettingFactory npaSetting = new MeasurementSettingFactory(settings.measurementSettings, 0);
        MapProviderBuilder measurementBuilder = new MapProviderBuilder(1);
        // The one-entry measurement map keys npaSetting by this string; it becomes the first half
        // of debugConfig.
        measurementBuilder.put("setAppMeasurementNPA", npaSetting);
        MapProvider measurementSettings = measurementBuilder.build();
        // A single consentProvider feeds the cookie setting, bundleHolder, pageProvider,
        // modelProvider, the consent, device and cache signals, stateProvider, pathProvider,
        // appOpenRenderer and consentView.
        this.consentProvider = RuleFactory.memoize(new ConsentFactory(stateSource, settings.contextSource, 1));
        CookieSettingFactory cookieSetting = new CookieSettingFactory(this.consentProvider, 0);
        RenderSettingFactory renderSetting = new RenderSettingFactory(settings.renderModeProvider, 0);
        // optOutFlag is both a field and the value stored under contentUrlOptedOutSetting below,
        // so both uses share one wrapped provider; the other seven map entries are plain locals.
        optOutFlag = RuleFactory.memoize(new OptOutSettingFactory(settings.uiExecutor, 0));
        VerticalOptOutFactory verticalOptOut = new VerticalOptOutFactory(settings.uiExecutor, 0);
        ConsentConfigFactory consentConfig = new ConsentConfigFactory(settings.contextSource, 0);
        // The same debug settings provider backs three of the eight map entries: inspectorGesture,
        // testMode and policyViolations.
        Provider2 debugSettings = settings.debugSettingsProvider;
        InspectorGestureFactory inspectorGesture = new InspectorGestureFactory(debugSettings);
        TestModeFactory testMode = new TestModeFactory(debugSettings, 0);
        PolicyViolationsFactory policyViolations = new PolicyViolationsFactory(debugSettings, 0);
        // The builder size of 8 matches the eight put calls; each string key names the setting
        // whose factory is stored under it.
        MapProviderBuilder debugBuilder = new MapProviderBuilder(8);
        debugBuilder.put("setCookie", cookieSetting);
        debugBuilder.put("setRenderInBrowser", renderSetting);
        debugBuilder.put("contentUrlOptedOutSetting", optOutFlag);
        debugBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        debugBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        debugBuilder.put("setInspectorGesture", inspectorGesture);
        debugBuilder.put("setTestMode", testMode);
        debugBuilder.put("setPolicyViolations", policyViolations);
        MapProvider debugSettingsMap = debugBuilder.build();
        this.debugConfig = new PairSupplier(measurementSettings, debugSettingsMap);
        ReporterConfig reporterConfig = new ReporterConfig(settings.eventLoggerProvider, settings.pingProvider,
                settings.reportingProvider, settings.listenerRegistry);
        // Built from clockProvider and reused by reporterProvider, renderGroup and actionProvider.
        this.metricsProvider = RuleFactory.memoize(new MetricsFactory(this.clockProvider, 1));
        this.reporterProvider = RuleFactory.memoize(new ReporterFactory(config, settings.executorProvider, reporterConfig,
                this.metricsProvider, settings.statsProvider));
        this.counterProvider = RuleFactory.memoize(new CounterFactory(settings.contextSource, settings.applicationContext, 4));
        // initializer is the first single member of the poller set.
        initializer = new Initializer(listener, this.counterProvider, 3);
        // manifestInstance is shared by schedulerProvider and manifestCollector.
        RpProviderSource manifestInstance = RpProviderSource.ofNullable(manifestInfo);
        // schedulerProvider later backs taskProvider, headerProvider, resultProvider, consentFlag,
        // sizeProvider and accountProvider.
        schedulerProvider = RuleFactory.memoize(new SchedulerFactory(this.loaderProvider, manifestInstance, 2));
        taskProvider = RuleFactory.memoize(new TaskFactory(schedulerProvider, backgroundExecutor, 1));
        // storageProvider and parserProvider are paired three times: in validatorProvider,
        // buttonProvider and versionProvider.
        storageProvider = RuleFactory.memoize(new CounterFactory(this.requestBuilder, settings.timeProvider, 1));
        parserProvider = RuleFactory.memoize(new ParserFactory(this.queueProvider, settings.listenerRegistry,
                settings.applicationContext, 1));
        this.validatorProvider = RuleFactory.memoize(new ValidatorFactory(storageProvider, backgroundExecutor,
                parserProvider, 0));
        // cookieStore and flagStore are the two collection members of the poller set.
        cookieStore = new SetProviderFactory(adSettings, this.tokenProvider);
        this.flagStore = new NullableValueProvider(config, 1);
        this.networkProvider = RuleFactory.memoize(new NetworkFactory(settings.debugSettingsProvider, this.cacheStore,
                this.clockProvider, 2));
        this.loaderFactory = new PairFactory(this.networkProvider, backgroundExecutor, 1);
        // bundleHolder is shared by pageProvider, pageSignal and sessionProvider.
        this.bundleHolder = new AppInfoProvider(this.consentProvider);
        this.pageProvider = RuleFactory.memoize(new StageTaskFactory(this.consentProvider, this.bundleHolder, 0));
        this.modelProvider = RuleFactory.memoize(new ModelFactory(this.pipelineProvider, this.consentProvider, 1));
        // collectionSignal becomes the only collection provider in the 36-member signal set.
        SignalCollector executorCollector = new SignalCollector(backgroundExecutor, 0);
        CollectionSignalFactory collectionSignal = new CollectionSignalFactory(executorCollector,
                settings.cacheDirProvider, 1);
        dataProvider = RuleFactory.memoize(new DataFactory(settings.executorProvider, settings.applicationContext,
                this.cacheStore, 0));
        // Chains dataProvider into decoderProvider, which batchProvider wraps next;
        // decoderProvider is also paired with contextHolder in several factories near the end.
        this.decoderProvider = RuleFactory.memoize(new SchedulerFactory(settings.executorProvider, dataProvider, 0));
        this.batchProvider = new BatchSource(this.decoderProvider);
        BatchSignalFactory batchSignal = new BatchSignalFactory(this.batchProvider, settings.connectivityProvider,
                this.decoderProvider, this.counterProvider, this.cacheStore, this.requestBuilder);
        ContextSignalFactory contextSignal = new ContextSignalFactory(settings.primarySignalSource, this.cacheStore,
                settings.contextSource, settings.idProvider, 1);
        ExecutorSignalFactory executorSignal = new ExecutorSignalFactory(settings.executorProvider, this.cacheStore);
        List requestIdSignals = new ArrayList<>(1);
        List requestIdCollections = Collections.emptyList();
        requestIdSignals.add(requestIdSource);
        // requestIdSet holds only the shared RequestIdSource and is used by both listSignal and
        // requestIdOptOut.
        SetSupplier requestIdSet = new SetSupplier(requestIdSignals, requestIdCollections);
        ListSignalFactory listSignal = new ListSignalFactory(backgroundExecutor, settings.contextSource, requestIdSet, 1);
        LocaleSignalFactory localeSignal = new LocaleSignalFactory(settings.languageProvider,
                settings.packageManagerProvider, settings.configurationProvider);
        ConsentSignalFactory consentSignal = new ConsentSignalFactory(this.consentProvider, backgroundExecutor, 2);
        OptOutSettingFactory requestIdOptOut = new OptOutSettingFactory(requestIdSet, 3);
        StateSignalSource stateSignalSource = new StateSignalSource(stateSource);
        StateTaskFactory stateTask = new StateTaskFactory(backgroundExecutor, stateSignalSource, 2);
        StateTaskFactory contextTask = new StateTaskFactory(settings.contextSource, backgroundExecutor, 1);
        PageSignalFactory pageSignal = new PageSignalFactory(this.bundleHolder, this.pageProvider, 1);
        SignalCollector manifestCollector = new SignalCollector(manifestInstance, 1);
        VersionSignalFactory versionSignal = new VersionSignalFactory(backgroundExecutor, this.cacheStore,
                settings.versionInfo, settings.applicationContext, 2);
        ContextTaskFactory contextTaskSignal = new ContextTaskFactory(backgroundExecutor, settings.contextSource, 2);
        this.viewProvider = RuleFactory.memoize(new ViewFactory(settings.permissionProvider, settings.contextSource));
        ViewSignalFactory viewSignal = new ViewSignalFactory(this.viewProvider, backgroundExecutor, 2);
        ValidatorFactory versionValidator = new ValidatorFactory(backgroundExecutor, settings.contextSource,
                settings.versionInfo, 1);
        TaskFactory contextTaskFactory = new TaskFactory(backgroundExecutor, settings.contextSource, 2);
        LocaleTaskFactory executorLocaleTask = new LocaleTaskFactory(backgroundExecutor, 3);
        WindowSignalFactory windowSignal = new WindowSignalFactory(settings.windowManagerProvider,
                settings.contextSource);
        MetricsFactory executorMetrics = new MetricsFactory(backgroundExecutor, 2);
        CounterFactory renderModeCounter = new CounterFactory(backgroundExecutor, settings.renderModeProvider, 3);
        SignalTaskFactoryProvider idPair = new SignalTaskFactoryProvider(backgroundExecutor, settings.idProvider);
        // adProvider is both a field and an argument of deviceSignal, so the two share one wrapped
        // provider.
        adProvider = RuleFactory.memoize(new LocaleTaskFactory(settings.languageProvider, 2));
        DeviceSignalFactory deviceSignal = new DeviceSignalFactory(backgroundExecutor, settings.cacheDirProvider,
                requestIdSource, settings.telephonyProvider, this.consentProvider, this.cacheStore, adProvider,
                settings.languageProvider, settings.batteryProvider, 0);
        AppContextSignalFactory appContextSignal = new AppContextSignalFactory(backgroundExecutor,
                settings.contextSource, 4);
        RpProviderSource preloadInstance = RpProviderSource.ofNullable(preloadSettings);
        InstanceSignalFactory preloadSignal = new InstanceSignalFactory(preloadInstance, 1);
        // adapterTask combines adapterProvider with clockProvider rather than with the background
        // scheduler.
        TaskProviderFactory adapterTask = new TaskProviderFactory(this.adapterProvider, this.clockProvider, 4);
        AudioSignalFactory audioSignal = new AudioSignalFactory(settings.audioProvider, this.cacheStore,
                requestIdSource);
        ContextTaskFactory debugTask = new ContextTaskFactory(backgroundExecutor, settings.debugSettingsProvider, 3);
        CacheSignalFactory cacheSignal = new CacheSignalFactory(settings.cacheDirProvider, requestIdSource,
                this.consentProvider, this.cacheStore, settings.appInstance);
        RegionFactory executorRegion = new RegionFactory(backgroundExecutor, this.cacheStore, 1);
        StorageSignalFactory storageSignal = new StorageSignalFactory(settings.contextSource, settings.idProvider,
                settings.cacheDirProvider);
        DisplaySignalFactory displaySignal = new DisplaySignalFactory(backgroundExecutor, this.cacheStore,
                settings.displayProvider, 1);
        AppOpenSignalFactory contextAppOpen = new AppOpenSignalFactory(settings.contextSource, 1);
        ParserFactory contextParser = new ParserFactory(settings.contextSource, backgroundExecutor, this.cacheStore, 2);
        // 35 single signal providers and one collection provider
        SetProviderBuilder signalSetBuilder = new SetProviderBuilder(35, 1);
        // Only this call adds a collection provider; the 35 addProvider calls that follow match
        // the counts passed to the builder, so adding or removing a call means changing those
        // counts as well.
        signalSetBuilder.addCollectionProvider(collectionSignal);
        signalSetBuilder.addProvider(batchSignal);
        signalSetBuilder.addProvider(contextSignal);
        signalSetBuilder.addProvider(executorSignal);
        signalSetBuilder.addProvider(listSignal);
        signalSetBuilder.addProvider(localeSignal);
        signalSetBuilder.addProvider(consentSignal);
        signalSetBuilder.addProvider(requestIdOptOut);
        signalSetBuilder.addProvider(stateTask);
        signalSetBuilder.addProvider(contextTask);
        signalSetBuilder.addProvider(pageSignal);
        signalSetBuilder.addProvider(manifestCollector);
        signalSetBuilder.addProvider(versionSignal);
        signalSetBuilder.addProvider(contextTaskSignal);
        signalSetBuilder.addProvider(viewSignal);
        signalSetBuilder.addProvider(versionValidator);
        // primarySignalSource from settings is added directly here and was also passed into
        // contextSignal above.
        signalSetBuilder.addProvider(this.settings.primarySignalSource);
        signalSetBuilder.addProvider(contextTaskFactory);
        signalSetBuilder.addProvider(this.settings.secondarySignalSource);
        signalSetBuilder.addProvider(executorLocaleTask);
        signalSetBuilder.addProvider(windowSignal);
        signalSetBuilder.addProvider(executorMetrics);
        signalSetBuilder.addProvider(renderModeCounter);
        signalSetBuilder.addProvider(idPair);
        signalSetBuilder.addProvider(deviceSignal);
        signalSetBuilder.addProvider(appContextSignal);
        signalSetBuilder.addProvider(preloadSignal);
        signalSetBuilder.addProvider(adapterTask);
        signalSetBuilder.addProvider(audioSignal);
        signalSetBuilder.addProvider(debugTask);
        signalSetBuilder.addProvider(cacheSignal);
        signalSetBuilder.addProvider(executorRegion);
        signalSetBuilder.addProvider(storageSignal);
        signalSetBuilder.addProvider(displaySignal);
        signalSetBuilder.addProvider(contextAppOpen);
        signalSetBuilder.addProvider(contextParser);
        SetSupplier signalSet = signalSetBuilder.build();
        // Aggregates the full signal set together with signalProvider and
        // settings.reportingProvider; sessionProvider is its only consumer.
        SignalAggregator signalAggregator = new SignalAggregator(settings.contextSource, signalSet, signalProvider,
                settings.reportingProvider);
        // sessionProvider joins the pipeline, page, model, adapter and timer providers with the
        // aggregator; requestSignal and actionProvider both take it.
        this.sessionProvider = new AdInfoBundleProvider(this.pipelineProvider, settings.versionInfo, this.bundleHolder,
                timerHolder, this.pageProvider, this.modelProvider, settings.uiExecutor, this.adapterProvider,
                signalAggregator, this.cacheStore);
        RequestSignalFactory requestSignal = new RequestSignalFactory(settings.contextSource, this.sessionProvider,
                this.callbackProvider, eventSource, settings.uiExecutor);
        // requestSignal feeds formatProvider on the UI executor, formatProvider feeds
        // cacheProvider on the background scheduler, and cacheProvider ends up in the poller set.
        this.formatProvider = RuleFactory.memoize(new SchedulerFactory(requestSignal, settings.uiExecutor, 3));
        this.cacheProvider = RuleFactory.memoize(new PairFactory(this.formatProvider, backgroundExecutor, 2));
        // The poller set holds five single providers, each already built above, and two collection
        // providers; capacities 5 and 2 match those adds.
        List pollerSignals = new ArrayList<>(5);
        List pollerCollections = new ArrayList<>(2);
        pollerSignals.add(initializer);
        pollerSignals.add(taskProvider);
        pollerSignals.add(this.validatorProvider);
        pollerCollections.add(cookieStore);
        pollerCollections.add(this.flagStore);
        pollerSignals.add(this.loaderFactory);
        pollerSignals.add(this.cacheProvider);
        SetSupplier pollerSet = new SetSupplier(pollerSignals, pollerCollections);
        // poller() returns the value of this provider.
        this.pollerProvider = RuleFactory.memoize(new PollerFactory(config, pollerSet));
        // stateCursor is a second wrapper over the same StateSource, used only by stateProvider.
        StateCursorSource stateCursor = new StateCursorSource(stateSource);
        this.threadProvider = RuleFactory.memoize(ThreadProviderFactory.INSTANCE);
        // The same DeviceSignalFactory class as deviceSignal, but a separate instance with a
        // different argument list.
        this.stateProvider = RuleFactory.memoize(new DeviceSignalFactory(this.reporterProvider, settings.versionInfo,
                this.batchProvider, settings.connectivityProvider, this.consentProvider, stateCursor,
                this.threadProvider, settings.executorProvider, settings.permissionProvider, 1));
        // Wraps this component while its constructor is still running; appOpenRenderer receives
        // the wrapper.
        RpProviderSource selfInstance = RpProviderSource.of(self);
        this.eventProvider = RuleFactory.memoize(new EventFactory(settings.contextSource, settings.cacheDirProvider,
                settings.trackerState, signalProvider, 0));
        AppOpenSignalFactory appOpenSignal = new AppOpenSignalFactory(settings.appOpenSettings, 0);
        // pathProvider combines consent, permission, event, loader and app-open inputs and is used
        // only by appOpenRenderer.
        this.pathProvider = RuleFactory.memoize(new QueryPathFactory(this.consentProvider, settings.permissionProvider,
                this.eventProvider, settings.versionInfo, settings.requestQueue, this.loaderProvider, appOpenSignal));
        AppOpenRendererFactory appOpenRenderer = new AppOpenRendererFactory(selfInstance, this.consentProvider,
                settings.appOpenProvider, this.pathProvider, 1);
        MapProviderBuilder rendererBuilder = new MapProviderBuilder(1);
        // The single renderer entry is stored under this key; limitProvider wraps the resulting
        // map.
        rendererBuilder.put("FirstPartyRendererAppOpen", appOpenRenderer);
        MapProvider rendererMap = rendererBuilder.build();
        this.limitProvider = RuleFactory.memoize(new MapSupplier(rendererMap, 0));
        // renderGroup gathers the pipeline, reporter, poller, state, limit and metrics providers
        // and is passed only to actionProvider.
        RenderGroupFactory renderGroup = new RenderGroupFactory(settings.contextSource, this.pipelineProvider,
                this.reporterProvider, this.pollerProvider, this.stateProvider, settings.statsProvider,
                this.limitProvider, settings.cacheDirProvider, this.metricsProvider, signalProvider);
        StageTaskFactory contextStage = new StageTaskFactory(contextHolder, this.decoderProvider);
        this.headerProvider = RuleFactory.memoize(new HeaderFactory(schedulerProvider));
        List sinkSignals = new ArrayList<>(2);
        List sinkCollections = Collections.emptyList();
        sinkSignals.add(contextStage);
        sinkSignals.add(this.headerProvider);
        SetSupplier sinkSet = new SetSupplier(sinkSignals, sinkCollections);
        // sinkSet holds contextStage and headerProvider as single providers.
        this.sinkProvider = RuleFactory.memoize(new RenderSettingFactory(sinkSet, 2));
        // Built from a literal null and passed to ActionFactory, so ActionFactory receives
        // whatever ofNullable yields for an absent value.
        RpProviderSource emptyInstance = RpProviderSource.ofNullable(null);
        BannerContextFactory bannerContext = new BannerContextFactory(settings.contextSource);
        // bannerSettings is shared by htmlBanner and nativeBundle.
        BannerSettingsSource bannerSettings = new BannerSettingsSource(settings.bannerSettings);
        // htmlBanner is passed to both bannerView and viewBinder.
        HtmlBannerFactory htmlBanner = new HtmlBannerFactory(settings.contextSource, settings.appOpenProvider,
                settings.htmlLoader, bannerSettings, settings.webViewProvider, settings.flagsProvider);
        BannerViewFactory bannerView = new BannerViewFactory(bannerContext, htmlBanner, settings.flagsProvider,
                settings.contextSource, settings.versionInfo);
        ConsentViewFactory consentView = new ConsentViewFactory(this.consentProvider);
        ViewBinderFactory viewBinder = new ViewBinderFactory(consentView, htmlBanner);
        WebViewFactory webView = new WebViewFactory(settings.contextSource, this.cacheStore, viewBinder,
                settings.cacheDirProvider, this.callbackProvider, signalProvider);
        ProviderListBuilder webViewListBuilder = new ProviderListBuilder();
        webViewListBuilder.add(webView);
        // A provider list holding just webView; nativeView takes it.
        ProviderList webViewList = webViewListBuilder.build();
        RegionFactory contextRegion = new RegionFactory(contextHolder, this.decoderProvider);
        this.resultProvider = RuleFactory.memoize(new ConsentSignalFactory(schedulerProvider, backgroundExecutor, 1));
        this.batchCounter = RuleFactory.memoize(new BatchCounterFactory(settings.contextSource, this.cacheStore,
                settings.versionInfo, settings.uiExecutor, settings.packageManagerProvider, settings.flagsProvider));
        this.linkProvider = RuleFactory.memoize(new LinkFactory(adLoaderSettings, this.batchCounter, 1));
        this.buttonProvider = RuleFactory.memoize(new ButtonFactory(storageProvider, parserProvider));
        QuerySignalFactory querySignal = new QuerySignalFactory(adSettings, this.tokenProvider);
        HolderSignalFactory holderSignal = new HolderSignalFactory(config);
        TaskProviderFactory networkTask = new TaskProviderFactory(this.networkProvider, backgroundExecutor, 1);
        WindowContextFactory windowContext = new WindowContextFactory(settings.contextSource,
                settings.windowManagerProvider);
        this.recordProvider = RuleFactory.memoize(new TaskProviderFactory(windowContext, backgroundExecutor, 2));
        // The action set has six single providers and two collection providers, querySignal and
        // holderSignal; capacities 6 and 2 match those adds.
        List actionSignals = new ArrayList<>(6);
        List actionCollections = new ArrayList<>(2);
        actionSignals.add(contextRegion);
        actionSignals.add(this.resultProvider);
        actionSignals.add(this.linkProvider);
        actionSignals.add(this.buttonProvider);
        actionCollections.add(querySignal);
        actionCollections.add(holderSignal);
        actionSignals.add(networkTask);
        actionSignals.add(this.recordProvider);
        SetSupplier actionSet = new SetSupplier(actionSignals, actionCollections);
        SignalSetSource actionSignalSet = new SignalSetSource(actionSet);
        // nativeView combines the web view list with the action signal set and is passed only to
        // actionProvider.
        NativeViewFactory nativeView = new NativeViewFactory(webViewList, actionSignalSet);
        TrackingAdapter trackingAdapter = new TrackingAdapter(settings.contextSource, settings.cacheDirProvider);
        TrackingFactory trackingFactory = new TrackingFactory(trackingAdapter);
        TrackingSignalFactory trackingSignal = new TrackingSignalFactory(trackingFactory, this.pipelineProvider);
        RecordAdapter recordAdapter = new RecordAdapter(settings.contextSource, settings.cacheDirProvider);
        NativeBundleFactory nativeBundle = new NativeBundleFactory(settings.contextSource, settings.mediaSettings,
                settings.nativeSettings, bannerSettings);
        RecordFactory recordFactory = new RecordFactory(recordAdapter, nativeBundle);
        // pageAdapter wraps recordFactory, which pairs the record adapter with the native bundle.
        PageAdapterFactory pageAdapter = new PageAdapterFactory(recordFactory, this.pipelineProvider, this.cacheStore,
                settings.versionInfo, settings.flagsProvider, signalProvider, settings.contextSource);
        // Takes thirteen collaborators built above, so it must come after all of them;
        // actionHandler() returns its value.
        this.actionProvider = RuleFactory.memoize(new ActionFactory(sessionFactory, this.cacheStore,
                this.pipelineProvider, this.debugConfig, renderGroup, this.sinkProvider, emptyInstance, bannerView,
                this.sessionProvider, nativeView, this.metricsProvider, trackingSignal, pageAdapter));
        // No factory in this constructor takes any field assigned from here to the end; they are
        // built from config, from contextHolder with decoderProvider, from adSettings with
        // tokenProvider, or from schedulerProvider with the background scheduler.
        windowProvider = new WindowSource(adSettings, this.tokenProvider);
        appStateProvider = new LazyExecutorSupplier(config, 1);
        networkClient = new SetFactory(contextHolder, this.decoderProvider, 1);
        timestampSource = new ListFactory(this.tokenProvider);
        urlProvider = new ValueSupplier4(config, 1);
        reportSink = new ReportSinkFactory(contextHolder, this.decoderProvider, 0);
        consentFlag = RuleFactory.memoize(new ConsentFlagFactory(schedulerProvider, backgroundExecutor, 1));
        mediaProvider = new MediaSource(this.tokenProvider);
        tokenStore = new MapSupplier(config, 1);
        trackerProvider = new SupplierTask(contextHolder, this.decoderProvider, 1);
        sizeProvider = RuleFactory.memoize(new StateTaskFactory(schedulerProvider, backgroundExecutor, 0));
        userProvider = new UserSource(this.tokenProvider);
        tagProvider = new TagSource(config);
        scopeProvider = new ScopeSource(config);
        channelProvider = new SupplierFactory(config, 1);
        bannerProvider = new ProviderDispatch(config, 2);
        identityProvider = RuleFactory.memoize(new LinkFactory(contextHolder, this.decoderProvider, 0));
        accountProvider = RuleFactory.memoize(new AccountFactory(schedulerProvider, backgroundExecutor, 1));
        versionProvider = RuleFactory.memoize(new DisplaySignalFactory(storageProvider, backgroundExecutor,
                parserProvider, 0));
        keyProvider = new NetworkFactory(adSettings, this.tokenProvider);
        contextProvider = new ContextValueSource(config, 2);
        localeProvider = new QueueFactory(config, 2);
        regionProvider = RuleFactory.memoize(new RegionFactory(this.formatProvider, backgroundExecutor, 0));
        mediaSink = new MediaSinkSource(config, 1);
        DataFactory adapterData = new DataFactory(adSettings, this.tokenProvider);
        AdapterSignalSource adapterSignal = new AdapterSignalSource(config, 1);
        // The adapter set has no single providers, only the two collection members added below.
        List adapterSignals = Collections.emptyList();
        List adapterCollections = new ArrayList<>(2);
        adapterCollections.add(adapterData);
        adapterCollections.add(adapterSignal);
        SetSupplier adapterSet = new SetSupplier(adapterSignals, adapterCollections);
        adapterHolder = RuleFactory.memoize(new VerticalOptOutFactory(adapterSet, 1));
        typeRegistry = new TypeRegistrySource(config, 2);
        deviceProvider = new DeviceSource();
        lifecycleProvider = new LifecycleSource(config, 1);
        // holderCollector is the only member of the attribute set, added as a collection provider.
        SignalCollector holderCollector = new SignalCollector(config, 2);
        List attributeSignals = Collections.emptyList();
        List attributeCollections = new ArrayList<>(1);
        attributeCollections.add(holderCollector);
        SetSupplier attributeSet = new SetSupplier(attributeSignals, attributeCollections);
        attributeProvider = RuleFactory.memoize(new RenderSettingFactory(attributeSet, 1));
        sessionFactoryProvider = new SessionFactorySource(config, 2);
        optOutProvider = new OptOutSource(config, 1);
    }

    @Override
    public final SessionState sessionState() {
        // Reads the field on each call rather than caching it, so later changes to the StateSource
        // are visible; the value is still handed to Preconditions2.checkProvided before it is
        // returned.
        SessionState result = context.sessionState;
        Preconditions2.checkProvided(result);
        return result;
    }

    @Override
    public final RequestComponent newRequestComponent(RequestModule requestModule, AdModule adModule) {
        // Passes self, the same reference as this, so every RequestComponent shares this
        // component's fields.
        return new RequestComponent(settings, this.self, requestModule, adModule);
    }

    @Override
    public final DeviceState deviceState() {
        // Read from the Holder on each call, not stored at construction.
        return executor.deviceState;
    }

    @Override
    public final ActionHandler actionHandler() {
        // The cast throws ClassCastException if the provider yields anything other than an
        // ActionHandler; the same holds for poller() and signalStore().
        return (ActionHandler) this.actionProvider.get();
    }

    @Override
    public final Poller poller() {
        // Gets the value from the provider built over config and the poller set.
        return (Poller) this.pollerProvider.get();
    }

    @Override
    public final SignalStore signalStore() {
        // Returns the value of the signal provider that the constructor built first and shared
        // across the graph.
        return (SignalStore) this.signalProvider.get();
    }
}
