/*
 * Builds, in the constructor, a graph of signal providers from the environment, the config, the ad
 * session and the view host, and turns that graph into banner presenters, native trackers and
 * reporters on demand. Each factory gets the providers it reads, so every field must be assigned
 * before any later factory that takes it. Several objects are created once and shared by many
 * factories: registry, bundleBuilder, lockedState, pendingQueue, viewSignals, viewRecords and the
 * sinks. One deferred holder closes a cycle: the bundle factory gets callbackHolder first, and
 * signalsProvider is bound into it afterwards. The build methods call get on the stored providers
 * and on config sources each time they run.
 */
package app.ads4;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Extends AbstractFlagSet and overrides getSecondStore and getTimeouts; all state is in final
 * fields assigned once by the constructor.
 */
public final class SignalsAssembler extends AbstractFlagSet {
  /**
   * Gives the factories and build methods the app context, clock, executors, connection manager,
   * event bus and other shared services.
   */
  public final SignalGenerationComponent environment;
  public final SignalsConfig config;
  /**
   * Created per assembler and shared by sessionSignal, formSignals and the URL callback, so these
   * three act on the same registry instance.
   */
  public final ResourceReleaser registry;
  public final ViewState2 host;
  public final AdapterConfig session;
  /**
   * Used only as the sink for versionBundle, while extraSink below goes only to idBundle.
   */
  public final KeyParameters defaultSink;

  public final KeyParameters extraSink;
  /**
   * A single SessionProvider over the session, handed to most factories so they all read the same
   * session-derived data.
   */
  public final SessionProvider bundleBuilder;

  public final Provider2 tokenSignal;
  public final Provider2 sessionSignal;
  public final Provider2 clockSignal;
  public final Provider2 hashSignal;
  public final Provider2 keySignal;
  public final Provider2 nonceSignal;
  public final Provider2 encodedSignal;
  public final Provider2 rootSignal;
  public final Provider2 payloadSignal;
  /**
   * Kept unwrapped because it is shared by the lock binding in adSignals, bidSignals,
   * contextSignals and signalsBundleFactory.
   */
  public final LockedStateProvider lockedState;
  public final Provider2 adSignals;
  public final Provider2 timeFlags;
  public final Provider2 slotSignals;
  /**
   * viewSignals and viewRecords are plain instances, not RuleFactory.memoize results, built
   * directly from the session.
   */
  public final ViewSignalsProvider viewSignals;
  public final FrameRule viewRecords;
  public final Provider2 bannerSignals;
  /**
   * Built from the host and passed to both bidSignals and signalsBundleFactory.
   */
  public final PendingQueueProvider pendingQueue;
  public final Provider2 bidSignals;
  public final Provider2 mediaSignals;
  public final Provider2 videoSignals;
  public final Provider2 audioSignals;
  public final Provider2 nativeSignals;
  public final Provider2 richSignals;
  public final Provider2 bundleSignals;
  public final Provider2 contextSignals;
  public final Provider2 extraSignals;
  public final Provider2 requestSignals;
  public final Provider2 responseSignals;
  public final Provider2 listSignals;
  public final Provider2 flagSignals;
  public final Provider2 timeoutSignals;
  public final Provider2 stateSignals;
  public final Provider2 errorSignals;
  public final Provider2 cacheSignals;
  public final Provider2 countSignals;
  public final Provider2 linkSignals;
  public final Provider2 pathSignals;
  public final Provider2 tagSignals;
  public final Provider2 urlSignals;
  public final Provider2 formSignals;
  public final Provider2 headerSignals;
  public final Provider2 labelSignals;
  public final Provider2 scoreSignals;
  public final Provider2 dataSignals;
  public final Provider2 metaSignals;
  public final Provider2 inputSignals;
  /**
   * Starts unbound and is set to signalsProvider near the end of the constructor, after
   * signalsBundleFactory has taken a reference to it.
   */
  public final DeferredSupplier callbackHolder;
  public final Provider2 outputSignals;
  public final Provider2 finalSignals;
  public final Provider2 nonceBundle;
  public final Provider2 keyBundle;
  public final Provider2 timeBundle;
  public final Provider2 idBundle;
  public final Provider2 versionBundle;
  public final Provider2 nativeBundle;
  /**
   * Built last because it reads a wide set of earlier fields.
   */
  public final Provider2 activeViewHost;

