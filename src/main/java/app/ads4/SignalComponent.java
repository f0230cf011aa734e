/*
 * Builds a fixed graph of dependency providers in one constructor and exposes three of them
 * through the overridden zza, zzb and zzc methods. Most inputs come from fields of the
 * SignalGenerationComponent argument, plus the zzag and SetFactory arguments and the StateSource
 * executor. Shared settings come from ServiceLocator. Intermediate providers are either kept in
 * fields wrapped by RuleFactory.memoize or held as locals. Statement order matters: each provider
 * must be assigned before a later constructor call reads it, because a field read through this
 * before its assignment is still null.
 */
package app.ads4;

import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.ads.nonagon.signalgeneration.zzai;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzak;
import com.google.android.gms.ads.nonagon.signalgeneration.zzan;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All 28 Provider2 fields are assigned from RuleFactory.memoize. Each one is read again, either
 * further down the constructor or by one of the three accessors.
 */
public final class SignalComponent extends zzh {

    public final Provider2 signalSource;
    public final Provider2 continueSource;
    public final Provider2 collectorProvider;
    public final Provider2 signalsProvider;
    public final Provider2 rendererProvider;
    public final Provider2 signalBundleProvider;
    public final Provider2 exSwitchProvider;
    public final Provider2 gotoProvider;
    public final Provider2 rootProvider;
    public final Provider2 breakProvider;
    public final Provider2 catchProvider;
    public final Provider2 classProvider;
    public final Provider2 constProvider;
    public final Provider2 finalProvider;
    public final Provider2 superProvider;
    public final Provider2 throwProvider;
    public final Provider2 whileProvider;
    public final Provider2 importProvider;
    public final Provider2 nativeProvider;
    public final Provider2 publicProvider;
    public final Provider2 returnProvider;
    public final Provider2 staticProvider;
    public final Provider2 switchProvider;
    public final Provider2 throwsProvider;
    public final Provider2 defaultProvider;
    public final Provider2 extendsProvider;
    public final Provider2 finallyProvider;
    public final Provider2 packageProvider;

