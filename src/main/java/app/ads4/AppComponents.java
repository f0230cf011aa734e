/*
 * Wires one component graph in the constructor. From a SignalGenerationComponent and a ValueCode
 * it builds every provider field, passing the same context holder, scheduled service, thread pool,
 * settings value and settings source to several consumers so that they share those instances. The
 * four stage flags are keyed by SignalStage into a provider map that backs signalProvider, and
 * signalProvider is in turn the only entry of the provider list behind signalSource. buildAppInfo
 * reads the ValueCode's extras to make a KeyedLoader.
 */
package app.ads4;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponents {
    public final SignalGenerationComponent config;
    public final ValueCode context;
    public final Provider2 cacheHolder;
    public final SignalCollector bundleFactory;
    public final ConfigProvider stateCache;
    public final ServiceFactory5 pipeline;
    public final SessionProvider sessionHolder;
    public final ValueSwitch sourceHolder;
    public final LazyExecutorSupplier packageHolder;
    public final ServiceProvider5 timerHolder;
    public final SignalProviderFactory dispatcher;
    public final SchedulerSupplier eventBus;

    public final Provider2 netFlag;
    public final Provider2 buildFlag;
    public final Provider2 httpFlag;
    public final Provider2 preprocessFlag;
    public final Provider2 signalProvider;
    public final Provider2 signalSource;

    public AppComponents(SignalGenerationComponent config, ValueCode signalEncoderFactory) {
        this.config = config;
        this.context = signalEncoderFactory;
        Provider2 cacheStore = config.cacheStore;
        // The config's cache store is wrapped in a ModuleProvider, with 2 as its second argument,
        // before being memoized.
        this.cacheHolder = RuleFactory.memoize(new ModuleProvider(cacheStore, 2));
        // These three ValueCode-backed suppliers are made once and shared: memoizedValue also goes
        // to pipeline, and playbackStateSupplier also goes to dispatcher.
        ValueSupplier5 memoizedValue = new ValueSupplier5(signalEncoderFactory);
        StrictValueProvider strictValueProvider = new StrictValueProvider(signalEncoderFactory);
        PlaybackStateSupplier playbackStateSupplier = new PlaybackStateSupplier(signalEncoderFactory);
        ComponentFactory componentFactory = EmptyPlaceholder.componentFactory;
        ContextHolder2 contextHolder = config.appContext;
        Provider2 scheduledService = config.scheduledService;
        SettingsValue settingsValue = ServiceBridge.promoBannerListener.settingsValue;
        this.bundleFactory = new SignalCollector(componentFactory, contextHolder, scheduledService, settingsValue, memoizedValue, strictValueProvider, playbackStateSupplier, 1);
        // One settingsSource instance is handed to stateCache, pipeline, sourceHolder, dispatcher
        // and eventBus, so it must exist before any of them is built.
        SettingsSource settingsSource = new SettingsSource(signalEncoderFactory);
        this.stateCache = new ConfigProvider(contextHolder, settingsSource);
        Provider2 threadPool = config.threadPool;
        this.pipeline = new ServiceFactory5(memoizedValue, contextHolder, threadPool, scheduledService, settingsSource);
        ObjectFactory objectFactory = KeysetManagerImpl.objectFactory;
        this.sessionHolder = new SessionProvider(objectFactory, settingsValue, contextHolder, 2);
        SwitchKind switchKind = SwitchKinds.switchKind;
        this.sourceHolder = new ValueSwitch(switchKind, settingsValue, settingsSource, 3);
        this.packageHolder = new LazyExecutorSupplier(scheduledService, contextHolder);
        this.timerHolder = new ServiceProvider5(settingsValue, 4);
        GbidProvider gbidProvider = new GbidProvider(signalEncoderFactory);
        this.dispatcher = new SignalProviderFactory(threadPool, gbidProvider, playbackStateSupplier, settingsSource, scheduledService);
        this.eventBus = new SchedulerSupplier(settingsSource, threadPool, scheduledService);
        final RequestStringProvider moduleProvider = new RequestStringProvider(signalEncoderFactory);
        // Each flag field is assigned before the builder below reads it; if they were read
        // earlier, null would go into the map.
        this.netFlag = RuleFactory.memoize(ProviderConstants.MULTI_ARG_FORMATTER);
        this.buildFlag = RuleFactory.memoize(KeyParameters.buildFlag);
        this.httpFlag = RuleFactory.memoize(ServiceBridge.httpSource.httpFlag);
        this.preprocessFlag = RuleFactory.memoize(KeysetManagerImpl.preprocessFlag);
        int defaultKey = MapValueSnapshot.DEFAULT_KEY;
        // The builder is sized for the four stage entries added next, one flag per SignalStage
        // key.
        ProviderMapBuilder builder = new ProviderMapBuilder(4);
        builder.addProvider(SignalStage.GMS_SIGNALS, this.netFlag);
        builder.addProvider(SignalStage.BUILD_URL, this.buildFlag);
        builder.addProvider(SignalStage.HTTP, this.httpFlag);
        builder.addProvider(SignalStage.PRE_PROCESS, this.preprocessFlag);
        // signalProvider is assigned here because the list built next adds it; moving this line
        // after the list would store null as that list's only provider.
        this.signalProvider = RuleFactory.memoize(new SupplierFactory2(moduleProvider, contextHolder, settingsValue, builder.build(), 0));
        int defaultSize = SetSupplier.DEFAULT_SIZE;
        List providers = new ArrayList<>(1);
        providers.add(this.signalProvider);
        // SetSupplier gets an empty list plus the one-element provider list, and its result passes
        // through SingleProvider into a ResultSource on config.scheduledService, the same
        // scheduler used above.
        this.signalSource = RuleFactory.memoize(new ResultSource(config.scheduledService, new SingleProvider(new SetSupplier(Collections.emptyList(), providers))));
    }

    /**
     * Takes the shared scheduler and a string from the ValueCode's extras, passes both to
     * Preconditions2.checkNotNull, and pairs them in a new KeyedLoader on each call.
     */
    public final KeyedLoader buildAppInfo() {
        Scheduler scheduler = Executors2.SCHEDULER;
        Preconditions2.checkNotNull(scheduler);
        String string = this.context.value.extras.getString("");
        Preconditions2.checkNotNull(string);
        PackageInfo info = this.context.value.packageInfo;
        return new KeyedLoader(scheduler, string);
    }
}