  /**
   * Steps run in dependency order, and Java requires a final field read as this.x to be definitely
   * assigned first, so moving a field's creation below its first use stops compilation.
   */
  public SignalsAssembler(
      SignalGenerationComponent environment,
      SignalsConfig config,
      AdapterConfig session,
      ViewState2 host)
  {
    this.environment = environment;
    this.config = config;
    // A fresh registry per assembler; nothing here shares it with other assemblers.
    this.registry = new ResourceReleaser();
    // Used only as an argument to the lock binding built further down.
    Typeface2 typeface = new Typeface2();
    this.host = host;
    this.session = session;
    this.defaultSink = new KeyParameters();
    this.extraSink = new KeyParameters();
    this.bundleBuilder = new SessionProvider(session);

    // Root of the token chain: reads config.rootSource, bundleBuilder and environment.buildInfo,
    // and feeds sessionSignal and formSignals.
    this.tokenSignal =
        RuleFactory.memoize(
            new ContextAppServicesProvider(config.rootSource, this.bundleBuilder, environment.buildInfo));

    this.sessionSignal =
        RuleFactory.memoize(new SessionSignalProvider(this.registry, this.tokenSignal));

    // clockSignal reads environment.sessionState and is later read by encodedSignal and
    // rootSignal, so it has to precede both.
    this.clockSignal =
        RuleFactory.memoize(
            new ProviderFactory5(environment.sessionState, 1));

    this.hashSignal =
        RuleFactory.memoize(
            new JsonSupplier2(
                this.bundleBuilder, 0));

    // keySignal joins bundleBuilder, the environment clock, hashSignal and
    // AdUtils3.DEFAULT_OPTIONS, so hashSignal has to exist first.
    var defaultStrategy = AdUtils3.DEFAULT_OPTIONS;
    this.keySignal =
        RuleFactory.memoize(
            new TokenSupplier(
                this.bundleBuilder,
                environment.clock,
                this.hashSignal,
                defaultStrategy,
                0));

    this.nonceSignal =
        RuleFactory.memoize(
            new ClientSupplier(
                environment.appContext, this.keySignal, 0));

    // Depends on both keySignal and clockSignal; moving it above either fails the assignment rule.
    this.encodedSignal =
        RuleFactory.memoize(
            new EncodedSignalFactory(this.keySignal, this.clockSignal));

    // Joins clockSignal, nonceSignal and encodedSignal and takes both environment.executorFactory
    // and environment.taskExecutor. payloadSignal, flagSignals, keyBundle and activeViewHost all
    // read it.
    this.rootSignal =
        RuleFactory.memoize(
            new SignalBundleProvider(
                this.clockSignal,
                this.nonceSignal,
                environment.executorFactory,
                this.encodedSignal,
                environment.taskExecutor));

    // The background executor is read once from ServiceLocator.shared and passed to every factory
    // below that takes executor. Factories taking environment.executorFactory get theirs from the
    // environment instead.
    var executor = ServiceLocator.shared.backgroundExecutor;
    // Reads rootSignal and hashSignal on the shared executor; it ends up as a source, not a
    // provider, of the ad signal set.
    this.payloadSignal =
        RuleFactory.memoize(
            new ServiceFactory10(
                this.rootSignal,
                executor,
                this.hashSignal,
                0));

    // The host-backed lock state is wrapped in LockHolder and then in LockBindingFactory with the
    // typeface, and that binding is the second provider of adSignals.
    this.lockedState = new LockedStateProvider(host);
    LockHolder lockHolder = new LockHolder(this.lockedState);
    LockBindingFactory lockBinding = new LockBindingFactory(typeface, lockHolder, 1);
    int setSizeHint = SetSupplier.DEFAULT_SIZE;
    // Each SetSupplier takes a provider list and a source list, and the initial capacities match
    // the adds. Here two providers, sessionSignal and lockBinding, and three sources: both config
    // ad sources and payloadSignal. The adds are interleaved, but each list keeps its own order.
    List providers1 = new ArrayList<>(2);
    List sources1 = new ArrayList<>(3);
    sources1.add(config.primaryAdSignalSources);
    sources1.add(config.secondaryAdSignalSources);
    providers1.add(this.sessionSignal);
    sources1.add(this.payloadSignal);
    providers1.add(lockBinding);
    SetSupplier setSupplier = new SetSupplier(providers1, sources1);
    // getSecondStore, getBaseConfig and finalSignalsFactory read this; the build methods cast its
    // value to ThrowTree.
    this.adSignals = RuleFactory.memoize(new MultiProviderSupplier(setSupplier, 0));

    // timeFlags wraps the shared PASSTHROUGH. It feeds the slot, rich, request, response, cache, link,
    // header and input signals, and finalSignalsFactory.
    this.timeFlags =
        RuleFactory.memoize(VideoCallbackAdapter.PASSTHROUGH);

    // timeFlags is paired with the environment executor factory here. The same pattern repeats for
    // rich, request, response, cache, link, header and input signals, each with a different
    // factory class.
    this.slotSignals =
        RuleFactory.memoize(
            new ProviderFactory4(this.timeFlags, environment.executorFactory, 0));

    this.viewSignals = new ViewSignalsProvider(session);
    // Shared by bannerSignals and signalDataFactory.
    this.viewRecords = new FrameRule(session);

    // Combines connection manager, bundle provider, bundleBuilder, viewRecords and
    // config.bannerRef; bidSignals takes it as an input, so it must come first.
    this.bannerSignals =
        RuleFactory.memoize(
            new ViewStateProvider(
                environment.connectionManager,
                environment.bundleProvider,
                this.bundleBuilder,
                this.viewRecords,
                config.bannerRef,
                1));

    this.pendingQueue = new PendingQueueProvider(host);
    // Has the widest inputs of any factory here: view, banner, pending-queue, lock and
    // connectivity state plus two bid sources. Many later steps read it directly or through
    // DelegatingSignals, ResponseSupplier, ResultProducer, ServiceSwitch and BidSignalExtractor.
    this.bidSignals =
        RuleFactory.memoize(
            new ServiceFactory4(
                environment.appContext,
                environment.executorFactory,
                environment.scheduledService,
                this.viewSignals,
                this.bundleBuilder,
                config.primaryBidSource,
                this.bannerSignals,
                this.pendingQueue,
                this.lockedState,
                environment.signalSource,
                config.secondaryBidSource,
                environment.connectivity,
                config.bannerRef));

    // An adapter over bidSignals on the shared executor, used only as the third provider of
    // mediaSignals.
    DelegatingSignals delegatingSignals =
        new DelegatingSignals(
            this.bidSignals, executor, 0);

    // Three providers (config.mediaSignalSource, slotSignals, delegatingSignals) and two sources
    // (the primary and secondary media sources).
    List providers2 = new ArrayList<>(3);
    List sources2 = new ArrayList<>(2);
    providers2.add(config.mediaSignalSource);
    sources2.add(config.primaryMediaSignalSources);
    sources2.add(config.secondaryMediaSignalSources);
    providers2.add(this.slotSignals);
    providers2.add(delegatingSignals);
    SetSupplier setSupplier1 = new SetSupplier(providers2, sources2);
    // urlSignals and activeViewHost read mediaSignals, and buildSignalsInfo and buildExtendedInfo
    // read it as MediaSignals.
    this.mediaSignals = RuleFactory.memoize(new JsonSupplier2(setSupplier1, 1));

    // videoSignals and audioSignals take much the same context, timer, view, bundle and connection
    // inputs, and are then used as a pair by nativeSignals, extraSignals, dataSignals and
    // outputSignals.
    this.videoSignals =
        RuleFactory.memoize(
            new ViewSupplier(
                environment.appContext,
                environment.timerProvider,
                environment.uriProvider,
                this.viewSignals,
                this.bundleBuilder,
                environment.connectionManager,
                0));

    this.audioSignals =
        RuleFactory.memoize(
            new ViewportSupplier(
                environment.appContext,
                environment.timerProvider,
                this.viewSignals,
                this.bundleBuilder,
                environment.connectionManager,
                environment.signalProvider,
                config.audioSignalSource));

    // The first of four factories that each read the video and audio providers together.
    this.nativeSignals =
        RuleFactory.memoize(
            new TimerSupplier(
                this.videoSignals,
                executor,
                this.audioSignals,
                2));

    this.richSignals =
        RuleFactory.memoize(
            new KindSupplier(
                this.timeFlags, environment.executorFactory, 1));

    // Five providers (two config bundle sources, nativeSignals, richSignals and a ResponseSupplier
    // over bidSignals) and two sources.
    ResponseSupplier responseSupplier = new ResponseSupplier(this.bidSignals);
    List providers3 = new ArrayList<>(5);
    List sources3 = new ArrayList<>(2);
    providers3.add(config.primaryBundleSignalSource);
    providers3.add(config.secondaryBundleSignalSource);
    sources3.add(config.primaryBundleSignalSources);
    sources3.add(config.secondaryBundleSignalSources);
    providers3.add(this.nativeSignals);
    providers3.add(this.richSignals);
    providers3.add(responseSupplier);
    SetSupplier setSupplier2 = new SetSupplier(providers3, sources3);
    // Read as AdInfoProvider by buildSignalsInfo, buildPublicInfo and buildExtendedInfo, and
    // passed to activeViewHost.
    this.bundleSignals = RuleFactory.memoize(new LazyValueSupplier(setSupplier2, 1));

    // contextSignals is used three ways: through contextLink in the timeout set, through
    // contextHeader in the scheduled set, and directly in buildSignalsSet.
    this.contextSignals =
        RuleFactory.memoize(
            new ExecutorFactory(
                environment.appContext,
                this.lockedState,
                this.bundleBuilder,
                environment.clock,
                1));

    LinkSignalFactory contextLink = new LinkSignalFactory(host, this.contextSignals);

    // extraSignals uses the same video, audio and executor inputs as nativeSignals but a different
    // factory class and trailing argument.
    this.extraSignals =
        RuleFactory.memoize(
            new ServiceFactory9(
                this.videoSignals,
                executor,
                this.audioSignals,
                1));

    this.requestSignals =
        RuleFactory.memoize(
            new ComponentFactory2(
                this.timeFlags, environment.executorFactory, 1));

    this.responseSignals =
        RuleFactory.memoize(
            new PackageInfoFactory(
                this.timeFlags, environment.executorFactory, 0));

    // One provider (responseSignals) and one source (config.listSignalSources).
    List providers4 = new ArrayList<>(1);
    List sources4 = new ArrayList<>(1);
    sources4.add(config.listSignalSources);
    providers4.add(this.responseSignals);
    SetSupplier setSupplier3 = new SetSupplier(providers4, sources4);

    // listSignals is reused by listSignalBinding and listRequest below, so it is built before
    // both.
    this.listSignals =
        RuleFactory.memoize(
            new SwitchServiceFactory(setSupplier3, this.bundleBuilder, 1));

    ProviderFactory6 listSignalBinding = new ProviderFactory6(this.listSignals, executor, 0);
    // Adapts bidSignals on the shared executor for use as the last provider of the timeout set.
    ResultProducer bidSignalAdapter = new ResultProducer(this.bidSignals, executor, 1);

    // Takes the same rootSignal, executor and hashSignal inputs as payloadSignal and keyBundle,
    // but goes in as a source of the timeout set.
    this.flagSignals =
        RuleFactory.memoize(
            new FlagSignalFactory(
                this.rootSignal,
                executor,
                this.hashSignal,
                0));

    // Seven providers (two config timeout sources, contextLink, extraSignals, requestSignals,
    // listSignalBinding, bidSignalAdapter) and three sources (two config timeout sources plus
    // flagSignals), matching the capacities 7 and 3.
    List providers5 = new ArrayList<>(7);
    List sources5 = new ArrayList<>(3);
    providers5.add(config.primaryTimeoutSignalSource);
    providers5.add(config.secondaryTimeoutSignalSource);
    sources5.add(config.primaryTimeoutSignalSources);
    sources5.add(config.secondaryTimeoutSignalSources);
    providers5.add(contextLink);
    providers5.add(this.extraSignals);
    providers5.add(this.requestSignals);
    providers5.add(listSignalBinding);
    providers5.add(bidSignalAdapter);
    sources5.add(this.flagSignals);
    SetSupplier setSupplier4 = new SetSupplier(providers5, sources5);

    // getTimeouts and the three info builders read this as OneShotStarter, and tagSignals takes it
    // as an input.
    this.timeoutSignals =
        RuleFactory.memoize(new SetSupplier2(setSupplier4, 0));

    this.stateSignals =
        RuleFactory.memoize(
            new PathSupplier(
                this.bundleBuilder,
                environment.bundleProvider,
                1));

    // stateSignals reaches the error set only through ProviderWrapper, as that set's single
    // provider.
    ProviderWrapper stateSignalAdapter = new ProviderWrapper(this.stateSignals);
    List providers6 = new ArrayList<>(1);
    List sources6 = new ArrayList<>(1);
    sources6.add(config.errorSignalSources);
    providers6.add(stateSignalAdapter);
    SetSupplier setSupplier5 = new SetSupplier(providers6, sources6);
    // Passed to signalsBundleFactory and read as ErrorReporter by getSecondStore and
    // buildPublicInfo.
    this.errorSignals = RuleFactory.memoize(new SwitchProvider(setSupplier5, 1));

    this.cacheSignals =
        RuleFactory.memoize(
            new CachedSupplier(
                this.timeFlags,
                environment.executorFactory,
                0));

    // One provider (cacheSignals) and one source (config.countSignalSources); the result is read
    // as CountSignals.
    List providers7 = new ArrayList<>(1);
    List sources7 = new ArrayList<>(1);
    sources7.add(config.countSignalSources);
    providers7.add(this.cacheSignals);
    SetSupplier setSupplier6 = new SetSupplier(providers7, sources7);
    this.countSignals =
        RuleFactory.memoize(new ListSupplier(setSupplier6, 1));

    this.linkSignals =
        RuleFactory.memoize(
            new MultiTypeProvider(
                this.timeFlags,
                environment.executorFactory,
                0));

    // The same factory class as requestSignals, here applied to listSignals with the shared
    // executor, and added to the path set.
    ComponentFactory2 listRequest =
        new ComponentFactory2(
            this.listSignals,
            executor,
            0);

    // Two providers (linkSignals, listRequest) and one source (config.pathSignalSources).
    List providers8 = new ArrayList<>(2);
    List sources8 = new ArrayList<>(1);
    sources8.add(config.pathSignalSources);
    providers8.add(this.linkSignals);
    providers8.add(listRequest);
    SetSupplier setSupplier7 = new SetSupplier(providers8, sources8);
    this.pathSignals =
        RuleFactory.memoize(new ListSupplier(setSupplier7, 0));

    // Depends on timeoutSignals and pathSignals, so both sets have to be complete first. It is
    // then used by tagSignalBinding, tagCallback and buildSignalsSet.
    this.tagSignals =
        RuleFactory.memoize(
            new AdListSupplier(
                this.bundleBuilder, this.timeoutSignals, this.pathSignals, 0));

    // Uses the same registry and tokenSignal as sessionSignal; buildSignalsSet and the scheduled
    // set both read it.
    this.formSignals =
        RuleFactory.memoize(
            new FormSignalFactory(
                this.registry, this.tokenSignal, 1));

    this.urlSignals =
        RuleFactory.memoize(
            new ClickSupplier(this.mediaSignals, 0));

    // Wraps urlSignals with the shared registry and becomes the first provider of the label set.
    CallbackProvider urlCallback =
        new CallbackProvider(
            this.registry, this.urlSignals, 1);

    this.headerSignals =
        RuleFactory.memoize(
            new NativeSupplier(this.timeFlags, environment.executorFactory));

    // Two providers (urlCallback, headerSignals) and one source (config.labelSignalSources).
    List providers9 = new ArrayList<>(2);
    List sources9 = new ArrayList<>(1);
    sources9.add(config.labelSignalSources);
    providers9.add(urlCallback);
    providers9.add(this.headerSignals);
    SetSupplier setSupplier8 = new SetSupplier(providers9, sources9);
    this.labelSignals =
        RuleFactory.memoize(new ModuleProvider(setSupplier8, 1));

    // Zero providers and one source; Collections.emptyList is immutable, so an add to providers10
    // would throw UnsupportedOperationException.
    List providers10 = Collections.emptyList();
    List sources10 = new ArrayList<>(1);
    sources10.add(config.scoreSignalSources);
    SetSupplier setSupplier9 = new SetSupplier(providers10, sources10);
    this.scoreSignals = RuleFactory.memoize(new AdapterSupplier(setSupplier9));

    // The factory class used for payloadSignal, here fed the video and audio providers instead of
    // rootSignal and hashSignal.
    this.dataSignals =
        RuleFactory.memoize(
            new ServiceFactory10(
                this.videoSignals,
                executor,
                this.audioSignals,
                1));

    // The reverse shape of the score set: one provider (dataSignals) and an immutable empty source
    // list.
    List providers11 = new ArrayList<>(1);
    List sources11 = Collections.emptyList();
    providers11.add(this.dataSignals);
    SetSupplier setSupplier10 = new SetSupplier(providers11, sources11);
    this.metaSignals =
        RuleFactory.memoize(new ProviderFactory5(setSupplier10, 2));

    this.inputSignals =
        RuleFactory.memoize(
            new ProviderFactory6(
                this.timeFlags, environment.executorFactory, 1));

    // The input set holds inputSignals and a ServiceSwitch over bidSignals plus one config source.
    // It is held by SetProviderHolder rather than memoized, and only finalSignals reads it.
    ServiceSwitch bidSignalMapper = new ServiceSwitch(this.bidSignals, 1);
    List providers12 = new ArrayList<>(2);
    List sources12 = new ArrayList<>(1);
    sources12.add(config.inputSignalSources);
    providers12.add(this.inputSignals);
    providers12.add(bidSignalMapper);
    SetSupplier setSupplier11 = new SetSupplier(providers12, sources12);
    SetProviderHolder inputSignalSet = new SetProviderHolder(setSupplier11);

    this.outputSignals =
        RuleFactory.memoize(
            new FlaggedListenerProvider(this.videoSignals, this.audioSignals));

    // One provider (outputSignals) and no sources; given to finalSignals next to the input set.
    List providers13 = new ArrayList<>(1);
    List sources13 = Collections.emptyList();
    providers13.add(this.outputSignals);
    SetSupplier setSupplier12 = new SetSupplier(providers13, sources13);

    // Combines the input and output sets with the shared executor and the scheduled service; the
    // info builders read it as FinalSignals.
    this.finalSignals =
        RuleFactory.memoize(
            new ServiceSupplierFactory(
                inputSignalSet,
                setSupplier12,
                executor,
                environment.scheduledService,
                0));

    // Both bindings are tied to the host: tagSignalBinding goes into the second scheduled list,
    // contextHeader into the first.
    SupplierTask tagSignalBinding = new SupplierTask(host, this.tagSignals, 0);
    HeaderSignalFactory contextHeader = new HeaderSignalFactory(host, this.contextSignals, 0);

    RootContextFactory rootContext =
        new RootContextFactory(
            config.rootSource,
            environment.clock,
            this.bundleBuilder,
            config.requestFormat);

    BidSignalExtractor bidSignalExtractor = new BidSignalExtractor(this.bidSignals, executor, 0);

    // Capacities 8 and 4 match the calls below: eight addFirst calls (four config signals,
    // contextHeader, rootContext, formSignals, bidSignalExtractor) and four addSecond calls (three
    // config signal sets and tagSignalBinding).
    ListPair scheduledSignals = new ListPair(8, 4);
    // The first, second, third and fourth scheduled signals are also read directly by
    // buildSignalsSet.
    scheduledSignals.addFirst(config.firstScheduledSignal);
    scheduledSignals.addFirst(config.secondScheduledSignal);
    scheduledSignals.addFirst(config.thirdScheduledSignal);
    scheduledSignals.addSecond(config.firstScheduledSignalSet);
    scheduledSignals.addSecond(config.secondScheduledSignalSet);
    scheduledSignals.addSecond(config.thirdScheduledSignalSet);
    scheduledSignals.addFirst(config.fourthScheduledSignal);
    scheduledSignals.addSecond(tagSignalBinding);
    scheduledSignals.addFirst(contextHeader);
    scheduledSignals.addFirst(rootContext);
    scheduledSignals.addFirst(this.formSignals);
    scheduledSignals.addFirst(bidSignalExtractor);
    SetSupplier setSupplier13 = scheduledSignals.build();

    ScheduledSignalFactory scheduledSignalFactory = new ScheduledSignalFactory(host, setSupplier13, 0);

    SessionDataSource sessionDataSource = new SessionDataSource(session);
    // config.signalDataSource and config.requestIdSource given here are read again directly by
    // getSecondStore when it builds AdRequestData.
    SignalDataFactory signalDataFactory =
        new SignalDataFactory(
            this.bundleBuilder,
            sessionDataSource,
            config.signalDataSource,
            this.viewRecords,
            config.requestIdSource);

    // One config provider and one config source, wrapped as UnconfirmedSignals for
    // finalSignalsFactory.
    List providers14 = new ArrayList<>(1);
    List sources14 = new ArrayList<>(1);
    sources14.add(config.unconfirmedSignalSources);
    providers14.add(config.unconfirmedSignalSource);
    SetSupplier setSupplier14 = new SetSupplier(providers14, sources14);
    UnconfirmedSignals unconfirmedSignals = new UnconfirmedSignals(setSupplier14);

    // Gathers adSignals, the scheduled signal factory, signal data, timeFlags and unconfirmed
    // signals, and is given to signalsBundleFactory.
    FinalSignalsFactory finalSignalsFactory =
        new FinalSignalsFactory(
            this.viewSignals,
            this.bundleBuilder,
            this.adSignals,
            scheduledSignalFactory,
            config.finalSignalOptions,
            signalDataFactory,
            this.timeFlags,
            unconfirmedSignals);

    HostSignalFactory hostSignals = new HostSignalFactory(host);
    TimeSignals timeSignals = new TimeSignals(host);
    this.callbackHolder = new DeferredSupplier();

    // Gets callbackHolder while it is still unbound; the binding at the end of this step gives the
    // bundle factory access to signalsProvider, which is itself built over this factory.
    SignalsBundleFactory signalsBundleFactory =
        new SignalsBundleFactory(
            finalSignalsFactory,
            config.rootSource,
            hostSignals,
            this.pendingQueue,
            this.lockedState,
            timeSignals,
            config.requestOptions,
            this.errorSignals,
            this.callbackHolder,
            environment.executorFactory);

    SignalsBundleProvider signalsBundleProvider = new SignalsBundleProvider(signalsBundleFactory);
    // This provider wraps signalsBundleProvider and is the value bound into callbackHolder, which
    // closes the cycle with signalsBundleFactory.
    SignalsProvider signalsProvider =
        new SignalsProvider(
            config.rootSource,
            config.signalsOptions,
            config.requestFormat,
            signalsBundleProvider, 1);
    // The deferred provider may be bound only once, after its dependants were built.
    if (this.callbackHolder.value != null) {
      throw new IllegalStateException();
    }
    // getSecondStore reads callbackHolder through RuleFactory.supplierOf, so it relies on this
    // binding.
    this.callbackHolder.value = signalsProvider;

    SignalCallbackProvider tagCallback =
        new SignalCallbackProvider(host, this.tagSignals, 0);
    SignalsRequest signalsRequest = new SignalsRequest(environment.appContext, config.requestFormat);
    // nonceBundle is built from a SignalsRequest over the app context and config.requestFormat,
    // and reaches the request body set only through AdSignalSupplier.
    this.nonceBundle = RuleFactory.memoize(new NonceBundleFactory(signalsRequest, 0));
    AdSignalSupplier adSignalSupplier = new AdSignalSupplier(this.nonceBundle);
    this.keyBundle =
        RuleFactory.memoize(
            new BundleServiceFactory(
                this.rootSignal,
                executor,
                this.hashSignal,
                0));

    // One provider (adSignalSupplier) and three sources (config.requestBodySources, tagCallback,
    // keyBundle).
    List providers15 = new ArrayList<>(1);
    List sources15 = new ArrayList<>(3);
    sources15.add(config.requestBodySources);
    sources15.add(tagCallback);
    providers15.add(adSignalSupplier);
    sources15.add(this.keyBundle);
    SetSupplier setSupplier15 = new SetSupplier(providers15, sources15);
    // Read as AdViewTracker by getRequestBody and buildPublicInfo, and passed to activeViewHost.
    this.timeBundle = RuleFactory.memoize(new SetProviderFactory(config.rootSource, setSupplier15, this.bundleBuilder));

    // Reports through environment.eventBus and writes to extraSink; versionBundle below depends on
    // it.
    this.idBundle =
        RuleFactory.memoize(
            new RequestSignalLoaderProvider(
                this.extraSink,
                config.rootSource,
                environment.clock,
                this.bundleBuilder,
                environment.eventBus));

    // Uses defaultSink and idBundle, so it has to follow idBundle.
    this.versionBundle =
        RuleFactory.memoize(
            new AdapterProvider(this.defaultSink, config.rootSource, this.idBundle));

    // The host-bound ConfigSupplier is the single provider of the stats set, with
    // config.statsSources as the single source.
    ConfigSupplier configSupplier = new ConfigSupplier(host, config.configSource);
    List providers16 = new ArrayList<>(1);
    List sources16 = new ArrayList<>(1);
    sources16.add(config.statsSources);
    providers16.add(configSupplier);
    SetSupplier setSupplier16 = new SetSupplier(providers16, sources16);
    this.nativeBundle =
        RuleFactory.memoize(new SetSupplier2(setSupplier16, 1));

    // Reads bundleSignals, mediaSignals, labelSignals, timeBundle, rootSignal, versionBundle,
    // idBundle, nativeBundle and countSignals, so it can only come after all of them.
    this.activeViewHost =
        RuleFactory.memoize(
            new ActiveViewHostFactory(
                this.bundleSignals,
                this.mediaSignals,
                config.nativeOptionSource,
                this.labelSignals,
                config.jsonParser,
                environment.executorFactory,
                this.timeBundle,
                this.rootSignal,
                this.versionBundle,
                this.idBundle,
                environment.signalSource,
                this.nativeBundle,
                environment.connectionManager,
                environment.bundleProvider,
                environment.uriProvider,
                environment.signalProvider,
                this.countSignals));
  }

