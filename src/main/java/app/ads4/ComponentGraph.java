/*
 * Builds a fixed graph of providers in its constructor, from two parent objects (defaults and
 * parentConfig), an adapter config and two source holders. Most results are kept in final fields,
 * and helper nodes stay as locals. Each node is built from nodes created before it, and a few
 * instances, such as packageResolver, staticRegistry, metadataSupplier and appHolder, are shared
 * by many consumers. SetSupplier instances merge local providers with set sources taken from
 * parentConfig. The one cycle is closed through deferredSupplier: it is handed out unbound to five
 * providers and later bound to the ad services provider that takes those five. The public
 * accessors read from the finished providers and cast the result.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentGraph extends BaseRuleSet{
    public final SignalGenerationComponent defaults;
    public final ParserContext parentConfig;
    public final ResourceReleaser staticRegistry;
    public final CallbackAdapter3 switchSource;
    public final OfflinePingInserter throwsSource;
    public final Supplier2 finallyProvider;
    public final SessionProvider packageResolver;
    public final JsonSupplier privateResolver;
    public final Supplier2 abstractProvider;
    public final ResultSupplier2 continueResolver;
    public final Supplier2 strictfpProvider;
    public final Supplier2 volatileProvider;
    public final Supplier2 interfaceProvider;
    public final Supplier2 protectedProvider;
    public final Supplier2 transientProvider;
    public final Supplier2 implementsProvider;
    public final Supplier2 instanceofProvider;
    public final Supplier2 synchronizedProvider;
    public final Supplier2 listProvider;
    public final Supplier2 registryProvider;
    public final Supplier2 registryFactoryProvider;
    public final FrameRule firstResolver;
    public final FrameRule secondResolver;
    public final Supplier2 clockProvider;
    public final Supplier2 serviceProvider;
    public final Supplier2 setSupplierProvider;
    public final Supplier2 commandProvider;
    public final Supplier2 manifestProvider;
    public final Supplier2 valueSwitchProvider;
    public final Supplier2 factoryProvider;
    public final Supplier2 lazyValueProvider;
    public final Supplier2 chainProvider;
    public final Supplier2 serviceFactoryProvider;
    public final Supplier2 componentProvider;
    public final Supplier2 packageInfoProvider;
    public final Supplier2 codecProvider;
    public final Supplier2 switchServiceProvider;
    public final MetadataSupplier metadataSupplier;
    public final Supplier2 typedProvider;
    public final Supplier2 aggregateProvider;
    public final Supplier2 compositeProvider;
    public final Supplier2 switchProvider;
    public final Supplier2 providerSwitch;
    public final Supplier2 argsProvider;
    public final Supplier2 cacheProvider;
    public final Supplier2 requestProvider;
    public final Supplier2 frameProvider;
    public final Supplier2 errorProvider;
    public final Supplier2 moduleProvider;
    public final Supplier2 emptyProvider;
    public final Supplier2 serviceSupplierProvider;
    public final Supplier2 setFactoryProvider;
    public final Supplier2 registryValueProvider;
    public final Supplier2 conditionalProvider;
    public final Supplier2 serviceSupplierFactoryProvider;
    public final Supplier2 appHolderProvider;
    public final Supplier2 switchingProvider;
    public final Supplier2 packageSetProvider;
    public final Supplier2 adServiceProvider;
    public final Supplier2 signalOptionsProvider;
    public final Supplier2 argsSupplierProvider;
    public final Supplier2 sourceArgsProvider;
    public final DeferredSupplier deferredSupplier;
    public final Supplier2 metadataServiceProvider;
    public final Supplier2 cacheFactoryProvider;
    public final Supplier2 configProvider;
    public final Supplier2 pairProvider;
    public final Supplier2 componentFactoryProvider;
    public final Supplier2 importSupplierProvider;
    public final Supplier2 requestComponentProvider;
    public final Supplier2 throwSupplierProvider;
    public final Supplier2 nativeSupplierProvider;

    /**
     * Statement order is the dependency order. Moving a statement above one whose result it reads
     * breaks construction, because a local, or a final field read by its bare name, cannot be used
     * before it is assigned.
     */
    public ComponentGraph(SignalGenerationComponent defaults, ParserContext parentConfig, AdapterConfig adapterConfig, CallbackAdapter3 switchSource, OfflinePingInserter throwsSource) {
        this.defaults = defaults;
        this.parentConfig = parentConfig;
        // The only field created here rather than passed in. One instance is shared by
        // synchronizedProvider, cacheProvider and callbackProvider.
        this.staticRegistry = new ResourceReleaser();
        this.switchSource = switchSource;
        this.throwsSource = throwsSource;
        // Built from defaults.sessionState, and read by protectedProvider and transientProvider.
        this.finallyProvider = RuleFactory.memoize(new ProviderFactory5(defaults.sessionState, 1));
        this.packageResolver = new SessionProvider(adapterConfig);
        this.privateResolver = new JsonSupplier(throwsSource);
        this.abstractProvider = RuleFactory.memoize(new CompositeProvider(packageResolver, privateResolver, 2));
        // Wraps abstractProvider once. The same instance is reused by strictfpProvider,
        // typedProvider, the assembler and the ad services factory.
        this.continueResolver = new ResultSupplier2(abstractProvider);
        this.strictfpProvider = RuleFactory.memoize(new JsonSetProvider(throwsSource, continueResolver, 0));
        SignalProvider gotoProvider = defaults.signalProvider;
        HexOptions throwsOptions = Hex.throwsOptions;
        // Combines packageResolver, the signal provider, strictfpProvider and throwsOptions. Its
        // result feeds interfaceProvider and protectedProvider, which join finallyProvider inside
        // transientProvider.
        this.volatileProvider = RuleFactory.memoize(new ArgsSupplier(packageResolver, gotoProvider, strictfpProvider, throwsOptions, 0));
        ContextHolder2 appContext = defaults.contextHolder;
        this.interfaceProvider = RuleFactory.memoize(new OptionalSupplier(appContext, volatileProvider, 0));
        this.protectedProvider = RuleFactory.memoize(new PairSupplier(volatileProvider, finallyProvider));
        // transientProvider is the first input of implementsProvider, chainProvider and
        // switchingProvider, each paired with settingsValue and strictfpProvider and the trailing
        // 0. It is also passed directly to adServiceProvider.
        this.transientProvider = RuleFactory.memoize(new SignalBundleProvider(finallyProvider, interfaceProvider, defaults.executorProvider, protectedProvider, defaults.taskExecutorProvider));
        // Read once from the static Initializers registry and passed to more than a dozen
        // consumers, so they all share one Initializer.
        Initializer settingsValue = Initializers.registry.initializer;
        this.implementsProvider = RuleFactory.memoize(new ServiceSupplier(transientProvider, settingsValue, strictfpProvider, 0));
        this.instanceofProvider = RuleFactory.memoize(new ContextAppServicesProvider(parentConfig.packageProvider, packageResolver, defaults.buildInfo));
        // synchronizedProvider and cacheProvider take the same pair, staticRegistry and
        // instanceofProvider, and differ in class.
        this.synchronizedProvider = RuleFactory.memoize(new PrioritySupplier(staticRegistry, instanceofProvider));
        int forValue = SetSupplier.DEFAULT_SIZE;
        // Each SetSupplier gets two lists, and entries are added in the order shown. Here the
        // first list holds synchronizedProvider and the second holds the two parent set sources
        // plus implementsProvider. Each initial capacity equals the number of entries added.
        List list = new ArrayList<>(1);
        List list1 = new ArrayList<>(3);
        list1.add(parentConfig.setBuilderSources);
        list1.add(parentConfig.setBuilderExtraSources);
        list1.add(implementsProvider);
        list.add(synchronizedProvider);
        SetSupplier setA = new SetSupplier(list, list1);
        // listProvider is not read by any other provider until adRequestFactory near the end.
        this.listProvider = RuleFactory.memoize(new SetBuilderProvider(setA, 0));
        // Seven providers pair this with defaults.executorProvider: registryFactoryProvider,
        // factoryProvider, componentProvider, packageInfoProvider, providerSwitch, errorProvider
        // and registryValueProvider. adRequestFactory also takes it directly.
        this.registryProvider = RuleFactory.memoize(DefaultValueFactory.factory);
        this.registryFactoryProvider = RuleFactory.memoize(new ProviderFactory4(registryProvider, defaults.executorProvider, 0));
        // Two separate FrameRule instances over the same adapterConfig. firstResolver goes to
        // serviceProvider, commandProvider, manifestProvider and adRequestFactory. secondResolver
        // goes to clockProvider, requestFactory and importSupplierProvider.
        this.firstResolver = new FrameRule(adapterConfig);
        this.secondResolver = new FrameRule(adapterConfig);
        this.clockProvider = RuleFactory.memoize(new ClockProvider3(defaults.infoProvider, defaults.stateProvider, packageResolver, secondResolver, parentConfig.timingProvider, 1));
        // Both nullable helpers wrap switchSource with 0, and serviceProvider is their only
        // consumer.
        NullableValueProvider nullableValues = new NullableValueProvider(switchSource, 0);
        NullableProvider2 nullableSource = new NullableProvider2(switchSource, 0);
        // serviceProvider is the base of five later nodes: dependencyProvider, responseSupplier,
        // resultProducer, serviceTask and serviceSignals.
        this.serviceProvider = RuleFactory.memoize(new ServiceFactory4(defaults.contextHolder, defaults.executorProvider, defaults.errorHandlerProvider, firstResolver, packageResolver, parentConfig.endpointProvider, clockProvider, nullableValues, nullableSource, defaults.lockProvider, parentConfig.headerProvider, defaults.versionHolder, parentConfig.timingProvider));
        DependencyProvider dependencyProvider = new DependencyProvider(serviceProvider, settingsValue, 0);
        List list2 = new ArrayList<>(3);
        List list3 = new ArrayList<>(2);
        list2.add(parentConfig.setSupplierSource);
        list3.add(parentConfig.setSupplierSources);
        list3.add(parentConfig.setSupplierExtraSources);
        list2.add(registryFactoryProvider);
        list2.add(dependencyProvider);
        // As in every SetSupplier here, the singular parentConfig source fields go into the first
        // list and the fields named with Sources go into the second. Here setSupplierSource sits
        // in list2 next to two local providers.
        SetSupplier setB = new SetSupplier(list2, list3);
        this.setSupplierProvider = RuleFactory.memoize(new SetSupplier2(setB, 1));
        this.commandProvider = RuleFactory.memoize(new CommandProvider(defaults.contextHolder, defaults.utilityProvider, defaults.dataProvider, firstResolver, packageResolver, defaults.infoProvider, 0));
        this.manifestProvider = RuleFactory.memoize(new ManifestProvider(defaults.contextHolder, defaults.utilityProvider, firstResolver, packageResolver, defaults.infoProvider, defaults.classProvider, parentConfig.limitProvider));
        // valueSwitchProvider, serviceFactoryProvider and serviceSupplierProvider all take
        // commandProvider, settingsValue and manifestProvider. They differ only in class and
        // trailing int, which are 2, 1 and 1.
        this.valueSwitchProvider = RuleFactory.memoize(new ValueSwitch(commandProvider, settingsValue, manifestProvider, 2));
        this.factoryProvider = RuleFactory.memoize(new ProviderFactory(registryProvider, defaults.executorProvider, 1));
        ResponseSupplier responseSupplier = new ResponseSupplier(serviceProvider);
        List list4 = new ArrayList<>(5);
        List list5 = new ArrayList<>(2);
        list4.add(parentConfig.lazyValueSource);
        list4.add(parentConfig.lazyValueExtraSource);
        list5.add(parentConfig.lazyValueSources);
        list5.add(parentConfig.lazyValueExtraSources);
        list4.add(valueSwitchProvider);
        list4.add(factoryProvider);
        list4.add(responseSupplier);
        // The first list holds two parent sources followed by valueSwitchProvider, factoryProvider
        // and responseSupplier, for five entries. The second list holds two parent sources.
        SetSupplier setC = new SetSupplier(list4, list5);
        this.lazyValueProvider = RuleFactory.memoize(new LazyValueSupplier(setC, 1));
        // Same inputs as implementsProvider. Like implementsProvider in setA and switchingProvider
        // in setO, it is placed in a second list (list9) rather than a first.
        this.chainProvider = RuleFactory.memoize(new ProviderChain(transientProvider, settingsValue, strictfpProvider, 0));
        this.serviceFactoryProvider = RuleFactory.memoize(new ServiceFactory9(commandProvider, settingsValue, manifestProvider, 1));
        this.componentProvider = RuleFactory.memoize(new ComponentFactory2(registryProvider, defaults.executorProvider, 1));
        this.packageInfoProvider = RuleFactory.memoize(new PackageInfoFactory(registryProvider, defaults.executorProvider, 0));
        // Built from a static factory and shared by signalSupplier and the ad services factory.
        this.codecProvider = RuleFactory.memoize(CodecStrings.factory);
        SignalSupplier signalSupplier = new SignalSupplier(codecProvider, 2);
        List list6 = new ArrayList<>(2);
        List list7 = new ArrayList<>(1);
        list7.add(parentConfig.switchServiceSources);
        list6.add(packageInfoProvider);
        list6.add(signalSupplier);
        SetSupplier setD = new SetSupplier(list6, list7);
        this.switchServiceProvider = RuleFactory.memoize(new SwitchServiceFactory(setD, packageResolver, 1));
        // switchServiceProvider reaches setE only through this wrapper, which pairs it with
        // settingsValue.
        ProviderFactory6 switchServiceValues = new ProviderFactory6(switchServiceProvider, settingsValue, 0);
        ResultProducer resultProducer = new ResultProducer(serviceProvider, settingsValue, 1);
        // Built from switchSource without memoize. The one instance goes to typedProvider,
        // adServiceProvider, providerSource, the assembler, all five deferred consumers and the ad
        // services factory.
        this.metadataSupplier = new MetadataSupplier(switchSource);
        this.typedProvider = RuleFactory.memoize(new TypedFactory(metadataSupplier, continueResolver, 0));
        ErrorProvider errorSource = new ErrorProvider(throwsSource, typedProvider, 2);
        List list8 = new ArrayList<>(7);
        List list9 = new ArrayList<>(3);
        list8.add(parentConfig.aggregateSource);
        list8.add(parentConfig.aggregateExtraSource);
        list9.add(parentConfig.aggregateSources);
        list9.add(parentConfig.aggregateExtraSources);
        list9.add(chainProvider);
        list8.add(serviceFactoryProvider);
        list8.add(componentProvider);
        list8.add(switchServiceValues);
        list8.add(resultProducer);
        list8.add(errorSource);
        // The largest set. The first list holds two parent sources and five local nodes (seven
        // entries), and the second holds two parent sources plus chainProvider (three entries).
        SetSupplier setE = new SetSupplier(list8, list9);
        this.aggregateProvider = RuleFactory.memoize(new SetAggregator(setE, 0));
        // Same class as abstractProvider, but built with the state provider in place of
        // privateResolver and the trailing int 1 in place of 2.
        this.compositeProvider = RuleFactory.memoize(new CompositeProvider(packageResolver, this.defaults.stateProvider, 1));
        MultiTypeProvider multiTypeProvider = new MultiTypeProvider(compositeProvider);
        List list10 = new ArrayList<>(1);
        List list11 = new ArrayList<>(1);
        list11.add(this.parentConfig.switchProviderSources);
        list10.add(multiTypeProvider);
        SetSupplier setF = new SetSupplier(list10, list11);
        this.switchProvider = RuleFactory.memoize(new SwitchProvider(setF, 1));
        this.providerSwitch = RuleFactory.memoize(new ProviderSwitch(registryProvider, this.defaults.executorProvider, 0));
        List list12 = new ArrayList<>(1);
        List list13 = new ArrayList<>(1);
        list13.add(this.parentConfig.argsProviderSources);
        list12.add(providerSwitch);
        SetSupplier setG = new SetSupplier(list12, list13);
        this.argsProvider = RuleFactory.memoize(new ArgsProvider(setG, 1));
        this.cacheProvider = RuleFactory.memoize(new CacheProvider(staticRegistry, instanceofProvider, 1));
        ServiceTaskFactory serviceTask = new ServiceTaskFactory(serviceProvider, settingsValue, 0);
        List list14 = new ArrayList<>(6);
        List list15 = new ArrayList<>(3);
        list14.add(this.parentConfig.requestSource);
        list14.add(this.parentConfig.requestExtraSource);
        list14.add(this.parentConfig.requestAdditionalSource);
        list15.add(this.parentConfig.requestSources);
        list15.add(this.parentConfig.requestExtraSources);
        list15.add(this.parentConfig.requestAdditionalSources);
        list14.add(this.parentConfig.requestLateSource);
        list14.add(cacheProvider);
        list14.add(serviceTask);
        SetSupplier setH = new SetSupplier(list14, list15);
        this.requestProvider = RuleFactory.memoize(new RequestProvider(setH, 1));
        // frameProvider reads setSupplierProvider, and callbackProvider ties it to staticRegistry
        // before both enter setI.
        this.frameProvider = RuleFactory.memoize(new FrameProvider(setSupplierProvider, 0));
        CallbackProvider callbackProvider = new CallbackProvider(staticRegistry, frameProvider, 1);
        this.errorProvider = RuleFactory.memoize(new ErrorProvider(registryProvider, this.defaults.executorProvider));
        List list16 = new ArrayList<>(2);
        List list17 = new ArrayList<>(1);
        list17.add(this.parentConfig.moduleSources);
        list16.add(callbackProvider);
        list16.add(errorProvider);
        SetSupplier setI = new SetSupplier(list16, list17);
        this.moduleProvider = RuleFactory.memoize(new ModuleProvider(setI, 1));
        List list18 = Collections.emptyList();
        List list19 = new ArrayList<>(1);
        list19.add(this.parentConfig.emptyProviderSources);
        // The first list is empty, so parentConfig.emptyProviderSources is the only entry in this
        // set.
        SetSupplier setJ = new SetSupplier(list18, list19);
        this.emptyProvider = RuleFactory.memoize(new EmptyProvider(setJ));
        this.serviceSupplierProvider = RuleFactory.memoize(new ServiceSupplier(commandProvider, settingsValue, manifestProvider, 1));
        List list20 = new ArrayList<>(1);
        List emptyList2 = Collections.emptyList();
        list20.add(serviceSupplierProvider);
        // The reverse of setJ: a single entry in the first list and an empty second list. setM
        // below has the same shape.
        SetSupplier setK = new SetSupplier(list20, emptyList2);
        this.setFactoryProvider = RuleFactory.memoize(new ProviderFactory5(setK, 2));
        this.registryValueProvider = RuleFactory.memoize(new ProviderFactory6(registryProvider, this.defaults.executorProvider, 1));
        SignalSupplier serviceSignals = new SignalSupplier(serviceProvider, 1);
        List list22 = new ArrayList<>(2);
        List list23 = new ArrayList<>(1);
        list23.add(this.parentConfig.tupleSources);
        list22.add(registryValueProvider);
        list22.add(serviceSignals);
        SetSupplier setL = new SetSupplier(list22, list23);
        TupleProvider tupleProvider = new TupleProvider(setL);
        this.conditionalProvider = RuleFactory.memoize(new FlaggedListenerProvider(commandProvider, manifestProvider));
        List list24 = new ArrayList<>(1);
        List emptyList3 = Collections.emptyList();
        list24.add(conditionalProvider);
        SetSupplier setM = new SetSupplier(list24, emptyList3);
        // tupleProvider and setM exist only to feed this provider, together with settingsValue and
        // the error handler provider.
        this.serviceSupplierFactoryProvider = RuleFactory.memoize(new ServiceSupplierFactory(tupleProvider, setM, settingsValue, this.defaults.errorHandlerProvider, 0));
        // One FieldSupplier instance is shared by requestFactory, metadataServiceProvider,
        // cacheFactoryProvider and configProvider.
        FieldSupplier fieldSupplier = new FieldSupplier(adapterConfig);
        ParserContext parser = this.parentConfig;
        Supplier2 synchronizedRef = parser.syncProvider;
        Supplier2 caseProvider = parser.caseProvider;
        RequestFactory requestFactory = new RequestFactory(packageResolver, fieldSupplier, synchronizedRef, secondResolver, caseProvider);
        List list26 = new ArrayList<>(1);
        List list27 = new ArrayList<>(1);
        list27.add(this.parentConfig.nativeAdSources);
        list26.add(this.parentConfig.nativeAdSource);
        SetSupplier setN = new SetSupplier(list26, list27);
        NativeAdProvider nativeAdProvider = new NativeAdProvider(setN);
        ValueSupplier valueSupplier = this.parentConfig.valueSupplier;
        // Gathers firstResolver, listProvider, requestProvider, requestFactory and
        // nativeAdProvider. Its only consumer is the ad services factory.
        AdRequestFactory adRequestFactory = new AdRequestFactory(firstResolver, packageResolver, listProvider, requestProvider, valueSupplier, requestFactory, registryProvider, nativeAdProvider);
        // One instance is reached four ways: directly by adServiceProvider, through
        // appHolderProvider, and through serviceHolder and prioritySupplier.
        ResolvedAppHolder appHolder = new ResolvedAppHolder(throwsSource);
        this.appHolderProvider = RuleFactory.memoize(new ProviderFactory4(appHolder, this.defaults.taskExecutorProvider, 1));
        this.switchingProvider = RuleFactory.memoize(new SwitchingProvider2(transientProvider, settingsValue, strictfpProvider, 0));
        List emptyList4 = Collections.emptyList();
        List list29 = new ArrayList<>(2);
        list29.add(this.parentConfig.setFactorySources);
        list29.add(switchingProvider);
        SetSupplier setO = new SetSupplier(emptyList4, list29);
        this.packageSetProvider = RuleFactory.memoize(new SetProviderFactory(this.parentConfig.packageProvider, setO, packageResolver));
        ParserContext parser1 = this.parentConfig;
        SignalGenerationComponent defaults1 = this.defaults;
        // Draws on aggregateProvider, lazyValueProvider, argsProvider, packageSetProvider and
        // appHolderProvider, so all of those must be built first. providerHolder wraps it for
        // serviceHolder and the ad services factory.
        this.adServiceProvider = RuleFactory.memoize(new ServiceFactory8(parser1.packageProvider, parser1.tracker, privateResolver, appHolder, metadataSupplier, defaults1.lockProvider, aggregateProvider, lazyValueProvider, argsProvider, packageResolver, defaults1.signalProvider, parser1.httpProvider, transientProvider, appHolderProvider, defaults1.taskExecutorProvider, packageSetProvider, defaults1.stateProvider, parser1.timingProvider));
        ProviderHolder providerHolder = new ProviderHolder(adServiceProvider);
        this.signalOptionsProvider = RuleFactory.memoize(new SignalOptionsProvider(this.defaults.signalProvider, throwsOptions, 1));
        SignalGenerationComponent defaults2 = this.defaults;
        this.argsSupplierProvider = RuleFactory.memoize(new ArgsSupplier(signalOptionsProvider, defaults2.executorProvider, this.parentConfig.packageProvider, defaults2.taskExecutorProvider, 1));
        ParserContext parser2 = this.parentConfig;
        ServiceHolder serviceHolder = new ServiceHolder(parser2.identityProvider, appHolder, argsSupplierProvider, providerHolder);
        // Same class as synchronizedProvider, but built from identityProvider and appHolder with a
        // trailing 0, and kept as a local.
        PrioritySupplier prioritySupplier = new PrioritySupplier(parser2.identityProvider, appHolder, 0);
        ProviderSource2 providerSource = new ProviderSource2(metadataSupplier);
        this.sourceArgsProvider = RuleFactory.memoize(new ArgsProvider(providerSource, 2));
        SignalGenerationComponent defaults3 = this.defaults;
        // The assembler is used by componentFactoryProvider and by the ad services factory.
        ServiceAssembler assembler = new ServiceAssembler(defaults3.optionsHolder, this.parentConfig.httpProvider, continueResolver, metadataSupplier, serviceHolder, prioritySupplier, defaults3.executorProvider, sourceArgsProvider);
        // Created unbound so that the five providers below can hold it before adServices exists.
        // adServices itself takes those five providers.
        this.deferredSupplier = new DeferredSupplier();
        this.metadataServiceProvider = RuleFactory.memoize(new ServiceFactory7(fieldSupplier, deferredSupplier, metadataSupplier, 1));
        this.cacheFactoryProvider = RuleFactory.memoize(new CacheFactory(fieldSupplier, deferredSupplier, metadataSupplier, 1));
        this.configProvider = RuleFactory.memoize(new ConfigSupplier3(fieldSupplier, deferredSupplier, metadataSupplier));
        this.pairProvider = RuleFactory.memoize(new PairFactory(deferredSupplier, metadataSupplier, 0));
        this.componentFactoryProvider = RuleFactory.memoize(new ComponentFactory3(this.defaults.contextHolder, metadataSupplier, assembler, deferredSupplier, 1));
        SignalGenerationComponent defaults4 = this.defaults;
        ParserContext parser3 = this.parentConfig;
        SessionStoreFactory sessionStoreFactory = new SessionStoreFactory(defaults4.contextHolder, parser3.httpProvider);
        // Not stored in a field. It is reachable only through deferredSupplier once bound below.
        Supplier2 adServices = RuleFactory.memoize(new AdServicesFactory(adRequestFactory, defaults4.executorProvider, metadataSupplier, providerHolder, assembler, continueResolver, parser3.tracker, metadataServiceProvider, cacheFactoryProvider, configProvider, pairProvider, componentFactoryProvider, sessionStoreFactory, defaults4.lockProvider, defaults4.signalProvider, defaults4.contextHolder, sourceArgsProvider, codecProvider, defaults4.jsonProvider));
        // The deferred supplier may be bound only once; this closes the dependency cycle.
        if (deferredSupplier.delegate != null) {
            throw new IllegalStateException();
        }
        deferredSupplier.delegate = adServices;
        ParserContext parser4 = this.parentConfig;
        // importSupplierProvider and nativeSupplierProvider share their first five inputs. This
        // one ends with packageResolver and secondResolver, and the one below ends with
        // argsProvider.
        this.importSupplierProvider = RuleFactory.memoize(new AdLoaderFactory(lazyValueProvider, setSupplierProvider, parser4.loaderConfigProvider, moduleProvider, parser4.loaderSettingsProvider, packageResolver, secondResolver));
        // Same class as componentProvider, but built from parentConfig.packageProvider and
        // packageResolver with a trailing 2.
        this.requestComponentProvider = RuleFactory.memoize(new ComponentFactory2(this.parentConfig.packageProvider, packageResolver, 2));
        this.throwSupplierProvider = RuleFactory.memoize(new ActiveViewHelperProvider(this.defaults.executorProvider, argsSupplierProvider, requestComponentProvider));
        ParserContext parser5 = this.parentConfig;
        this.nativeSupplierProvider = RuleFactory.memoize(new AdLoaderFactory2(lazyValueProvider, setSupplierProvider, parser5.loaderConfigProvider, moduleProvider, parser5.loaderSettingsProvider, argsProvider));
    }

    public final SnapshotHolder snapshotHolder() {
        // Each of the three holder values is cast to its expected type, which throws
        // ClassCastException on a mismatch, and then passed to Preconditions2.checkNotNull before
        // use.
        AdServicesConfig config = (AdServicesConfig) parentConfig.adServicesHolder.value;
        Preconditions2.checkNotNull(config);
        NativeAdAssets assets = (NativeAdAssets) switchSource.value;
        Preconditions2.checkNotNull(assets);
        OverlayController controller = (OverlayController) throwsSource.value;
        Preconditions2.checkNotNull(controller);
        // SnapshotHolder receives a Supplier view of componentFactoryProvider rather than a value
        // fetched here.
        Supplier lazy = RuleFactory.toSupplier(componentFactoryProvider);
        return new SnapshotHolder(config, assets, controller, lazy);
    }

    public final ImportSupplier importSupplier() {
        return (ImportSupplier) importSupplierProvider.get();
    }

    public final NativeSupplier nativeSupplier() {
        return (NativeSupplier) nativeSupplierProvider.get();
    }

    public final SuperTree superTree() {
        // Relies on the delegate that the constructor assigned to deferredSupplier, and casts
        // whatever get() returns.
        return (SuperTree) deferredSupplier.get();
    }

    public final ThrowSupplier throwSupplier() {
        return (ThrowSupplier) throwSupplierProvider.get();
    }
}