    /**
     * The scheduledExecutorService argument reaches the graph in three ways: inside
     * supplierWrapper, directly in importProvider, and inside configSupplier.
     */
    public SignalComponent(SignalGenerationComponent signalGenerationComponent, zzag zzsVar, SetFactory setFactory, StateSource scheduledExecutorService) {
        // appContext is read from the component many times into separate locals. Every read takes
        // the same field, so each consumer gets whatever object that field holds at construction.
        ContextHolder2 exSwitch = signalGenerationComponent.appContext;
        PackageNameSupplier validateName = new PackageNameSupplier(exSwitch);
        this.signalSource = RuleFactory.memoize(new zzah(zzsVar));
        this.continueSource = RuleFactory.memoize(ServiceLocator.executors.backgroundExecutor);
        ContextHolder2 exSwitch1 = signalGenerationComponent.appContext;
        SignalProvider clock = signalGenerationComponent.clock;
        // collectorProvider needs signalSource and continueSource, so both are assigned just above
        // it.
        this.collectorProvider = RuleFactory.memoize(new ConfigLoader(exSwitch1, validateName, clock, this.signalSource, this.continueSource));
        this.signalsProvider = RuleFactory.memoize(AdUtils.defaultSizes);
        this.rendererProvider = RuleFactory.memoize(ValidationUtil.ZERO_SEQUENCE);
        int defaultKey = MapValueSnapshot.DEFAULT_KEY;
        // The capacity of 2 matches the two stage entries added next, SIGNALS and RENDERER.
        ProviderMapBuilder mapBuilder = new ProviderMapBuilder(2);
        mapBuilder.addProvider(SignalStage.SIGNALS, this.signalsProvider);
        mapBuilder.addProvider(SignalStage.RENDERER, this.rendererProvider);
        MapValueSnapshot stageMap = mapBuilder.build();
        PairedSupplier pairedSupplier = new PairedSupplier(this.collectorProvider, stageMap);
        // This single settingsValue local is passed to most later providers, so they all share the
        // object read here once.
        SettingsValue settingsValue = ServiceLocator.PromoBannerListener.settingsValue;
        // signalBundleProvider combines settingsValue with the collector and stage-map pair.
        // ProviderSwitch is built elsewhere here with trailing integers 3 and 4 as well, so the
        // integer must match the intended use.
        this.signalBundleProvider = RuleFactory.memoize(new ProviderSwitch(settingsValue, pairedSupplier, 0));
        // One supplierWrapper instance is not memoized but is passed to many consumers. These
        // include rootProvider, requestBundleProvider, returnProvider, switchingProvider,
        // compositeSignalProvider and adInfoBundleProvider.
        SupplierWrapper supplierWrapper = new SupplierWrapper(scheduledExecutorService);
        this.exSwitchProvider = RuleFactory.memoize(ContextSource.INSTANCE);
        this.gotoProvider = RuleFactory.memoize(new zzai(zzsVar));
        Supplier2 signalConfig = signalGenerationComponent.digestProvider;
        SessionTrackerProvider contextHolder = signalGenerationComponent.ticker;
        // rootProvider depends on exSwitchProvider and gotoProvider, which are therefore assigned
        // first. It is later reused by breakProvider, requestBundleProvider and zza.
        this.rootProvider = RuleFactory.memoize(new ActionFactory(signalConfig, contextHolder, supplierWrapper, this.exSwitchProvider, this.gotoProvider));
        int defaultCapacity = SetSupplier.DEFAULT_CAPACITY;
        // The first list holds two shared factory constants and the second list is empty, so
        // listFactory has no collection entries.
        List arrayList = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        arrayList.add(SignalUtil.SHARED_FACTORY);
        arrayList.add(CodecStrings.DEFAULT_FACTORY);
        SetSupplier listFactory = new SetSupplier(arrayList, emptyList);
        Supplier2 taskRunner = signalGenerationComponent.taskExecutor;
        // breakProvider reads rootProvider, so moving this line above the rootProvider assignment
        // would pass null.
        this.breakProvider = RuleFactory.memoize(new SwitchingProvider2(this.rootProvider, listFactory, taskRunner, 2));
        List arrayList2 = new ArrayList<>(1);
        List emptyList2 = Collections.emptyList();
        arrayList2.add(HashTableUtil.FACTORY);
        SetSupplier hashFactorySet = new SetSupplier(arrayList2, emptyList2);
        // The chain catchProvider, then classProvider, then constProvider must be built in this
        // order. Each wraps the one before it, and constProvider also wraps breakProvider.
        this.catchProvider = RuleFactory.memoize(new RequestProvider(this.continueSource, 1));
        this.classProvider = RuleFactory.memoize(new ProviderSwitch(hashFactorySet, this.catchProvider, 3));
        this.constProvider = RuleFactory.memoize(new ConditionalSupplier(this.breakProvider, this.classProvider, 1));
        Supplier2 storageRef = signalGenerationComponent.storageRef;
        RpProviderSource parser = signalGenerationComponent.parser;
        this.finalProvider = RuleFactory.memoize(new TrackerSource(storageRef, parser, 1));
        // setServiceFactory pairs the SetFactory argument with finalProvider. It is not memoized
        // and ends up in the collection list of listFactory2.
        ConfigSupplier3 setServiceFactory = new ConfigSupplier3(setFactory, this.finalProvider);
        this.superProvider = RuleFactory.memoize(ThrowingParserHolder.THROWING_PARSER);
        ContextHolder2 exSwitch2 = signalGenerationComponent.appContext;
        DeviceHolder appProperties = new DeviceHolder(exSwitch2);
        Supplier2 idGenerator = signalGenerationComponent.idGenerator;
        // Device data and the component's idGenerator feed connectivityProvider. That is wrapped
        // with pathResolver, then with superProvider, and finally with settingsValue to form
        // throwProvider.
        ConnectivityProvider connectivityProvider = new ConnectivityProvider(appProperties, idGenerator);
        UtilitiesProvider threadPool = signalGenerationComponent.pathResolver;
        CacheServiceProvider rewardedAdCloseListener = new CacheServiceProvider(connectivityProvider, threadPool);
        SignalStateFactory signalStateFactory = new SignalStateFactory(this.superProvider, rewardedAdCloseListener);
        this.throwProvider = RuleFactory.memoize(new ServiceCombiner(signalStateFactory, settingsValue, 3));
        // Individual providers go to the first list, collection providers to the second.
        List arrayList3 = new ArrayList<>(2);
        // The adds below are interleaved across the two lists, but within each list the order is
        // fixed. The individual list gets constProvider then throwProvider; the collection list
        // gets signalBundleProvider then setServiceFactory.
        List collectionList = new ArrayList<>(2);
        collectionList.add(this.signalBundleProvider);
        arrayList3.add(this.constProvider);
        collectionList.add(setServiceFactory);
        arrayList3.add(this.throwProvider);
        SetSupplier listFactory2 = new SetSupplier(arrayList3, collectionList);
        SignalBuilder signalBuilder = new SignalBuilder(listFactory2);
        Supplier2 queryInfoProvider = signalGenerationComponent.scheduledService;
        // whileProvider gates signalBuilder behind scheduledService. It is later reused by
        // publicProvider, adInfoBundleProvider and packageProvider.
        this.whileProvider = RuleFactory.memoize(new GateSupplier(queryInfoProvider, signalBuilder));
        ContextHolder2 exSwitch3 = signalGenerationComponent.appContext;
        ContextSignalProviderFactory contextSignalProviderFactory = new ContextSignalProviderFactory(exSwitch3);
        GatewayFactory gateway = signalGenerationComponent.gateway;
        ClickHandler timerHolder = new ClickHandler(gateway);
        Supplier2 settingsStore = signalGenerationComponent.executorFactory;
        ValidatedProvider pingSender = signalGenerationComponent.pingSender;
        Supplier2 cookieStore = signalGenerationComponent.cookieStore;
        Supplier2 batchConfig = signalGenerationComponent.cacheStore;
        // contextualSignalProvider takes six inputs: appContext, executorFactory, pingSender, a
        // ClickHandler over the gateway, cookieStore and cacheStore.
        ContextualSignalProvider contextualSignalProvider = new ContextualSignalProvider(exSwitch3, settingsStore, pingSender, timerHolder, cookieStore, batchConfig);
        Supplier2 queryInfoProvider1 = signalGenerationComponent.scheduledService;
        ComponentFactory componentFactory = new ComponentFactory(queryInfoProvider1, contextSignalProviderFactory, contextualSignalProvider);
        // signalGenerator is used only once, when packageProvider is built at the end of the
        // constructor.
        zzan signalGenerator = new zzan(settingsValue, componentFactory);
        ContextHolder2 exSwitch4 = signalGenerationComponent.appContext;
        // importProvider is built from the executor argument and appContext. It feeds
        // appInfoProvider, nativeProvider, publicProvider, importedSignalFactory,
        // switchingProvider and compositeSignalProvider.
        this.importProvider = RuleFactory.memoize(new StateSourceFactory(scheduledExecutorService, exSwitch4, 1));
        AppInfoProvider appInfoProvider = new AppInfoProvider(this.importProvider);
        this.nativeProvider = RuleFactory.memoize(new ServiceCombiner(this.importProvider, appInfoProvider, 0));
        this.publicProvider = RuleFactory.memoize(new PublicCombiner(this.whileProvider, this.importProvider, 1));
        // settingsLookup and scheduledService together form executorSupplier, the only collection
        // entry of signalSources.
        VerifierSource settingsLookup = new VerifierSource(settingsValue, 0);
        Supplier2 queryInfoProvider2 = signalGenerationComponent.scheduledService;
        TimeoutTaskSetProvider executorSupplier = new TimeoutTaskSetProvider(settingsLookup, queryInfoProvider2);
        Supplier2 taskRunner1 = signalGenerationComponent.taskExecutor;
        SessionTrackerProvider contextHolder1 = signalGenerationComponent.ticker;
        // The chain returnProvider, then staticProvider, then signalFactoryHolder runs in this
        // order. requestBundleProvider then receives staticProvider twice: directly and inside
        // signalFactoryHolder.
        this.returnProvider = RuleFactory.memoize(new MultiTaskSupplier(taskRunner1, contextHolder1, supplierWrapper, 0));
        Supplier2 taskRunner2 = signalGenerationComponent.taskExecutor;
        this.staticProvider = RuleFactory.memoize(new SwitchServiceFactory(taskRunner2, this.returnProvider, 0));
        SignalFactoryHolder signalFactoryHolder = new SignalFactoryHolder(this.staticProvider);
        ContextHolder2 exSwitch5 = signalGenerationComponent.appContext;
        SessionTrackerProvider contextHolder2 = signalGenerationComponent.ticker;
        this.switchProvider = RuleFactory.memoize(new FactoryProvider(exSwitch5, contextHolder2, 4));
        Supplier2 signalBundleStore = signalGenerationComponent.adRequestSource;
        RequestBundleProvider requestBundleProvider = new RequestBundleProvider(signalFactoryHolder, signalBundleStore, this.staticProvider, this.switchProvider, supplierWrapper, this.rootProvider);
        // adRequestProvider is taken from the component as-is. It is used here and is also added
        // unchanged to signalSources further down.
        Provider2 adRequestProvider = signalGenerationComponent.adRequestProvider;
        ContextHolder2 exSwitch6 = signalGenerationComponent.appContext;
        Supplier2 sdkVersionProvider = signalGenerationComponent.threadPool;
        ScheduledTaskFactoryProvider serviceSupplierFactory = new ScheduledTaskFactoryProvider(adRequestProvider, supplierWrapper, exSwitch6, sdkVersionProvider);
        Supplier2 taskRunner3 = signalGenerationComponent.taskExecutor;
        SupplierPair supplierPair = new SupplierPair(taskRunner3, supplierWrapper);
        // throwsProvider is read by both ruleValueSupplier and providerFactory5, so it must be
        // assigned before either is built.
        this.throwsProvider = RuleFactory.memoize(new zzaj(zzsVar));
        ContextHolder2 exSwitch7 = signalGenerationComponent.appContext;
        RuleValueSupplier ruleValueSupplier = new RuleValueSupplier(settingsValue, exSwitch7, this.throwsProvider, 1);
        Provider2 preloadExecutor = signalGenerationComponent.preloadExecutor;
        Supplier2 packageInfoProvider = signalGenerationComponent.resultHolder;
        Supplier2 bundleProvider = signalGenerationComponent.bundleProvider;
        BundleFactory bundleFactory = new BundleFactory(preloadExecutor, packageInfoProvider, bundleProvider);
        ImportedSignalFactory importedSignalFactory = new ImportedSignalFactory(this.importProvider, settingsValue, 2);
        StringListSupplierProvider providerFactory5 = new StringListSupplierProvider(this.throwsProvider);
        ConfigSupplier2 configSupplier = new ConfigSupplier2(scheduledExecutorService);
        ProviderPair configKey = new ProviderPair(settingsValue, configSupplier, 2);
        ProviderPair contextKey = new ProviderPair(exSwitch7, settingsValue, 1);
        // packageInfoFactory needs both appInfoProvider and nativeProvider, which were built above
        // from importProvider.
        PackageInfoFactory packageInfoFactory = new PackageInfoFactory(appInfoProvider, this.nativeProvider, 1);
        // emptyLookup and emptyHolder each get their own RpProviderSource built from null; they do
        // not share one.
        RpProviderSource emptyInstance = RpProviderSource.of(null);
        VerifierSource emptyLookup = new VerifierSource(emptyInstance, 1);
        SignalProvider clock1 = signalGenerationComponent.clock;
        SessionTrackerProvider contextHolder3 = signalGenerationComponent.ticker;
        ServiceFactory15 serviceFactory15 = new ServiceFactory15(settingsValue, supplierWrapper, clock1, contextHolder3, 2);
        ContextHolder2 exSwitch8 = signalGenerationComponent.appContext;
        // appContext is read once into exSwitch8 and shared by contextDataSupplier and
        // defaultProvider.
        TrackerSource contextDataSupplier = new TrackerSource(settingsValue, exSwitch8, 2);
        Supplier2 componentSignalSource = signalGenerationComponent.signalSource;
        // defaultProvider is memoized here and then wrapped with settingsValue into
        // cWebAppVersionSource, which is what enters signalSources.
        this.defaultProvider = RuleFactory.memoize(new ServiceSupplier(componentSignalSource, exSwitch8));
        ProviderFactory6 cWebAppVersionSource = new ProviderFactory6(this.defaultProvider, settingsValue, 2);
        ContextHolder2 exSwitch9 = signalGenerationComponent.appContext;
        SignalProvider clock2 = signalGenerationComponent.clock;
        ProviderFactory3 clockedFactory = new ProviderFactory3(settingsValue, exSwitch9, clock2, 1);
        MultiTypeProvider2 multiTypeProvider = new MultiTypeProvider2(settingsValue, exSwitch9, 2);
        ServiceProvider5 settingsServiceProvider = new ServiceProvider5(settingsValue, 3);
        Supplier2 signalWriter = signalGenerationComponent.signalWriter;
        ContextualProvider nkContext1 = new ContextualProvider(signalWriter, exSwitch9);
        ProviderFactory2 provider2Factory2 = new ProviderFactory2(settingsValue, 2);
        Supplier2 storageProvider = signalGenerationComponent.networkProvider;
        FactoryProvider storageFactory = new FactoryProvider(settingsValue, storageProvider, 3);
        Supplier2 sdkVersionProvider1 = signalGenerationComponent.threadPool;
        SignalTaskFactoryProvider engineFactory = new SignalTaskFactoryProvider(settingsValue, sdkVersionProvider1);
        Provider2 preloadExecutor1 = signalGenerationComponent.preloadExecutor;
        // extendsProvider wraps preloadExecutor. switchingProvider receives both extendsProvider
        // and preloadExecutor, each read from the component separately.
        this.extendsProvider = RuleFactory.memoize(new ServiceProvider5(preloadExecutor1, 2));
        Supplier2 queryInfoProvider3 = signalGenerationComponent.scheduledService;
        Supplier2 nativeConfig = signalGenerationComponent.tokenSource;
        Provider2 preloadExecutor2 = signalGenerationComponent.preloadExecutor;
        Supplier2 defaultConfig = signalGenerationComponent.configProvider;
        // switchingProvider takes ten constructor arguments, ending with the integer 0. Its inputs
        // include gotoProvider, importProvider, extendsProvider and supplierWrapper.
        SwitchingProvider switchingProvider = new SwitchingProvider(settingsValue, queryInfoProvider3, this.gotoProvider, nativeConfig, this.importProvider, supplierWrapper, this.extendsProvider, preloadExecutor2, defaultConfig, 0);
        ContextHolder2 exSwitch10 = signalGenerationComponent.appContext;
        PrefsBundleProvider componentFactory2 = new PrefsBundleProvider(settingsValue, exSwitch10);
        RpProviderSource emptyInstance2 = RpProviderSource.of(null);
        RpWrapper emptyHolder = new RpWrapper(emptyInstance2, 1);
        // executorSwitch reuses continueSource and exSwitchProvider, the same memoized objects
        // already held by collectorProvider and rootProvider.
        ProviderSwitch executorSwitch = new ProviderSwitch(this.continueSource, this.exSwitchProvider, 4);
        Supplier2 gateProvider = signalGenerationComponent.preferences;
        GatedSignalProvider gatedSignalProvider = new GatedSignalProvider(gateProvider, supplierWrapper, this.gotoProvider);
        Supplier2 transientState = signalGenerationComponent.reader;
        TrackerSource transientSupplier = new TrackerSource(settingsValue, transientState, 3);
        Supplier2 queryInfoProvider4 = signalGenerationComponent.scheduledService;
        RpProviderSource parser1 = signalGenerationComponent.parser;
        // compositeSignalProvider shares queryInfoProvider4 with signalsSource, which is built a
        // few lines later.
        EngineFactory compositeSignalProvider = new EngineFactory(queryInfoProvider4, this.gotoProvider, this.importProvider, supplierWrapper, parser1);
        DeferredTask deferredTask = new DeferredTask(settingsValue, supplierWrapper, 1);
        ContextHolder2 exSwitch11 = signalGenerationComponent.appContext;
        Supplier2 sdkVersionProvider2 = signalGenerationComponent.threadPool;
        SignalsProvider signalsSource = new SignalsProvider(exSwitch11, sdkVersionProvider2, queryInfoProvider4);
        Supplier2 jsonProvider = signalGenerationComponent.configFactory;
        ProviderTriple adapterProxy = new ProviderTriple(settingsValue, supplierWrapper, jsonProvider, 1);
        ProviderValue contextValue = new ProviderValue(exSwitch11, 1);
        EnvironmentSignalFactory environmentSignalFactory = new EnvironmentSignalFactory(exSwitch11, settingsValue, supplierWrapper, 2);
        // 35 individual providers and one collection provider.
        ListPair signalSources = new ListPair(35, 1);
        // executorSupplier is the single collection entry. Every other call below adds one of the
        // 35 individual entries.
        signalSources.addCollection(executorSupplier);
        signalSources.addFirst(requestBundleProvider);
        signalSources.addFirst(serviceSupplierFactory);
        signalSources.addFirst(supplierPair);
        signalSources.addFirst(ruleValueSupplier);
        signalSources.addFirst(bundleFactory);
        signalSources.addFirst(importedSignalFactory);
        signalSources.addFirst(providerFactory5);
        signalSources.addFirst(configKey);
        signalSources.addFirst(contextKey);
        signalSources.addFirst(packageInfoFactory);
        signalSources.addFirst(emptyLookup);
        signalSources.addFirst(serviceFactory15);
        signalSources.addFirst(contextDataSupplier);
        signalSources.addFirst(cWebAppVersionSource);
        signalSources.addFirst(clockedFactory);
        // The component's own adRequestProvider and taskRunner are added directly, not wrapped by
        // a local provider.
        signalSources.addFirst(signalGenerationComponent.adRequestProvider);
        signalSources.addFirst(multiTypeProvider);
        signalSources.addFirst(signalGenerationComponent.taskRunner);
        signalSources.addFirst(settingsServiceProvider);
        signalSources.addFirst(nkContext1);
        signalSources.addFirst(provider2Factory2);
        signalSources.addFirst(storageFactory);
        signalSources.addFirst(engineFactory);
        signalSources.addFirst(switchingProvider);
        signalSources.addFirst(componentFactory2);
        signalSources.addFirst(emptyHolder);
        signalSources.addFirst(executorSwitch);
        signalSources.addFirst(gatedSignalProvider);
        signalSources.addFirst(transientSupplier);
        signalSources.addFirst(compositeSignalProvider);
        signalSources.addFirst(deferredTask);
        signalSources.addFirst(signalsSource);
        signalSources.addFirst(adapterProxy);
        signalSources.addFirst(contextValue);
        signalSources.addFirst(environmentSignalFactory);
        // privateSetProvider is consumed only by adRuntimeFactory.
        SetSupplier privateSetProvider = signalSources.build();
        Supplier2 batchConfig1 = signalGenerationComponent.cacheStore;
        // finallyProvider wraps cacheStore. The same memoized object is passed to adRuntimeFactory
        // and returned by zzb.
        this.finallyProvider = RuleFactory.memoize(new BatcherFactory(batchConfig1, 4));
        ContextHolder2 exSwitch12 = signalGenerationComponent.appContext;
        Supplier2 runtimeProvider = signalGenerationComponent.uriProvider;
        AdRuntimeFactory adRuntimeFactory = new AdRuntimeFactory(exSwitch12, privateSetProvider, this.finallyProvider, runtimeProvider);
        SignalProvider clock3 = signalGenerationComponent.clock;
        UtilitiesProvider threadPool1 = signalGenerationComponent.pathResolver;
        // adInfoBundleProvider gathers ten inputs, among them whileProvider, nativeProvider,
        // publicProvider, continueSource and adRuntimeFactory. It must therefore come after all of
        // them.
        AdInfoBundleProvider adInfoBundleProvider = new AdInfoBundleProvider(this.whileProvider, clock3, appInfoProvider, validateName, this.nativeProvider, this.publicProvider, threadPool1, this.continueSource, adRuntimeFactory, supplierWrapper);
        // packageProvider is assigned last because it needs whileProvider, signalGenerator and
        // adInfoBundleProvider. whileProvider reaches it both directly and through
        // adInfoBundleProvider.
        this.packageProvider = RuleFactory.memoize(new zzak(this.whileProvider, signalGenerator, adInfoBundleProvider));
    }

    @Override
    public final SignalResult zza() {
        // The provider's value is cast to SignalResult; a value of another type throws
        // ClassCastException.
        return (SignalResult) this.rootProvider.get();
    }

    @Override
    public final AdRequestBatcher zzb() {
        // This returns the value of the same finallyProvider that adRuntimeFactory was given, cast
        // to AdRequestBatcher.
        return (AdRequestBatcher) this.finallyProvider.get();
    }

    @Override
    public final SignalFuture zzc() {
        // The value of packageProvider, the last provider built, is cast to SignalFuture; any
        // other type throws ClassCastException.
        return (SignalFuture) this.packageProvider.get();
    }
}