  /**
   * Builds a BannerAdPresenter from session values, provider values, config sources and host
   * state. Required values are run through Checks.checkNotNull first. It calls buildSignalsSet, so
   * each presenter gets a listener set built on that call.
   */
  @Override
  public final BannerAdPresenter getSecondStore() {
    var adConfig = session.adConfig;
    Checks.checkNotNull(adConfig);

    // session.adSize is read here and again below for the request data, and each read is checked
    // on its own.
    var adSize = session.adSize;
    Checks.checkNotNull(adSize);

    // The cast assumes adSignals yields a ThrowTree; any other type throws ClassCastException
    // here.
    ThrowTree baseTree = (ThrowTree) adSignals.get();

    ClickListenerSet listenerSet = buildSignalsSet();

    var baseConfig = config.sdkConfig.baseConfig;

    var requestAdSize = session.adSize;
    Checks.checkNotNull(requestAdSize);

    // adapterClassName is not null-checked, unlike the ad size next to it.
    String adapterClassName = session.adapterClassName;
    SignalData signalData = (SignalData) config.signalDataSource.get();
    // requestConfig comes from session.getAdConfig(), a separate call from the adConfig field read
    // at the top.
    var requestConfig = session.getAdConfig();
    String requestId = (String) config.requestIdSource.get();

    AdRequestData requestData =
        new AdRequestData(
                requestAdSize,
                adapterClassName,
                signalData,
                requestConfig,
                requestId
        );

    TimeFlags flags = (TimeFlags) timeFlags.get();

    // The set holds sdkConfig.defaultSignals followed by one AdPair pairing the SDK signal
    // with the default scheduler.
    ImmutableSetBuilder builder = new ImmutableSetBuilder(2);
    builder.addAll(config.sdkConfig.defaultSignals);
    SignalSource sdkSignal = (SignalSource) config.sdkSignalSource.get();
    var defaultScheduler = Executors2.SCHEDULER;
    Checks.checkNotNull(defaultScheduler);
    builder.add(new AdPair(sdkSignal, defaultScheduler));
    ImmutableSet signalSet = builder.build();
    // The built set becomes the ad holder inside AdDataBundle.
    ClickEventPublisher adHolder = new ClickEventPublisher(signalSet);

    AdDataBundle dataBundle =
        new AdDataBundle(
                adConfig,
                adSize,
                baseTree,
                listenerSet,
                baseConfig,
                requestData,
                flags,
                adHolder);

    // The Android Context comes from config.rootSource at call time.
    Context context = (Context) config.rootSource.get();

    var layoutInfo = host.layoutInfo;
    Checks.checkNotNull(layoutInfo);

    View view = host.view;
    Checks.checkNotNull(view);

    // host.signals is the one host value not passed through Checks.checkNotNull.
    var signals = host.signals;

    var listener = host.listener;
    Checks.checkNotNull(listener);

    // The signal config is read from config.configHolder.config and must be non-null.
    SignalConfig signalConfig = (SignalConfig) config.configHolder.config;
    Checks.checkNotNull(signalConfig);

    ErrorReporter errorReporter = (ErrorReporter) errorSignals.get();

    // Built from callbackHolder, which the constructor bound to signalsProvider.
    var callbacks = RuleFactory.supplierOf(callbackHolder);

    // The executor is fetched from environment.executorFactory on each call, not stored.
    Executor executor = (Executor) environment.executorFactory.get();

    return new BannerAdPresenter(
            dataBundle,
            context,
            layoutInfo,
            view,
            signals,
            listener,
            signalConfig,
            errorReporter,
            callbacks,
            executor);
  }

