/*
 * Builds, in its constructor, a graph of suppliers for one ad request from four inputs: a shared
 * signal component, app-level services, the adapter config and a signal provider. Each supplier
 * field comes from RuleFactory.memoize over a factory object that receives suppliers assigned
 * earlier, so later stages draw on earlier ones. Many stages are grouped into SetSupplier objects
 * that pair a list of single entries with a list of collection suppliers. The constructor itself
 * calls get() on no supplier. Only the create methods and getters call get() and cast the results,
 * to assemble an InterstitialShower, AdEventListener6 or ImpressionReporter.
 */
package app.ads4;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdComponentContainer extends AdComponentBase {
    /**
     * The shared signal component; its clock, appContext, executorFactory, connectionManager,
     * bundleProvider and other suppliers feed many stages, and its monitor is read in
     * createInterstitialShower.
     */
    public final SignalGenerationComponent signals;
    /**
     * App-level services; besides supplying stage inputs, its environment, requestTracker,
     * appIdentifier, taskCreator, factory and appEventPublisher are read at call time by the
     * create methods.
     */
    public final AppServices services;
    /**
     * Created here and shared by signalListener, stage19 and signalMapBinding, so all three
     * receive the same ResourceReleaser instance.
     */
    public final ResourceReleaser resourceReleaser;
    /**
     * Source of the ad load context, request info, ad unit id and request params read in
     * createInterstitialShower; also handed to sessionProvider, clockHolder and frameRule.
     */
    public final AdapterConfig adapterConfig;
    /**
     * Paired with many stages in the constructor; createInterstitialShower also reads its
     * eventSink and resultSink and calls its collectHandlers.
     */
    public final SignalProvider2 signalProvider;
    /**
     * keyParams1 and keyParams2 are separate instances: keyParams2 goes into stage29 and
     * keyParams1 into stage30, which also receives stage29.
     */
    public final KeyParameters keyParams1;
    public final KeyParameters keyParams2;
    /**
     * Built once from adapterConfig and handed to most stages that need session data, so they all
     * share one SessionProvider.
     */
    public final SessionProvider sessionProvider;
    /**
     * Each ScopedSupplier field from here down is assigned once in the constructor from
     * RuleFactory.memoize; some are later read through get() and cast to a concrete type by the
     * methods below.
     */
    public final ScopedSupplier preferences;
    public final ScopedSupplier signalListener;
    public final ScopedSupplier signalsA;
    public final ScopedSupplier encoder;
    public final ScopedSupplier factory;
    public final ScopedSupplier bundleA;
    public final ScopedSupplier bundleB;
    public final ScopedSupplier aggregator;
    public final ScopedSupplier signalTask;
    public final ScopedSupplier signalSource;
    public final ScopedSupplier stage1;
    public final ScopedSupplier stage2;
    public final ScopedSupplier stage3;
    public final ScopedSupplier stage4;
    public final ScopedSupplier stage5;
    public final ScopedSupplier stage6;
    public final ScopedSupplier stage7;
    public final ScopedSupplier stage8;
    public final ScopedSupplier stage9;
    public final ScopedSupplier stage10;
    public final ScopedSupplier stage11;
    public final ScopedSupplier stage12;
    public final ScopedSupplier starter;
    public final ScopedSupplier sessionSet;
    public final ScopedSupplier stage13;
    public final ScopedSupplier stage14;
    public final ScopedSupplier stage15;
    public final ScopedSupplier stage16;
    public final ScopedSupplier listenerSource;
    public final ScopedSupplier stage17;
    public final ScopedSupplier classSource;
    public final ScopedSupplier stage18;
    public final ScopedSupplier sessionListeners;
    public final ScopedSupplier stage19;
    public final ScopedSupplier clickListeners;
    public final ScopedSupplier signalMap;
    public final ScopedSupplier stage20;
    public final ScopedSupplier stage21;
    public final ScopedSupplier config;
    public final ScopedSupplier adSource;
    public final ScopedSupplier stage22;
    public final ScopedSupplier holdingLayer;
    public final ScopedSupplier stage23;
    public final ScopedSupplier serviceResult;
    public final ScopedSupplier stage24;
    public final ScopedSupplier adTimeout;
    public final ScopedSupplier stage25;
    public final ScopedSupplier stage26;
    public final ScopedSupplier overlayData;
    public final ScopedSupplier stage27;
    public final ScopedSupplier stage28;
    public final ScopedSupplier stage29;
    public final ScopedSupplier stage30;
    public final ScopedSupplier stage31;
    public final ScopedSupplier activeViewHost;

    // Wires every supplier of this component in dependency order.
    public AdComponentContainer(SignalGenerationComponent component, AppServices services, AdapterConfig adapterConfig, SignalProvider2 provider) {
        this.signals = component;
        this.services = services;
        resourceReleaser = new ResourceReleaser();
        // Used only inside defaultsPair, which becomes one of the two single entries of the
        // signalSource set.
        SignalDefaults signalDefaults = new SignalDefaults();
        this.adapterConfig = adapterConfig;
        this.signalProvider = provider;
        keyParams1 = new KeyParameters();
        keyParams2 = new KeyParameters();
        this.sessionProvider = new SessionProvider(adapterConfig);
        ScopedSupplier contextFactory = services.factory;
        BuildInfo buildInfo = component.buildInfo;
        // Built first among the memoized suppliers because signalListener, and later stage19, both
        // take it.
        preferences = RuleFactory.memoize(new SignalPreferencesProvider(contextFactory, this.sessionProvider, buildInfo));
        signalListener = RuleFactory.memoize(new SignalListenerProvider(resourceReleaser, preferences));
        ScopedSupplier sessionState = component.sessionState;
        // ProviderFactory5 is built again for holdingLayer with 2.
        signalsA = RuleFactory.memoize(new ProviderFactory5(sessionState, 1));
        this.encoder = RuleFactory.memoize(new JsonSupplier2(this.sessionProvider, 0));
        TimeSource clock = component.clock;
        HashSpec defaultSpec = HashTableUtil.defaultSpec;
        // This container's own factory, built from sessionProvider, clock, encoder and
        // HashTableUtil.defaultSpec; it is a different supplier from services.factory, which
        // createInterstitialShower casts to Context.
        this.factory = RuleFactory.memoize(new ArgsSupplier(this.sessionProvider, clock, this.encoder, defaultSpec, 0));
        AppContextSupplier appContext = component.appContext;
        // bundleA and bundleB both derive from factory; together with signalsA they are inputs of
        // aggregator.
        bundleA = RuleFactory.memoize(new ClientSupplier(appContext, this.factory, 0));
        bundleB = RuleFactory.memoize(new BundleSupplier(this.factory, signalsA));
        ScopedSupplier executorFactory = component.executorFactory;
        ScopedSupplier taskExecutor = component.taskExecutor;
        ScopedSupplier jsonEncoder = this.encoder;
        this.aggregator = RuleFactory.memoize(new SignalBundleProvider(signalsA, bundleA, executorFactory, bundleB, taskExecutor));
        // Reused throughout, later also under the local name executor, so every stage given a
        // background scheduler shares Executors2.BACKGROUND.
        Scheduler backgroundExecutor = Executors2.BACKGROUND;
        // signalTask, stage11, stage21 and stage27 are four suppliers built from the same three
        // inputs, aggregator, this background scheduler and encoder (here as jsonEncoder), each
        // through a different factory class.
        signalTask = RuleFactory.memoize(new ServiceFactory10(this.aggregator, backgroundExecutor, jsonEncoder, 0));
        // throwSource is passed to stage4 and stage12, and throwSourceProvider wraps it for
        // defaultsPair.
        ThrowSource throwSource = new ThrowSource(provider);
        ThrowSourceProvider throwSourceProvider = new ThrowSourceProvider(throwSource);
        SupplierPair defaultsPair = new SupplierPair(signalDefaults, throwSourceProvider, 1);
        int elements = SetSupplier.elements;
        // The first list collects single entries and the second collection suppliers; adds are
        // interleaved, but only the order within each list matters. Here two entries
        // (signalListener, defaultsPair) and three collections (serviceY, serviceZ, signalTask)
        // fill capacities 2 and 3 exactly.
        List signalItems = new ArrayList<>(2);
        List signalCollections = new ArrayList<>(3);
        signalCollections.add(services.serviceY);
        signalCollections.add(services.serviceZ);
        signalItems.add(signalListener);
        signalCollections.add(signalTask);
        signalItems.add(defaultsPair);
        SetSupplier signalSet = new SetSupplier(signalItems, signalCollections);
        this.signalSource = RuleFactory.memoize(new ListenerSet(signalSet, 0));
        // Root of seven stages: stage2, stage8, stage9, stage16, stage18, stage20 and stage23 each
        // pair stage1 with the component's executorFactory; createInterstitialShower casts its
        // value to CallbackSet.
        this.stage1 = RuleFactory.memoize(VideoCallbackAdapter.PASSTHROUGH);
        ScopedSupplier executorFactory1 = component.executorFactory;
        this.stage2 = RuleFactory.memoize(new ProviderFactory4(this.stage1, executorFactory1, 0));
        // clockHolder and frameRule are plain objects over adapterConfig; frameRule is used only
        // by stage3, clockHolder by stage4, stage5 and stage6.
        ClockHolder clockHolder = new ClockHolder(adapterConfig);
        FrameRule frameRule = new FrameRule(adapterConfig);
        ScopedSupplier connectionManager = component.connectionManager;
        ScopedSupplier bundleProvider = component.bundleProvider;
        ScopedSupplier serviceX = services.serviceX;
        // Holds stage2 until it is added as a single entry of the stage14 set.
        ScopedSupplier secondStage = this.stage2;
        // ConditionalProvider with trailing 1; stage13 builds the same class with 0 and entirely
        // different inputs.
        stage3 = RuleFactory.memoize(new ConditionalProvider(connectionManager, bundleProvider, this.sessionProvider, frameRule, serviceX, 1));
        SupplierFactory supplierFactory = new SupplierFactory(provider, 0);
        AppContextSupplier appContext1 = component.appContext;
        ScopedSupplier executorFactory2 = component.executorFactory;
        ScopedSupplier scheduledService = component.scheduledService;
        ScopedSupplier serviceI = services.serviceI;
        // The component's signalSource supplier, not this container's signalSource field assigned
        // above.
        ScopedSupplier signalSourceSupplier = component.signalSource;
        ScopedSupplier serviceJ = services.serviceJ;
        ScopedSupplier bundleAggregator = this.aggregator;
        ConnectivityProvider connectivity = component.connectivity;
        ScopedSupplier firstStage = this.stage1;
        ScopedSupplier serviceX1 = services.serviceX;
        ClockHolder clockHolderRef;
        SessionProvider sessionProviderRef;
        // clockHolderRef and sessionProviderRef are assigned inside this argument list and reused
        // for stage5; they refer to the same objects as clockHolder and sessionProvider.
        this.stage4 = RuleFactory.memoize(new ServiceFactory4(appContext1, executorFactory2, scheduledService, clockHolderRef = clockHolder,
                sessionProviderRef = this.sessionProvider, serviceI, stage3, supplierFactory, throwSource, signalSourceSupplier, serviceJ,
                connectivity, serviceX1));
        // Wraps stage4 with the background scheduler without memoize; it becomes a single entry of
        // the stage14 set.
        ServiceFactory13 fourthStageTask = new ServiceFactory13(this.stage4, backgroundExecutor, 0);
        AppContextSupplier appContext2 = component.appContext;
        ScopedSupplier timerProvider = component.timerProvider;
        ScopedSupplier uriProvider = component.uriProvider;
        ScopedSupplier connectionManager1 = component.connectionManager;
        this.stage5 = RuleFactory.memoize(new ServiceFactory11(appContext2, timerProvider, uriProvider, clockHolderRef, sessionProviderRef, connectionManager1, 0));
        AppContextSupplier appContext3 = component.appContext;
        ScopedSupplier timerProvider1 = component.timerProvider;
        ScopedSupplier connectionManager2 = component.connectionManager;
        ScopedSupplier componentSignalProvider = component.signalProvider;
        ScopedSupplier serviceY2 = services.serviceY2;
        // stage5 and stage6 share appContext, timerProvider, clockHolder, sessionProvider and
        // connectionManager; stage7, stage15, stage22 and stage24 each combine the two.
        this.stage6 = RuleFactory.memoize(new ServiceFactory12(appContext3, timerProvider1, clockHolder, this.sessionProvider, connectionManager2,
                componentSignalProvider, serviceY2));
        stage7 = RuleFactory.memoize(new ServiceFactory9(this.stage5, backgroundExecutor, this.stage6, 1));
        ScopedSupplier executorFactory3 = component.executorFactory;
        ScopedSupplier firstStageRef;
        stage8 = RuleFactory.memoize(new ComponentFactory2(firstStageRef = firstStage, executorFactory3, 1));
        ScopedSupplier executorFactory4 = component.executorFactory;
        stage9 = RuleFactory.memoize(new PackageInfoFactory(firstStageRef, executorFactory4, 0));
        // One entry, stage9, and one collection, services.serviceJ0; stage10 then feeds
        // jsonSetProvider, which joins the starter set.
        List stage10Items = new ArrayList<>(1);
        List stage10Collections = new ArrayList<>(1);
        stage10Collections.add(services.serviceJ0);
        stage10Items.add(stage9);
        SetSupplier stage10Set = new SetSupplier(stage10Items, stage10Collections);
        this.stage10 = RuleFactory.memoize(new SwitchServiceFactory(stage10Set, this.sessionProvider, 1));
        JsonSetProvider jsonSetProvider = new JsonSetProvider(this.stage10, backgroundExecutor, 0);
        // A second unmemoized wrapper of stage4 on the background scheduler, placed in the starter
        // set.
        ResultProducer resultProducer = new ResultProducer(this.stage4, backgroundExecutor, 1);
        this.stage11 = RuleFactory.memoize(new SwitchingProvider3(bundleAggregator, backgroundExecutor, jsonEncoder, 0));
        AppContextSupplier appContext4 = component.appContext;
        TimeSource clock1 = component.clock;
        // Shared by stage12 and stage13.
        SignalDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        ScopedSupplier fourthStage = this.stage4;
        ScopedSupplier fifthStage = this.stage5;
        ScopedSupplier sixthStage = this.stage6;
        ScopedSupplier eleventhStage = this.stage11;
        this.stage12 = RuleFactory.memoize(new ServiceFactory17(appContext4, throwSource, this.sessionProvider, clock1, defaultDispatcher));
        // twelfthStagePair, twelfthStageBinding and twelfthStageSource each pair provider with
        // stage12, through three different classes.
        SupplierPair twelfthStagePair = new SupplierPair(provider, this.stage12, 0);
        // Seven entries (serviceF0, serviceG0, stage7, stage8, jsonSetProvider, resultProducer,
        // twelfthStagePair) and three collections (serviceH0, serviceI0, stage11) fill capacities
        // 7 and 3 exactly.
        List starterItems = new ArrayList<>(7);
        List starterCollections = new ArrayList<>(3);
        starterItems.add(services.serviceF0);
        starterItems.add(services.serviceG0);
        starterCollections.add(services.serviceH0);
        starterCollections.add(services.serviceI0);
        starterItems.add(stage7);
        starterItems.add(stage8);
        starterItems.add(jsonSetProvider);
        starterItems.add(resultProducer);
        starterCollections.add(eleventhStage);
        starterItems.add(twelfthStagePair);
        SetSupplier starterSet = new SetSupplier(starterItems, starterCollections);
        starter = RuleFactory.memoize(new SetProviderFactory(starterSet, 0));
        ScopedSupplier scheduledService1 = component.scheduledService;
        ScopedSupplier twelfthStage = this.stage12;
        // Depends on starter, so starter is assigned first; sessionSet is then paired with
        // provider in sessionSignalSource, sessionEntry and sessionSetProviderEntry, wrapped by
        // sessionSetEntry, and read in createInterstitialShower.
        this.sessionSet = RuleFactory.memoize(new SessionSetFactory(starter, this.sessionProvider, scheduledService1, backgroundExecutor, 0));
        SessionSignalSource sessionSignalSource = new SessionSignalSource(provider, this.sessionSet, 1);
        AppContextSupplier appContext5 = component.appContext;
        AppInfoHolder appInfo = services.appInfo;
        // configSupplier and resultSupplier feed only stage13, which createInterstitialShower
        // casts to ConfigBundle and stage13Bundle wraps for the stage14 set.
        ConfigSupplier configSupplier = new ConfigSupplier(appContext5, appInfo);
        ResultSupplier resultSupplier = new ResultSupplier(provider);
        ScopedSupplier preferencesProvider = component.preferencesProvider;
        stage13 = RuleFactory.memoize(new ConditionalProvider(configSupplier, appContext5, preferencesProvider, resultSupplier, defaultDispatcher, 0));
        BundleSupplier stage13Bundle = new BundleSupplier(stage13);
        // Five entries (serviceA0, serviceE0, stage2, fourthStageTask, stage13Bundle) and three
        // collections (serviceB0, serviceC0, sessionSignalSource).
        List stage14Items = new ArrayList<>(5);
        List stage14Collections = new ArrayList<>(3);
        stage14Items.add(services.serviceA0);
        stage14Collections.add(services.serviceB0);
        stage14Collections.add(services.serviceC0);
        stage14Items.add(services.serviceE0);
        stage14Items.add(secondStage);
        stage14Items.add(fourthStageTask);
        stage14Collections.add(sessionSignalSource);
        stage14Items.add(stage13Bundle);
        SetSupplier stage14Set = new SetSupplier(stage14Items, stage14Collections);
        ScopedSupplier stage14Ref;
        // stage14 feeds signalMap and activeViewHost and is cast to CollectionAdapter by both
        // createAdEventListener and createImpressionReporter.
        stage14 = stage14Ref = RuleFactory.memoize(new JsonSupplier2(stage14Set, 1));
        ScopedSupplier fifthStageRef;
        ScopedSupplier sixthStageRef;
        // ServiceFactory14 with trailing 2 over stage5 and stage6; stage21 builds the same class
        // with 0 over aggregator and encoder.
        stage15 = RuleFactory.memoize(new ServiceFactory14(fifthStageRef = fifthStage, backgroundExecutor, sixthStageRef = sixthStage, 2));
        ScopedSupplier executorFactory5 = this.signals.executorFactory;
        ScopedSupplier firstStageAlias;
        stage16 = RuleFactory.memoize(new ProviderFactory6(firstStageAlias = firstStageRef, executorFactory5, 1));
        ScopedSupplier fourthStageRef;
        // A third unmemoized wrapper of stage4, added to the listenerSource set.
        CallbackSource callbackSource = new CallbackSource(fourthStageRef = fourthStage);
        // Five entries (serviceK0, serviceL0, stage15, stage16, callbackSource) and two
        // collections (serviceM0, serviceN0).
        List listenerSourceItems = new ArrayList<>(5);
        List listenerSourceCollections = new ArrayList<>(2);
        listenerSourceItems.add(this.services.serviceK0);
        listenerSourceItems.add(this.services.serviceL0);
        listenerSourceCollections.add(this.services.serviceM0);
        listenerSourceCollections.add(this.services.serviceN0);
        listenerSourceItems.add(stage15);
        listenerSourceItems.add(stage16);
        listenerSourceItems.add(callbackSource);
        SetSupplier listenerSourceSet = new SetSupplier(listenerSourceItems, listenerSourceCollections);
        ScopedSupplier listenerSourceRef;
        this.listenerSource = listenerSourceRef = RuleFactory.memoize(new ListenerSourceFactory(listenerSourceSet, 1));
        ScopedSupplier bundleProvider1 = this.signals.bundleProvider;
        // stage17 reaches the classSource set only through classSourceEntry, its single entry
        // beside the collection services.serviceO0.
        this.stage17 = RuleFactory.memoize(new SessionUriFactory(this.sessionProvider, bundleProvider1, 1));
        ClassSourceEntry classSourceEntry = new ClassSourceEntry(this.stage17);
        List classSourceItems = new ArrayList<>(1);
        List classSourceCollections = new ArrayList<>(1);
        classSourceCollections.add(this.services.serviceO0);
        classSourceItems.add(classSourceEntry);
        SetSupplier classSourceSet = new SetSupplier(classSourceItems, classSourceCollections);
        classSource = RuleFactory.memoize(new ClassSourceFactory(classSourceSet, 1));
        ScopedSupplier executorFactory6 = this.signals.executorFactory;
        this.stage18 = RuleFactory.memoize(new ProviderFactory7(firstStageAlias, executorFactory6, 0));
        // One entry, stage18, and one collection, services.serviceP0.
        List sessionListenersItems = new ArrayList<>(1);
        List sessionListenersCollections = new ArrayList<>(1);
        sessionListenersCollections.add(this.services.serviceP0);
        sessionListenersItems.add(this.stage18);
        SetSupplier sessionListenersSet = new SetSupplier(sessionListenersItems, sessionListenersCollections);
        ScopedSupplier sessionListenersRef;
        this.sessionListeners = sessionListenersRef = RuleFactory.memoize(new SessionListenerSetFactory(sessionListenersSet, 1));
        // Pairs the same resourceReleaser and preferences that signalListener received, through
        // ReleaserBinding.
        stage19 = RuleFactory.memoize(new ReleaserBinding(resourceReleaser, preferences, 1));
        ServiceFactory15 fourthStageBinding = new ServiceFactory15(fourthStageRef, backgroundExecutor, 0);
        ProviderFactory6 twelfthStageBinding = new ProviderFactory6(provider, twelfthStage);
        AppServices services1 = this.services;
        ScopedSupplier contextFactory1 = services1.factory;
        TimeSource clock2 = this.signals.clock;
        AppInfoHolder appInfo1 = services1.appInfo;
        ScopedSupplier sessionSetSupplier = this.sessionSet;
        // Built with services.appInfo and trailing 1 as a plain set entry; stage29 builds the same
        // class with keyParams2, environmentInfo and 0, and memoizes it.
        ContextBindingFactory contextBinding = new ContextBindingFactory(provider, contextFactory1, clock2, this.sessionProvider, appInfo1, 1);
        // Eight entries (serviceQ0, serviceR0, serviceS0, serviceW0, stage19, fourthStageBinding,
        // twelfthStageBinding, contextBinding) and three collections (serviceT0, serviceU0,
        // serviceV0).
        List clickListenerItems = new ArrayList<>(8);
        List clickListenerCollections = new ArrayList<>(3);
        clickListenerItems.add(this.services.serviceQ0);
        clickListenerItems.add(this.services.serviceR0);
        clickListenerItems.add(this.services.serviceS0);
        clickListenerCollections.add(this.services.serviceT0);
        clickListenerCollections.add(this.services.serviceU0);
        clickListenerCollections.add(this.services.serviceV0);
        clickListenerItems.add(this.services.serviceW0);
        clickListenerItems.add(stage19);
        clickListenerItems.add(fourthStageBinding);
        clickListenerItems.add(twelfthStageBinding);
        clickListenerItems.add(contextBinding);
        SetSupplier clickListenersSet = new SetSupplier(clickListenerItems, clickListenerCollections);
        clickListeners = RuleFactory.memoize(new SetFactory2(clickListenersSet, 1));
        // Reads from stage14, so it is built after it; signalMapBinding then pairs it with
        // resourceReleaser.
        signalMap = RuleFactory.memoize(new SignalMapper(stage14, 0));
        ProviderFactory8 signalMapBinding = new ProviderFactory8(resourceReleaser, signalMap, 1);
        ScopedSupplier executorFactory7 = this.signals.executorFactory;
        stage20 = RuleFactory.memoize(new ProviderFactory9(firstStageAlias, executorFactory7));
        Scheduler executor;
        stage21 = RuleFactory.memoize(new ServiceFactory14(this.aggregator, executor = backgroundExecutor, this.encoder, 0));
        ProviderFactory4 twelfthStageSource = new ProviderFactory4(provider, twelfthStage);
        // Three entries (signalMapBinding, stage20, twelfthStageSource) and two collections
        // (serviceY0, stage21).
        List configItems = new ArrayList<>(3);
        List configCollections = new ArrayList<>(2);
        configCollections.add(this.services.serviceY0);
        configItems.add(signalMapBinding);
        configItems.add(stage20);
        configCollections.add(stage21);
        configItems.add(twelfthStageSource);
        SetSupplier configSet = new SetSupplier(configItems, configCollections);
        ScopedSupplier configRef;
        config = configRef = RuleFactory.memoize(new ConfigSetFactory(configSet, 1));
        // No single entries: Collections.emptyList() gives an immutable empty list, so calling add
        // on it would throw UnsupportedOperationException; only services.serviceZ0 is a
        // collection.
        List adSourceItems = Collections.emptyList();
        List adSourceCollections = new ArrayList<>(1);
        adSourceCollections.add(this.services.serviceZ0);
        SetSupplier adSourceSet = new SetSupplier(adSourceItems, adSourceCollections);
        adSource = RuleFactory.memoize(new AdSourceFactory(adSourceSet));
        // Reuses the ServiceFactory10 class from signalTask, here with trailing 1 over stage5 and
        // stage6.
        stage22 = RuleFactory.memoize(new ServiceFactory10(fifthStageRef, executor, sixthStageRef, 1));
        ScopedSupplier sessionSetRef;
        SessionEntry sessionEntry = new SessionEntry(provider, sessionSetRef = sessionSetSupplier, 2);
        // holdingLayer's set has stage22 as its only entry and sessionEntry as its only
        // collection.
        List holdingLayerItems = new ArrayList<>(1);
        List holdingLayerCollections = new ArrayList<>(1);
        holdingLayerItems.add(stage22);
        holdingLayerCollections.add(sessionEntry);
        SetSupplier holdingLayerSet = new SetSupplier(holdingLayerItems, holdingLayerCollections);
        holdingLayer = RuleFactory.memoize(new ProviderFactory5(holdingLayerSet, 2));
        ScopedSupplier executorFactory8 = this.signals.executorFactory;
        stage23 = RuleFactory.memoize(new JsonSetProvider(this.stage1, executorFactory8, 1));
        // fourthStageEntry and sessionSetEntry are both TaskEntry, built with and without a
        // trailing number.
        TaskEntry fourthStageEntry = new TaskEntry(this.stage4, 1);
        TaskEntry sessionSetEntry = new TaskEntry(sessionSetRef);
        AppContextSupplier appContext6 = this.signals.appContext;
        ScopedSupplier serviceX2 = this.services.serviceX;
        // ServiceFactory16 with trailing 3 over appContext and serviceX; overlayData builds the
        // same class with config, stage26 and 0. serviceResult is also paired with provider in
        // serviceResultProducer and serviceEntry.
        serviceResult = RuleFactory.memoize(new ServiceFactory16(appContext6, serviceX2, 3));
        ResultProducer serviceResultProducer = new ResultProducer(provider, serviceResult);
        // Three entries (stage23, fourthStageEntry, serviceResultProducer) and two collections
        // (serviceA1, sessionSetEntry); the set is wrapped by CallbackSetEntry, not memoized, and
        // passed to adTimeout.
        List callbackItems = new ArrayList<>(3);
        List callbackCollections = new ArrayList<>(2);
        callbackCollections.add(this.services.serviceA1);
        callbackItems.add(stage23);
        callbackItems.add(fourthStageEntry);
        callbackCollections.add(sessionSetEntry);
        callbackItems.add(serviceResultProducer);
        SetSupplier callbackEntriesSet = new SetSupplier(callbackItems, callbackCollections);
        CallbackSetEntry callbackSetEntry = new CallbackSetEntry(callbackEntriesSet);
        stage24 = RuleFactory.memoize(new ServiceFactory18(this.stage5, this.stage6, 0));
        List stage24Items = new ArrayList<>(1);
        // The reverse of adSource: one entry, stage24, with an immutable empty collections list.
        List stage24Collections = Collections.emptyList();
        stage24Items.add(stage24);
        SetSupplier stage24Set = new SetSupplier(stage24Items, stage24Collections);
        ScopedSupplier scheduledService2 = this.signals.scheduledService;
        // Combines the callback set, the stage24 set, the background scheduler and the component's
        // scheduledService; all three create methods cast its value to ScheduledAdTimeout.
        adTimeout = RuleFactory.memoize(new ScheduledTimeoutFactory(callbackSetEntry, stage24Set, executor, scheduledService2, 0));
        // Maps this container's signalSource and reaches overlayData through overlayEntry and
        // stage26.
        stage25 = RuleFactory.memoize(new ThrowTreeMapper(this.signalSource, 3));
        OverlayEntry overlayEntry = new OverlayEntry(stage25, 0);
        ServiceEntry serviceEntry = new ServiceEntry(provider, serviceResult, 2);
        List stage26Items = new ArrayList<>(1);
        List stage26Collections = new ArrayList<>(1);
        stage26Collections.add(overlayEntry);
        stage26Items.add(serviceEntry);
        SetSupplier stage26Set = new SetSupplier(stage26Items, stage26Collections);
        stage26 = RuleFactory.memoize(new SetFactory2(stage26Set, 2));
        // Depends on config and stage26, so both are assigned first; getOverlayData returns its
        // value.
        overlayData = RuleFactory.memoize(new ServiceFactory16(config, stage26, 0));
        stage27 = RuleFactory.memoize(new ServiceFactory19(this.aggregator, executor, this.encoder, 0));
        ProviderEntry sessionSetProviderEntry = new ProviderEntry(provider, sessionSetRef, 1);
        // No entries and three collections: serviceC1, stage27 and sessionSetProviderEntry.
        List stage28Items = Collections.emptyList();
        List stage28Collections = new ArrayList<>(3);
        stage28Collections.add(this.services.serviceC1);
        stage28Collections.add(stage27);
        stage28Collections.add(sessionSetProviderEntry);
        SetSupplier stage28Set = new SetSupplier(stage28Items, stage28Collections);
        ScopedSupplier contextFactory2 = this.services.factory;
        ScopedSupplier stage28Ref;
        stage28 = stage28Ref = RuleFactory.memoize(new ContextSetFactory(contextFactory2, stage28Set, this.sessionProvider));
        ScopedSupplier contextFactory3 = this.services.factory;
        SignalGenerationComponent signals1 = this.signals;
        TimeSource clock3 = signals1.clock;
        EnvironmentInfo environmentInfo = signals1.environmentInfo;
        ScopedSupplier stage29Ref;
        stage29 = stage29Ref = RuleFactory.memoize(new ContextBindingFactory(keyParams2, contextFactory3, clock3, this.sessionProvider, environmentInfo, 0));
        ScopedSupplier contextFactory4 = this.services.factory;
        ScopedSupplier stage30Ref;
        // Receives stage29 directly, so stage29 is assigned first; both stages are also passed to
        // activeViewHost.
        stage30 = stage30Ref = RuleFactory.memoize(new KeyedProviderFactory(keyParams1, contextFactory4, stage29));
        ScopedSupplier executorFactory9 = this.signals.executorFactory;
        // Pairs provider with the component's executorFactory; it is stage31's only entry, beside
        // the collection services.serviceD1.
        ProviderFactory8 executorBinding = new ProviderFactory8(provider, executorFactory9, 2);
        List stage31Items = new ArrayList<>(1);
        List stage31Collections = new ArrayList<>(1);
        stage31Collections.add(this.services.serviceD1);
        stage31Items.add(executorBinding);
        SetSupplier stage31Set = new SetSupplier(stage31Items, stage31Collections);
        ScopedSupplier stage31Ref;
        stage31 = stage31Ref = RuleFactory.memoize(new SetProviderFactory(stage31Set, 1));
        AppServices services2 = this.services;
        ScopedSupplier serviceB1 = services2.serviceB1;
        ScopedSupplier appEventPublisher = services2.appEventPublisher;
        SignalGenerationComponent signals2 = this.signals;
        ScopedSupplier executorFactory10 = signals2.executorFactory;
        // Again the component's signalSource, distinct from this container's signalSource field.
        ScopedSupplier signalSourceSupplier1 = signals2.signalSource;
        ScopedSupplier connectionManager3 = signals2.connectionManager;
        ScopedSupplier bundleProvider2 = signals2.bundleProvider;
        ScopedSupplier uriProvider1 = signals2.uriProvider;
        ScopedSupplier componentSignalProvider1 = signals2.signalProvider;
        // Built last because it takes seventeen suppliers, among them listenerSource, stage14,
        // config, stage28, stage29, stage30, stage31 and sessionListeners, each of which is
        // assigned above.
        activeViewHost = RuleFactory.memoize(new ActiveViewHostFactory(listenerSourceRef, stage14Ref, serviceB1, configRef, appEventPublisher,
                executorFactory10, stage28Ref, this.aggregator, stage30Ref, stage29Ref, signalSourceSupplier1, stage31Ref, connectionManager3,
                bundleProvider2, uriProvider1, componentSignalProvider1, sessionListenersRef));
    }

    /**
     * Builds a new InterstitialShower on each call: it reads values from the suppliers, builds one
     * HandlerSet for tasks and one for listeners, and wraps them with an AdDataBundle built from
     * adapterConfig fields.
     */
    @Override
    public final InterstitialShower createInterstitialShower() {
        // Both adapterConfig fields are checked before any supplier is read; adRequestInfo is read
        // again below for the AdPipeline and checked a second time.
        AdLoadContext adLoadContext = this.adapterConfig.adLoadContext;
        Checks.checkNotNull(adLoadContext);
        AdRequestInfo adRequestInfo = this.adapterConfig.adRequestInfo;
        Checks.checkNotNull(adRequestInfo);
        ThrowTree throwTree = (ThrowTree) signalSource.get();
        ClickListenerSet clickListenerSet = (ClickListenerSet) clickListeners.get();
        ClockSource clock = services.environment.clock;
        AdRequestInfo requestInfo = this.adapterConfig.adRequestInfo;
        Checks.checkNotNull(requestInfo);
        String adUnitId = this.adapterConfig.adUnitId;
        AdRequestTracker requestTracker = (AdRequestTracker) services.requestTracker.get();
        RequestParams requestParams = this.adapterConfig.requestParams();
        String appIdentifier = (String) services.appIdentifier.get();
        AdPipeline adPipeline = new AdPipeline(requestInfo, adUnitId, requestTracker, requestParams, appIdentifier);
        CallbackSet callbackSet = (CallbackSet) stage1.get();
        int sizeHint = HandlerSet.sizeHint;
        // Task handlers: every listener from the environment, then one ServiceCallback2 for
        // taskCreator.
        HandlerSetBuilder builder = new HandlerSetBuilder(2);
        builder.addAll(services.environment.listeners);
        TaskCreator taskCreator = (TaskCreator) services.taskCreator.get();
        Scheduler scheduler = Executors2.SCHEDULER;
        Checks.checkNotNull(scheduler);
        // Task callbacks run on Executors2.SCHEDULER, while the listener callbacks below use
        // directScheduler.
        builder.add(new ServiceCallback2(taskCreator, scheduler));
        HandlerSet handlers = builder.build();
        TaskWrapper taskWrapper = new TaskWrapper(handlers);
        AdDataBundle adDataBundle = new AdDataBundle(adLoadContext, adRequestInfo, throwTree, clickListenerSet, clock, adPipeline,
                callbackSet, taskWrapper);
        Context context = (Context) services.factory.get();
        EventSink eventSink = signalProvider.eventSink;
        // Listener handlers start from what signalProvider.collectHandlers returns for the current
        // sessionSet value; that set is checked before addAll, then configBundle and serviceResult
        // callbacks are appended.
        HandlerSetBuilder listenerBuilder = new HandlerSetBuilder(3);
        Set set = signalProvider.collectHandlers((SessionSet) sessionSet.get());
        Checks.checkNotNull(set);
        listenerBuilder.addAll(set);
        ConfigBundle configBundle = (ConfigBundle) stage13.get();
        Scheduler directScheduler = Executors2.DIRECT;
        listenerBuilder.add(new ServiceCallback2(configBundle, directScheduler));
        ServiceResult result = (ServiceResult) serviceResult.get();
        listenerBuilder.add(new ServiceCallback2(result, directScheduler));
        HandlerSet listenerHandlers = listenerBuilder.build();
        ListenerWrapper listenerWrapper = new ListenerWrapper(listenerHandlers);
        ResultSink resultSink = signalProvider.resultSink;
        Checks.checkNotNull(resultSink);
        SignalMap signalMapping = (SignalMap) signalMap.get();
        AdMonitor monitor = (AdMonitor) signals.monitor.get();
        ScheduledAdTimeout timeout = (ScheduledAdTimeout) adTimeout.get();
        return new InterstitialShower(adDataBundle, context, eventSink, listenerWrapper, resultSink, signalMapping, monitor, timeout);
    }

    /**
     * Builds a new AdEventListener6 on each call from ten supplier values; a supplier whose value
     * is of another type fails its cast with ClassCastException here.
     */
    public final AdEventListener6 createAdEventListener() {
        return new AdEventListener6((ListenerSource) listenerSource.get(), (SessionListenerSet) sessionListeners.get(),
                (SignalDefaultData) starter.get(), (CollectionAdapter) stage14.get(), (ClickListenerSet) clickListeners.get(),
                (AppEventPublisher) services.appEventPublisher.get(), (Config2) config.get(), (AdSourceProvider) adSource.get(),
                (HoldingLayer) holdingLayer.get(), (ScheduledAdTimeout) adTimeout.get());
    }

    /**
     * Reads the same ten suppliers with the same casts and in the same order as
     * createAdEventListener; only the constructed type differs.
     */
    public final ImpressionReporter createImpressionReporter() {
        return new ImpressionReporter((ListenerSource) listenerSource.get(), (SessionListenerSet) sessionListeners.get(),
                (SignalDefaultData) starter.get(), (CollectionAdapter) stage14.get(), (ClickListenerSet) clickListeners.get(),
                (AppEventPublisher) services.appEventPublisher.get(), (Config2) config.get(), (AdSourceProvider) adSource.get(),
                (HoldingLayer) holdingLayer.get(), (ScheduledAdTimeout) adTimeout.get());
    }

    /**
     * Returns the value of starter, the supplier over the seven-entry starter set, with the same
     * SignalDefaultData cast used by both create methods.
     */
    @Override
    public final SignalDefaultData getStarter() {
        return (SignalDefaultData) starter.get();
    }

    @Override
    public final ClassSource getClassSource() {
        return (ClassSource) classSource.get();
    }

    @Override
    public final ListenerSource getAdListenerSource() {
        return (ListenerSource) listenerSource.get();
    }

    @Override
    public final OverlayData getOverlayData() {
        return (OverlayData) overlayData.get();
    }

    /**
     * Not an override, unlike the getters above; the cast fails with ClassCastException if
     * activeViewHost yields another type.
     */
    public final ActiveViewHost getActiveViewHost() {
        return (ActiveViewHost) activeViewHost.get();
    }

    public final Config2 getConfig2() {
        return (Config2) config.get();
    }

    /**
     * Reads the same supplier that createInterstitialShower casts to ThrowTree for its
     * AdDataBundle.
     */
    public final ThrowTree getThrowTree() {
        return (ThrowTree) signalSource.get();
    }
}
