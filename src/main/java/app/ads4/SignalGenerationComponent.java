/*
 * Builds and holds the object graph for signal generation. The constructor wires about seventy
 * providers, most of them wrapped by RuleFactory.memoize, and each takes earlier ones as inputs,
 * so the construction order follows the dependencies. A few shared inputs reach many providers:
 * appContext, clock, settingsValue, cacheStore and rewardTracker. The instance methods either
 * build a new builder around the component or call get() on one stored supplier and cast the
 * result. The static getters hand selected fields to other code in the package.
 */
package app.ads4;

import com.google.android.gms.ads.nonagon.signalgeneration.zzad;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalGenerationComponent extends AdsComponent {

    /**
     * Assigned in the field initializer, so it is set before the constructor body runs. The
     * builder methods below pass it to each new builder, and it refers to the same object as this.
     */
    public final SignalGenerationComponent self = this;
    public final ContextBundle dependencies;
    public final Supplier2 executorHolder;
    public final Supplier2 scheduledExecutor;
    public final Supplier2 backgroundExecutor;
    public final ContextHolder2 appContext;
    public final SignalProvider clock;
    public final Supplier2 signalsCache;
    public final Supplier2 scheduler;
    public final Supplier2 scheduledService;
    public final Supplier2 signalProvider;
    public final Supplier2 executorFactory;
    public final Supplier2 idGenerator;
    public final Supplier2 taskExecutor;
    public final Supplier2 settings;
    public final Supplier2 rewardTracker;
    public final Supplier2 logger;
    public final Supplier2 tokenSource;
    public final Supplier2 adRequestSource;
    public final Supplier2 digestProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 loader;
    public final Supplier2 lifecycle;
    public final Supplier2 configProvider;
    public final Supplier2 validator;
    public final Supplier2 cacheStore;
    public final Supplier2 resultHolder;
    public final Supplier2 signalWriter;
    public final Supplier2 preferences;
    public final Supplier2 queue;
    public final Supplier2 serializer;
    public final Supplier2 encoder;
    public final Supplier2 factory;
    public final Supplier2 collector;
    public final Supplier2 reader;
    public final Supplier2 aggregator;
    public final RpProviderSource parser;
    public final Supplier2 signalSource;
    public final SwitchSupplier clockProvider;
    public final Supplier2 connectionManager;
    public final Supplier2 bundleProvider;
    public final Supplier2 uriProvider;
    public final Supplier2 signalBuilder;
    public final Supplier2 throwableProvider;
    public final Supplier2 signalsFactory;
    public final Supplier2 signalsService;
    public final Supplier2 storageProvider;
    public final Supplier2 configFactory;
    public final Supplier2 threadPool;
    public final SessionTrackerProvider ticker;
    public final Supplier2 storageRef;
    public final UtilitiesProvider pathResolver;
    public final Supplier2 mediaProvider;
    public final Supplier2 contextTimeProvider;
    public final Supplier2 types;
    public final Supplier2 taskRunner;
    public final Supplier2 networkProvider;
    public final DeviceInfoFactory deviceInfo;
    public final Supplier2 timerProvider;
    public final SimpleSupplier connectivity;
    public final Supplier2 systemClock;
    public final ValidatedProvider pingSender;
    public final GatewayFactory gateway;
    public final Supplier2 cookieStore;
    public final SessionMonitor sessionMonitor;
    public final SignalProviderFactory2 listener;
    public final BuildInfoFactory buildInfo;
    public final Supplier2 sessionState;
    public final EventBusFactory eventBus;
    public final ServiceBundleProvider consent;
    public final Supplier2 keyStore;
    public final Supplier2 nonceSource;
    public final Supplier2 batchSource;
    public final Supplier2 payloadSource;
    public final Supplier2 payloadQueue;

    /**
     * Of the four inputs, module feeds most of the context-based providers. modeHandler feeds only
     * modeValueFactory, clockProvider, connectivity, buildInfo and eventBus. serviceState feeds
     * only signalWriter, and rewardOverlayOpener feeds only taskExecutor. Java rejects reading a
     * blank final field by name before it is assigned, so each provider must be built after every
     * field it takes. Moving a line above one of its inputs will not compile.
     */
    public SignalGenerationComponent(ContextBundle module, ModeHandler modeHandler,
                                     ServiceState serviceState,
                                     ServiceState rewardOverlayOpener) {
        this.dependencies = module;
        // Kept as a local rather than a field because its only use is as the first input of
        // scheduledExecutor.
        ModeValueFactory modeValueFactory = new ModeValueFactory(modeHandler, 4);
        executorHolder = RuleFactory.memoize(new ModuleValueFactory(module, 0));
        // Wrapped with OnceSupplier.wrap instead of RuleFactory.memoize. Its value later feeds
        // backgroundExecutor, digestProvider, bundleProvider and storageProvider.
        scheduledExecutor = OnceSupplier.wrap(new ModuleDependentFactory(modeValueFactory, executorHolder));
        // This one settings value is shared by backgroundExecutor, tokenSource, validator,
        // preferences, collector, connectionManager, bundleProvider, uriProvider,
        // throwableProvider and signalsFactory.
        SettingsValue settingsValue = ServiceBridge.Holder.SETTINGS;
        backgroundExecutor = RuleFactory.memoize(
            new BackgroundExecutorFactory(settingsValue, scheduledExecutor, 1));
        // appContext and clock are plain objects built from module rather than memoized suppliers.
        // Many later providers take them, which is why they are created this early.
        appContext = new ContextHolder2(module);
        clock = new SignalProvider(module);
        // Combines appContext and clock, and is shared by signalsCache, pairFactory and
        // digestProvider.
        AppContextFactory appContextFactory = new AppContextFactory(appContext, clock);
        EncoderValue defaultEncoder = ValidationUtil.DEFAULT_ENCODER;
        signalsCache = RuleFactory.memoize(
            new CacheFactory(backgroundExecutor, defaultEncoder, appContextFactory, 3));
        // A local whose only user is signalProvider. It shares defaultEncoder and
        // appContextFactory with signalsCache.
        SignalTaskFactoryProvider pairFactory = new SignalTaskFactoryProvider(defaultEncoder, appContextFactory);
        scheduler = RuleFactory.memoize(Mp3Util.SCHEDULER_FACTORY);
        scheduledService = RuleFactory.memoize(new ScheduledServiceFactory(scheduler, 3));
        signalProvider = RuleFactory.memoize(
            new SignalProviderFactory(signalsCache, pairFactory, scheduledService));
        // Feeds resultHolder and signalBuilder, and executor() casts its value to Executor.
        executorFactory = RuleFactory.memoize(PingLatency.EXECUTOR_FACTORY);
        // Wraps the single IdGeneratorFactory created in the static initializer of
        // SharedSingletons, so every component built here wraps that same factory instance.
        idGenerator = RuleFactory.memoize(SharedSingletons.idGeneratorFactory);
        // This is the only use of rewardOverlayOpener. Its value is cast to util.Clock in
        // refreshTimer, and it also feeds storageRef, contextTimeProvider, taskRunner,
        // networkProvider and consent.
        taskExecutor = RuleFactory.memoize(new NullableValueProvider(rewardOverlayOpener, 2));
        WrappedValueSupplier wrappedValueSupplier =
            new WrappedValueSupplier(appContext);
        settings = RuleFactory.memoize(ParserUtils.SINGLE_FACTORY);
        // A shared input for logger, resultHolder, aggregator and systemClock, so it must be
        // assigned before all four.
        rewardTracker = RuleFactory.memoize(
            new StateRegistryBindingProvider(wrappedValueSupplier, settings));
        logger = RuleFactory.memoize(new ModuleDependentFactory(module, rewardTracker, 0));
        tokenSource = RuleFactory.memoize(
            new TokenFactory(settingsValue, 0));
        // A local used only as an input of resultHolder.
        WeakReferenceSupplier weakReferenceSupplier =
            new WeakReferenceSupplier(module);
        adRequestSource = RuleFactory.memoize(
            new AdRequestFactory(module, 0));
        digestProvider = RuleFactory.memoize(
            new DigestFactory(scheduledExecutor, appContextFactory));
        contextProvider = RuleFactory.memoize(
            new ContextProviderFactory(adRequestSource, digestProvider, 2));
        loader = RuleFactory.memoize(
            new TypedFactory(adRequestSource, signalProvider,
                1));
        lifecycle = RuleFactory.memoize(new SignalSupplier(loader, 0));
        configProvider = RuleFactory.memoize(ProviderConstants.TRANSFORM_FUNCTION);
        validator = RuleFactory.memoize(
            new ResultProducer(configProvider, settingsValue, 0));
        int defaultSize = SetSupplier.DEFAULT_SIZE;
        // lifecycle and validator go, in that order, into a list sized for exactly two. That list
        // is the second argument of SetSupplier, and an empty list is the first. The
        // setConsumerFactory built from it is used only by resultHolder.
        List emptyList = Collections.emptyList();
        ArrayList arrayList = new ArrayList(2);
        Collections.addAll(arrayList, lifecycle,
            validator);
        SetSupplier setSupplier = new SetSupplier(emptyList, arrayList);
        SetConsumerFactory setConsumerFactory = new SetConsumerFactory(setSupplier);
        // Shared by resultHolder, aggregator, bundleProvider, gateway and sessionState.
        // clockHolder() casts its value to ClockHolder, so it has to be built before those five.
        cacheStore = RuleFactory.memoize(
            new CacheStoreFactory(appContext, clock, settings));
        // Takes nine inputs, including the local setConsumerFactory. Both factory and aggregator
        // depend on it, so it must stay above them.
        resultHolder = RuleFactory.memoize(
            new ResultHolderFactory(executorFactory, appContext,
                weakReferenceSupplier,
                rewardTracker, scheduledService,
                contextProvider, clock, setConsumerFactory, cacheStore));
        signalWriter = RuleFactory.memoize(
            new ServiceValueFactory(serviceState, 0));
        preferences = RuleFactory.memoize(
            new ServiceValueFactory(settingsValue, 2));
        queue = RuleFactory.memoize(new QueueFactory(appContext, clock,
            2));
        serializer = RuleFactory.memoize(new SerializerFactory(appContext, 1));
        encoder = RuleFactory.memoize(new ContextValueFactory(appContext, 1));
        factory = RuleFactory.memoize(
            new ResultFactory(resultHolder, settings, 1));
        ListParser listParser = ParserUtils.LIST_PARSER;
        collector = RuleFactory.memoize(
            new CollectorFactory(appContext, queue, listParser,
                settingsValue, 0));
        // Depends on queue, serializer, encoder, factory and collector, all assigned just above.
        // adEventDispatcher() casts its value to AdEventDispatcher.
        reader = RuleFactory.memoize(
            new ReaderFactory(queue, serializer, encoder, appContext,
                clock, factory, collector));
        ModuleReference moduleReference = new ModuleReference(module);
        // With twelve inputs this is the widest provider in the constructor. It needs reader and
        // resultHolder, so it comes after both.
        aggregator = RuleFactory.memoize(
            new AggregatorFactory(appContext, clock, rewardTracker,
                logger, tokenSource,
                resultHolder, signalWriter,
                preferences, reader, moduleReference, cacheStore,
                wrappedValueSupplier));
        // Receives this while signalSource and every field below it are still unassigned. Anything
        // RpProviderSource.of reads from the component during this call sees those fields as null.
        // parser is later passed to signalsFactory and pingSender.
        parser = RpProviderSource.of(this);
        signalSource = RuleFactory.memoize(
            new SignalSourceFactory(module, 0));
        // Built directly from modeHandler and not memoized. It is one of the nine inputs of
        // signalBuilder.
        clockProvider = new SwitchSupplier(modeHandler, 0);
        connectionManager = RuleFactory.memoize(
            new ConnectionManagerFactory(appContext, settingsValue, 0));
        bundleProvider = RuleFactory.memoize(
            new SupplierFactory2(appContext, settingsValue,
                scheduledExecutor, cacheStore, 1));
        uriProvider = RuleFactory.memoize(
            new PairFactory(digestProvider, settingsValue, 2));
        // Combines nine earlier providers, among them signalProvider and uriProvider.
        // throwableProvider wraps it next, and objectPool() casts that wrapper's value to
        // ObjectPool.
        this.signalBuilder = RuleFactory.memoize(
            new ServiceProvider(appContext, executorFactory,
                signalSource, clock,
                clockProvider, connectionManager,
                bundleProvider, uriProvider, signalProvider));
        throwableProvider = RuleFactory.memoize(
            new ProviderFactory(signalBuilder, settingsValue, 0));
        // An SDK signal-generation class built from parser and eight other inputs, including
        // bundleProvider and clock.
        signalsFactory = RuleFactory.memoize(
            new zzad(parser, appContext, signalSource,
                throwableProvider, settingsValue,
                scheduledService, digestProvider, bundleProvider, clock));
        // Depends only on digestProvider. signalHandler() casts its value to the SDK type zzc.
        signalsService = RuleFactory.memoize(
            new zzd(digestProvider));
        storageProvider = RuleFactory.memoize(
            new StorageProviderFactory(appContext, connectionManager,
                scheduledExecutor, uriProvider,
                signalProvider));
        configFactory = RuleFactory.memoize(KeyParameters.CONFIG_FACTORY);
        threadPool = RuleFactory.memoize(new ThreadPoolFactory(module,
            1));
        // ticker and pathResolver both wrap threadPool directly, without memoize, so threadPool
        // must be assigned first.
        ticker = new SessionTrackerProvider(threadPool);
        storageRef = RuleFactory.memoize(
            new StorageRefFactory(taskExecutor, 2));
        pathResolver = new UtilitiesProvider(threadPool);
        mediaProvider = RuleFactory.memoize(HashTableUtil.DEFAULT_FACTORY);
        ContextFactory contextFactory = new ContextFactory(appContext);
        contextTimeProvider = RuleFactory.memoize(
            new CachedContextLoaderProvider(contextFactory,
                taskExecutor));
        types = RuleFactory.memoize(
            ModuleFetcher.INSTANCE);
        ContextSupplier contextSupplier = new ContextSupplier(appContext);
        taskRunner = RuleFactory.memoize(
            new ComponentFactory2(contextSupplier, taskExecutor,
                3));
        networkProvider = RuleFactory.memoize(
            new ProviderDispatch(taskExecutor, 1));
        deviceInfo = new DeviceInfoFactory(appContext);
        timerProvider = RuleFactory.memoize(ProviderConstants.FILTER_FUNCTION);
        connectivity = new SimpleSupplier(modeHandler, 0);
        systemClock = RuleFactory.memoize(
            new LazyServiceProvider(module, rewardTracker, 0));
        // Like signalsFactory, this depends on parser and therefore on the component passed in at
        // that point.
        pingSender = new ValidatedProvider(parser);
        gateway = new GatewayFactory(appContext, cacheStore);
        cookieStore = RuleFactory.memoize(KeyParameters.STORE_FACTORY);
        // sessionMonitor and listener also receive this while buildInfo and the fields after it
        // are still unassigned.
        sessionMonitor = new SessionMonitor(this);
        listener = new SignalProviderFactory2(this);
        buildInfo = new BuildInfoFactory(modeHandler, 2);
        sessionState = RuleFactory.memoize(
            new AdManagerSupplier(appContext, clock,
                cacheStore));
        eventBus = new EventBusFactory(modeHandler, 1);
        consent = new ServiceBundleProvider(scheduledService,
            taskExecutor);
        keyStore = RuleFactory.memoize(
            VideoCallbackAdapter.ADAPTER_FACTORY);
        nonceSource = RuleFactory.memoize(NonceFactory.INSTANCE);
        batchSource = RuleFactory.memoize(
            new ContextValueFactory(appContext, 0));
        payloadSource = RuleFactory.memoize(HashTableUtil.PAYLOAD_FACTORY);
        payloadQueue = RuleFactory.memoize(
            new ProviderFactory5(appContext, 4));
    }

    /**
     * Builds a new RefreshTimer on every call from the current values of scheduledService and
     * taskExecutor. If either supplier yields another type, the cast throws ClassCastException.
     */
    @Override
    public final RefreshTimer refreshTimer() {
        return new RefreshTimer((ScheduledExecutorService) scheduledService.get(),
                (util.Clock) taskExecutor.get());
    }

    /**
     * These static accessors return the stored field itself without calling get(), so callers
     * receive the supplier or holder object rather than the value it produces.
     */
    public static ContextHolder2 getAppContext(SignalGenerationComponent component) {
        return component.appContext;
    }

    public static Supplier2 getCacheStore(SignalGenerationComponent component) {
        return component.cacheStore;
    }

    public static SignalProvider getClock(SignalGenerationComponent component) {
        return component.clock;
    }

    public static Supplier2 bundleProviderOf(SignalGenerationComponent component) {
        return component.bundleProvider;
    }

    public static SessionMonitor getSessionMonitor(SignalGenerationComponent component) {
        return component.sessionMonitor;
    }

    public static ServiceBundleProvider consentOf(SignalGenerationComponent component) {
        return component.consent;
    }

    public static Supplier2 getScheduledService(SignalGenerationComponent component) {
        return component.scheduledService;
    }

    public static GatewayFactory getGateway(SignalGenerationComponent component) {
        return component.gateway;
    }

    public static UtilitiesProvider getPathResolver(SignalGenerationComponent component) {
        return component.pathResolver;
    }

    public static SwitchSupplier clockProviderOf(SignalGenerationComponent component) {
        return component.clockProvider;
    }

    public static Supplier2 getCookieStore(SignalGenerationComponent component) {
        return component.cookieStore;
    }

    public static Supplier2 mediaProviderOf(SignalGenerationComponent component) {
        return component.mediaProvider;
    }

    public static Supplier2 getResultHolder(SignalGenerationComponent component) {
        return component.resultHolder;
    }

    public static RpProviderSource parserOf(SignalGenerationComponent component) {
        return component.parser;
    }

    public static Supplier2 getExecutorFactory(SignalGenerationComponent component) {
        return component.executorFactory;
    }

    public static SimpleSupplier connectivityOf(SignalGenerationComponent component) {
        return component.connectivity;
    }

    public static SignalProviderFactory2 getListener(SignalGenerationComponent component) {
        return component.listener;
    }

    public static Supplier2 getSignalWriter(SignalGenerationComponent component) {
        return component.signalWriter;
    }

    public static ValidatedProvider getPingSender(SignalGenerationComponent component) {
        return component.pingSender;
    }

    public static Supplier2 networkProviderOf(SignalGenerationComponent component) {
        return component.networkProvider;
    }

    public static Supplier2 signalSourceOf(SignalGenerationComponent component) {
        return component.signalSource;
    }

    /**
     * Each builder method creates a new builder around self on every call, and the component keeps
     * no reference to the builders it returns.
     */
    public final SignalPayloadBuilder signalPayloadBuilder() {
        return new SignalPayloadBuilder(self);
    }

    public final PayloadBuilder payloadBuilder() {
        return new PayloadBuilder(self);
    }

    @Override
    public final LoaderBuilder loaderBuilder() {
        return new LoaderBuilder(self);
    }

    @Override
    public final RequestScopes.Builder scopeBuilder() {
        return new RequestScopes.Builder(self);
    }

    /**
     * Returns whatever reader yields, cast to AdEventDispatcher. A value of another type throws
     * ClassCastException here.
     */
    @Override
    public final AdEventDispatcher adEventDispatcher() {
        return (AdEventDispatcher) reader.get();
    }

    @Override
    public final zzc signalHandler() {
        return (zzc) signalsService.get();
    }

    @Override
    public final AdRequestBuilder adRequestBuilder() {
        return new AdRequestBuilder(self);
    }

    @Override
    public final Executor executor() {
        return (Executor) executorFactory.get();
    }

    @Override
    public final CodedRequestBuilder codedRequestBuilder(ValueCode valueCode) {
        return new CodedRequestBuilder(self, valueCode);
    }

    @Override
    public final ConfigBuilder configBuilder() {
        return new ConfigBuilder(self);
    }

    /**
     * Reads the same scheduledService supplier that refreshTimer passes to RefreshTimer.
     */
    @Override
    public final ScheduledExecutorService scheduledExecutorService() {
        return (ScheduledExecutorService) scheduledService.get();
    }

    @Override
    public final ClockHolder clockHolder() {
        return (ClockHolder) cacheStore.get();
    }

    @Override
    public final EncoderBuilder encoderBuilder() {
        return new EncoderBuilder(self);
    }

    /**
     * configFactory is wrapped around KeyParameters.CONFIG_FACTORY, and its value is cast to
     * ConfigHandler here.
     */
    @Override
    public final ConfigHandler configHandler() {
        return (ConfigHandler) configFactory.get();
    }

    @Override
    public final ConnectionMonitor connectionMonitor() {
        return new ConnectionMonitor(self);
    }

    @Override
    public final ObjectPool objectPool() {
        return (ObjectPool) throwableProvider.get();
    }

    @Override
    public final RequestBuilder3 requestBuilder() {
        return new RequestBuilder3(self);
    }

    /**
     * signalProvider also feeds loader, signalBuilder and storageProvider, so this cast returns
     * the value those providers were built from.
     */
    @Override
    public final ResultCallback2 resultCallback() {
        return (ResultCallback2) signalProvider.get();
    }
}