  /**
   * Reads bundle, count, timeout, media, parser, label, score, meta and final signals and builds a
   * fresh listener set. buildExtendedInfo makes the same reads in the same order and passes the
   * same arguments to NativeImpressionReporter.
   */
  public final AdEventListener6 buildSignalsInfo() {
    AdInfoProvider bundle = (AdInfoProvider) bundleSignals.get();
    CountSignals counts = (CountSignals) countSignals.get();
    OneShotStarter timeouts = (OneShotStarter) timeoutSignals.get();

    MediaSignals media = (MediaSignals) mediaSignals.get();

    ClickListenerSet listenerSet = buildSignalsSet();

    JsonSignalParser parser = (JsonSignalParser) config.jsonParser.get();
    LabelSignals labels = (LabelSignals) labelSignals.get();
    ScoreSignals scores = (ScoreSignals) scoreSignals.get();

    MetaSignals meta = (MetaSignals) metaSignals.get();

    FinalSignals finals = (FinalSignals) finalSignals.get();

    return new AdEventListener6(
            bundle,
            counts,
            timeouts,

            media,

            listenerSet,

            parser,

            labels,
            scores,

            meta,

            finals);
  }

  /**
   * Needs only bundle, timeout, error, request body and root signals; it does not call
   * buildSignalsSet.
   */
  public final NativeAdClickTracker buildPublicInfo() {
    AdInfoProvider bundle = (AdInfoProvider) bundleSignals.get();
    OneShotStarter timeouts = (OneShotStarter) timeoutSignals.get();
    ErrorReporter errorReporter = (ErrorReporter) errorSignals.get();

    AdViewTracker requestBody = (AdViewTracker) timeBundle.get();
    RootSignal root = (RootSignal) rootSignal.get();

    return new NativeAdClickTracker(
            bundle,
            timeouts,
            errorReporter,
            requestBody,
            root);
  }

  /**
   * Collects AdPairs for the host listener set. Nine entries are added one at a time, along with
   * all elements of the key set and config.sdkConfig.scheduledSignals. For example, 2 key entries
   * and 1 SDK entry give 12 entries, the builder's initial capacity.
   */
  public final ClickListenerSet buildSignalsSet() {
    int setSizeHint = ImmutableSet.ZERO;
    ImmutableSetBuilder builder = new ImmutableSetBuilder(12);
    // The first, second and third config scheduled signals must yield AdPair values, or the casts
    // throw ClassCastException.
    builder.add((AdPair) config.firstScheduledSignal.get());
    builder.add((AdPair) config.secondScheduledSignal.get());
    builder.add((AdPair) config.thirdScheduledSignal.get());

    KeySource keySource = (KeySource) config.keyProvider.get();
    var defaultScheduler = Executors2.SCHEDULER;
    Checks.checkNotNull(defaultScheduler);
    // SignalSets.withScheduler pairs the key source with the default scheduler, and the result is
    // checked before it is added.
    Set keySignals = SignalSets.withScheduler(keySource, defaultScheduler);
    Checks.checkNotNull(keySignals);
    builder.addAll(keySignals);
    builder.addAll(config.sdkConfig.scheduledSignals);
    // Adding an empty set leaves the builder unchanged.
    Set noSignals = Collections.emptySet();
    Checks.checkNotNull(noSignals);
    builder.addAll(noSignals);
    builder.add((AdPair) config.fourthScheduledSignal.get());

    TagSignals tags = (TagSignals) tagSignals.get();
    // Tag signals and AdDataSource are paired with the I/O scheduler (BACKGROUND), context
    // signals with SECONDARY_SCHEDULER, and bid and key signals with DEFAULT_SCHEDULER.
    var ioScheduler = Executors2.BACKGROUND;
    Set tagSignalSet = Collections.singleton(new AdPair(tags, ioScheduler));
    Checks.checkNotNull(tagSignalSet);
    builder.addAll(tagSignalSet);

    ContextSignals contextSignal = (ContextSignals) contextSignals.get();
    builder.add(new AdPair(contextSignal, Executors2.SCHEDULER));
    Context context = (Context) config.rootSource.get();
    // adConfig here comes from environment.dependencies, while getSecondStore reads
    // session.adConfig.
    var adConfig = environment.dependencies.adConfig;
    Checks.checkNotNull(adConfig);
    var adSize = session.adSize;
    Checks.checkNotNull(adSize);
    var settings = config.requestSettings.settings;
    Checks.checkNotNull(settings);
    // AdDataSource is created on each call from the context, adConfig, adSize and request
    // settings, and paired with the I/O scheduler.
    builder.add(
        new AdPair(new AdDataSource(context, adConfig, adSize, settings), ioScheduler));
    // formSignals already yields an AdPair, so it is added without wrapping.
    builder.add((AdPair) formSignals.get());
    BidSignals bids = (BidSignals) bidSignals.get();
    builder.add(new AdPair(bids, defaultScheduler));

    // The host turns the built immutable set into the ClickListenerSet that all three callers
    // receive.
    return host.buildListenerSet(builder.build());
  }

  /**
   * The same inputs and argument order as buildSignalsInfo, returned as a
   * NativeImpressionReporter.
   */
  public final NativeImpressionReporter buildExtendedInfo() {
    AdInfoProvider bundle = (AdInfoProvider) bundleSignals.get();
    CountSignals counts = (CountSignals) countSignals.get();
    OneShotStarter timeouts = (OneShotStarter) timeoutSignals.get();

    MediaSignals media = (MediaSignals) mediaSignals.get();

    ClickListenerSet listenerSet = buildSignalsSet();

    JsonSignalParser parser = (JsonSignalParser) config.jsonParser.get();
    LabelSignals labels = (LabelSignals) labelSignals.get();
    ScoreSignals scores = (ScoreSignals) scoreSignals.get();

    MetaSignals meta = (MetaSignals) metaSignals.get();

    FinalSignals finals = (FinalSignals) finalSignals.get();

    return new NativeImpressionReporter(
            bundle,
            counts,
            timeouts,
            media,
            listenerSet,
            parser,
            labels,
            scores,
            meta,
            finals);
  }

  /**
   * Returns the current timeoutSignals value, cast to OneShotStarter.
   */
  @Override
  public final OneShotStarter getTimeouts() {
    return (OneShotStarter) timeoutSignals.get();
  }

  /**
   * Casts activeViewHost's value; a different type throws ClassCastException.
   */
  public final ActiveViewHost getNativeOptions() {
    return (ActiveViewHost) activeViewHost.get();
  }

  /**
   * Returns the value adSignals yields, the same one getSecondStore puts into AdDataBundle.
   */
  public final ThrowTree getBaseConfig() {
    return (ThrowTree) adSignals.get();
  }

  /**
   * Returns timeBundle's value as AdViewTracker, the same one buildPublicInfo passes as the
   * request body.
   */
  public final AdViewTracker getRequestBody() {
    return (AdViewTracker) timeBundle.get();
  }
}
