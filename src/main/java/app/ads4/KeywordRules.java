/*
 * Wires a graph of rule and provider objects in one constructor from a SignalGenerationComponent,
 * a ParserContext, an AdapterConfig, an Initializer and a ComponentSet, and keeps the results as
 * public final fields. Each step builds a provider from ones built before it. Several steps group
 * providers through SetSupplier element and collection lists, and most results are wrapped with
 * RuleFactory.memoize. A DeferredSupplier is handed to five rules before the provider it forwards
 * to exists, and it is bound at the very end, so that last provider can depend on those rules. The
 * two factory methods and two getters read from the finished graph.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is assigned once in the constructor and never reassigned. The one exception is the
 * delegate inside deferredSupplier, which is set after the other fields.
 */
public final class KeywordRules extends BaseRuleSet {

  public final SignalGenerationComponent component;
  public final ParserContext parserContext;
  public final SessionProvider sessionProvider;
  public final Provider2 contextRule;
  public final Provider2 wrappedRuleProvider;
  public final Provider2 optionalRules;
  public final Provider2 passthroughProvider;
  public final Provider2 dependentProvider;
  /**
   * One of two FrameRule instances built from the same AdapterConfig. This one goes to
   * ServiceFactory4, both component factories and ResolverSupplier, while the local frameRule goes
   * to ConditionalRule and RequestFactory.
   */
  public final FrameRule abstractRule;
  public final Provider2 conditionalRule;
  public final Provider2 dependencyProvider;
  public final Provider2 dependenciesProvider;
  public final Provider2 componentFactory;
  public final Provider2 signalComponentFactory;
  public final Provider2 listenerSetRule;
  public final Provider2 providerFactory;
  public final Provider2 listenerSetProvider;
  public final Provider2 starterServiceProvider;
  public final Provider2 componentRule;
  public final Provider2 packageInfoProvider;
  public final Provider2 codecStringsProvider;
  public final Provider2 identifierProvider;
  public final Provider2 oneShotStarterProvider;
  public final Provider2 clockRule;
  public final Provider2 switchProvider;
  public final Provider2 moduleRule;
  public final Provider2 sessionListenerProvider;
  public final Provider2 releasedContextRule;
  public final Provider2 clickListenerProvider;
  public final Provider2 classBodyRule;
  public final Provider2 stringProvider;
  public final Provider2 configProvider;
  public final Provider2 adRequestCallbackProvider;
  public final Provider2 typeSupplier;
  public final Provider2 listenerProvider;
  public final Provider2 jsonParserProvider;
  public final Provider2 conditionalSupplier;
  public final Provider2 scheduledTimeoutProvider;
  public final Provider2 moduleSupplier;
  public final Provider2 sessionSwitch;
  public final Provider2 metadataProvider;
  /**
   * Unlike the Provider2 fields, this is not wrapped with RuleFactory.memoize. Its delegate is
   * assigned at the end of the constructor, after five rules already hold a reference to it.
   */
  public final DeferredSupplier deferredSupplier;
  public final Provider2 doRule;
  public final Provider2 loopRule;
  public final Provider2 gotoRule;
  public final Provider2 yieldRule;
  public final Provider2 recordRule;

  /**
   * Statement order matters here: every argument must be a field or local assigned on an earlier
   * line, because a final field read before its assignment is still null in Java.
   */
  public KeywordRules(
      SignalGenerationComponent component,
      ParserContext parserContext,
      AdapterConfig adapterConfig,
      Initializer initializer,
      ComponentSet componentSet) {
    this.component = component;
    this.parserContext = parserContext;

    // A single releaser is shared by WrappedRuleSupplier, ContextRule and NpProvider.
    ResourceReleaser releaser = new ResourceReleaser();

    // Created once and passed to many of the constructors below, so they all share the same
    // session provider.
    sessionProvider = new SessionProvider(adapterConfig);

    // contextRule feeds both wrappedRuleProvider and releasedContextRule, each paired with the
    // shared releaser.
    contextRule =
        RuleFactory.memoize(
            new ContextAppServicesProvider(
                parserContext.packageProvider, sessionProvider, component.buildInfo));

    wrappedRuleProvider = RuleFactory.memoize(new WrappedRuleSupplier(releaser, contextRule));

    int sizeHint = SetSupplier.DEFAULT_SIZE;

    // SetSupplier takes an element list and a collection list. Each list is given an initial
    // capacity equal to the number of entries added to it, here 1 and 2.
    List ruleElements = new ArrayList<>(1);
    List ruleCollections = new ArrayList<>(2);
    ruleCollections.add(parserContext.leftProvider);
    ruleCollections.add(parserContext.rightProvider);
    ruleElements.add(wrappedRuleProvider);
    // getThrowTree casts this provider's value to ThrowTree, and ResolverSupplier also receives
    // it.
    optionalRules =
        RuleFactory.memoize(
            new DefaultRuleSupplier(new SetSupplier(ruleElements, ruleCollections), 0));

    // Seven factories below pair this provider with component.executorFactory, and
    // ResolverSupplier takes it as well.
    passthroughProvider = RuleFactory.memoize(VideoCallbackAdapter.PASSTHROUGH);

    dependentProvider =
        RuleFactory.memoize(
            new ProviderFactory4(passthroughProvider, component.executorFactory, 0));

    abstractRule = new FrameRule(adapterConfig);

    // A separate FrameRule from abstractRule, built from the same AdapterConfig.
    FrameRule frameRule = new FrameRule(adapterConfig);

    conditionalRule =
        RuleFactory.memoize(
            new ConditionalRule(
                component.connectionManager,
                component.bundleProvider,
                sessionProvider,
                frameRule,
                parserContext.tryProvider,
                1));

    SizeRule sizeRule = new SizeRule(initializer, 0);

    QueueRule queueRule = new QueueRule(initializer, 0);

    // Read once from static state. The same object is then passed to eight constructors below,
    // from DependencyRule through ServiceSupplierFactory.
    SettingsSource settings = PromoBannerListener.settings.source;

    // Takes thirteen inputs. Its provider then feeds DependencyRule, DependencySupplier,
    // ResultProducer, EventSource and a JsonParserHolder, so it sits upstream of the dependency,
    // listener, starter, click and parameter sets.
    dependencyProvider =
        RuleFactory.memoize(
            new ServiceFactory4(
                component.appContext,
                component.executorFactory,
                component.scheduledService,
                abstractRule,
                sessionProvider,
                parserContext.endProvider,
                conditionalRule,
                sizeRule,
                queueRule,
                component.signalSource,
                parserContext.headProvider,
                component.connectivity,
                parserContext.tryProvider));

    DependencyRule dependencyRule = new DependencyRule(dependencyProvider, settings, 0);

    // The element list mixes one ParserContext provider with dependentProvider and dependencyRule,
    // and the collection list holds two ParserContext providers. The capacities are 3 and 2.
    List dependencyElements = new ArrayList<>(3);
    List dependencyCollections = new ArrayList<>(2);
    dependencyElements.add(parserContext.firstProvider);
    dependencyCollections.add(parserContext.secondProvider);
    dependencyCollections.add(parserContext.thirdProvider);
    dependencyElements.add(dependentProvider);
    dependencyElements.add(dependencyRule);
    dependenciesProvider =
        RuleFactory.memoize(
            new ParameterizedSupplier(
                new SetSupplier(dependencyElements, dependencyCollections), 1));

    componentFactory =
        RuleFactory.memoize(
            new ComponentFactory4(
                component.appContext,
                component.timerProvider,
                component.uriProvider,
                abstractRule,
                sessionProvider,
                component.connectionManager,
                0));

    signalComponentFactory =
        RuleFactory.memoize(
            new ComponentFactory5(
                component.appContext,
                component.timerProvider,
                abstractRule,
                sessionProvider,
                component.connectionManager,
                component.signalProvider,
                parserContext.schedulerProvider));

    // componentFactory and signalComponentFactory travel together into four constructors: this
    // one, ServiceFactory9, TypeSupplier and FlaggedListenerProvider.
    listenerSetRule =
        RuleFactory.memoize(
            new ListenerSetRule(componentFactory, settings, signalComponentFactory, 2));

    providerFactory =
        RuleFactory.memoize(
            new ProviderFactory(passthroughProvider, component.executorFactory, 1));

    DependencySupplier dependencySupplier = new DependencySupplier(dependencyProvider);

    // The five elements are two ParserContext providers followed by three built here, plus two
    // ParserContext collection providers.
    List listenerElements = new ArrayList<>(5);
    List listenerCollections = new ArrayList<>(2);
    listenerElements.add(parserContext.listenerProvider);
    listenerElements.add(parserContext.extraListenerProvider);
    listenerCollections.add(parserContext.listenerGroupProvider);
    listenerCollections.add(parserContext.extraListenerGroupProvider);
    listenerElements.add(listenerSetRule);
    listenerElements.add(providerFactory);
    listenerElements.add(dependencySupplier);
    listenerSetProvider =
        RuleFactory.memoize(
            new ListenerSetFactory(new SetSupplier(listenerElements, listenerCollections), 1));

    starterServiceProvider =
        RuleFactory.memoize(
            new ServiceFactory9(componentFactory, settings, signalComponentFactory, 1));

    componentRule =
        RuleFactory.memoize(
            new ComponentFactory2(passthroughProvider, component.executorFactory, 1));

    packageInfoProvider =
        RuleFactory.memoize(
            new PackageInfoFactory(passthroughProvider, component.executorFactory, 0));

    // Used both for the codec JsonParserHolder just below and by AdServicesFactory at the end.
    codecStringsProvider = RuleFactory.memoize(CodecStrings.strings);

    JsonParserHolder codecHolder = new JsonParserHolder(codecStringsProvider, 2);

    List identifierElements = new ArrayList<>(2);
    List identifierCollections = new ArrayList<>(1);
    identifierCollections.add(parserContext.identifierGroupProvider);
    identifierElements.add(packageInfoProvider);
    identifierElements.add(codecHolder);
    // SwitchServiceFactory takes the identifier set together with sessionProvider. The result
    // flows into identifierParser, then into the starter set, so a change here reaches
    // oneShotStarterProvider.
    identifierProvider =
        RuleFactory.memoize(
            new SwitchServiceFactory(
                new SetSupplier(identifierElements, identifierCollections), sessionProvider, 1));

    JsonParser2 identifierParser = new JsonParser2(identifierProvider, settings, 0);

    ResultProducer resultProducer = new ResultProducer(dependencyProvider, settings, 1);

    // The starter set has six elements: two from ParserContext and four built above. It has two
    // collection providers.
    List starterElements = new ArrayList<>(6);
    List starterCollections = new ArrayList<>(2);
    starterElements.add(parserContext.starterProvider);
    starterElements.add(parserContext.extraStarterProvider);
    starterCollections.add(parserContext.starterGroupProvider);
    starterCollections.add(parserContext.extraStarterGroupProvider);
    starterElements.add(starterServiceProvider);
    starterElements.add(componentRule);
    starterElements.add(identifierParser);
    starterElements.add(resultProducer);
    oneShotStarterProvider =
        RuleFactory.memoize(
            new SetSupplier2(new SetSupplier(starterElements, starterCollections), 0));

    clockRule =
        RuleFactory.memoize(new ClockRule(sessionProvider, component.bundleProvider, 1));

    // clockRule reaches the switch set only through this BlockSupplier.
    BlockSupplier blockSupplier = new BlockSupplier(clockRule);

    List switchElements = new ArrayList<>(1);
    List switchCollections = new ArrayList<>(1);
    switchCollections.add(parserContext.switchGroupProvider);
    switchElements.add(blockSupplier);
    switchProvider =
        RuleFactory.memoize(new ValueSwitch(new SetSupplier(switchElements, switchCollections), 1));

    moduleRule =
        RuleFactory.memoize(new ModuleRule(passthroughProvider, component.executorFactory, 0));

    List sessionListenerElements = new ArrayList<>(1);
    List sessionListenerCollections = new ArrayList<>(1);
    sessionListenerCollections.add(parserContext.sessionListenerGroupProvider);
    sessionListenerElements.add(moduleRule);
    sessionListenerProvider =
        RuleFactory.memoize(
            new OptionalSupplier(
                new SetSupplier(sessionListenerElements, sessionListenerCollections), 1));

    // Shares releaser and contextRule with wrappedRuleProvider. This instance goes into the click
    // set.
    releasedContextRule = RuleFactory.memoize(new ContextRule(releaser, contextRule, 1));

    EventSource eventSource = new EventSource(dependencyProvider, settings, 0);

    // Three ParserContext element and group provider pairs, then clickSourceProvider,
    // releasedContextRule and eventSource, giving 6 elements and 3 collections.
    List clickElements = new ArrayList<>(6);
    List clickCollections = new ArrayList<>(3);
    clickElements.add(parserContext.primaryClickProvider);
    clickElements.add(parserContext.secondaryClickProvider);
    clickElements.add(parserContext.tertiaryClickProvider);
    clickCollections.add(parserContext.primaryClickGroupProvider);
    clickCollections.add(parserContext.secondaryClickGroupProvider);
    clickCollections.add(parserContext.tertiaryClickGroupProvider);
    clickElements.add(parserContext.clickSourceProvider);
    clickElements.add(releasedContextRule);
    clickElements.add(eventSource);
    clickListenerProvider =
        RuleFactory.memoize(
            new RuleSetProvider(new SetSupplier(clickElements, clickCollections), 1));

    // Wraps dependenciesProvider. NpProvider combines it with the shared releaser for the config
    // set.
    classBodyRule = RuleFactory.memoize(new ParserRule(dependenciesProvider, 0));

    NpProvider npProvider = new NpProvider(releaser, classBodyRule, 1);

    stringProvider =
        RuleFactory.memoize(new StringProvider(passthroughProvider, component.executorFactory));

    List configElements = new ArrayList<>(2);
    List configCollections = new ArrayList<>(1);
    configCollections.add(parserContext.configGroupProvider);
    configElements.add(npProvider);
    configElements.add(stringProvider);
    configProvider =
        RuleFactory.memoize(
            new ModuleProvider(new SetSupplier(configElements, configCollections), 1));

    // One MetadataSupplier built from the initializer is shared by ListenerHolder,
    // MetadataWrapper, ServiceComposer, the five deferred rules and AdServicesFactory.
    MetadataSupplier metadataSupplier = new MetadataSupplier(initializer);
    ListenerHolder listenerHolder = new ListenerHolder(metadataSupplier);
    MethodRule methodRule = new MethodRule(listenerHolder, component.executorFactory);

    List callbackElements = new ArrayList<>(1);
    List callbackCollections = new ArrayList<>(1);
    callbackCollections.add(parserContext.adRequestCallbackGroupProvider);
    callbackElements.add(methodRule);
    adRequestCallbackProvider =
        RuleFactory.memoize(new ItemProvider(new SetSupplier(callbackElements, callbackCollections)));

    typeSupplier =
        RuleFactory.memoize(
            new TypeSupplier(componentFactory, settings, signalComponentFactory, 1));

    List typeElements = new ArrayList<>(1);
    // An immutable empty list, so this SetSupplier gets no collection providers. Nothing may be
    // added to it.
    List typeCollections = Collections.emptyList();
    typeElements.add(typeSupplier);
    listenerProvider =
        RuleFactory.memoize(new ProviderFactory5(new SetSupplier(typeElements, typeCollections), 2));

    jsonParserProvider =
        RuleFactory.memoize(new JsonParser2(passthroughProvider, component.executorFactory, 1));

    JsonParserHolder dependencyHolder = new JsonParserHolder(dependencyProvider, 1);

    List parameterElements = new ArrayList<>(2);
    List parameterCollections = new ArrayList<>(1);
    parameterCollections.add(parserContext.parameterGroupProvider);
    parameterElements.add(jsonParserProvider);
    parameterElements.add(dependencyHolder);
    // Kept local and unwrapped. Its only user is ServiceSupplierFactory below.
    ConditionalFactory conditionalFactory =
        new ConditionalFactory(new SetSupplier(parameterElements, parameterCollections));

    conditionalSupplier =
        RuleFactory.memoize(
            new FlaggedListenerProvider(componentFactory, signalComponentFactory));

    List timeoutElements = new ArrayList<>(1);
    // Again an empty immutable collection list, leaving conditionalSupplier as the only element.
    List timeoutCollections = Collections.emptyList();
    timeoutElements.add(conditionalSupplier);
    scheduledTimeoutProvider =
        RuleFactory.memoize(
            new ServiceSupplierFactory(
                conditionalFactory,
                new SetSupplier(timeoutElements, timeoutCollections),
                settings,
                component.scheduledService,
                0));

    // One ErrorRule is shared by RequestFactory, ServiceFactory7, ServiceFactory8 and
    // ConfigSupplier3.
    ErrorRule errorRule = new ErrorRule(adapterConfig);

    RequestFactory requestFactory =
        new RequestFactory(
            sessionProvider,
            errorRule,
            parserContext.signalSourceProvider,
            frameRule,
            parserContext.caseProvider);

    List requestElements = new ArrayList<>(1);
    List requestCollections = new ArrayList<>(1);
    requestCollections.add(parserContext.requestGroupProvider);
    requestElements.add(parserContext.requestProvider);
    ListSupplier listSupplier = new ListSupplier(new SetSupplier(requestElements, requestCollections));

    // Collects abstractRule, sessionProvider, optionalRules, clickListenerProvider and the request
    // pieces. AdServicesFactory is its only consumer.
    ResolverSupplier resolverSupplier =
        new ResolverSupplier(
            abstractRule,
            sessionProvider,
            optionalRules,
            clickListenerProvider,
            parserContext.resolverSource,
            requestFactory,
            passthroughProvider,
            listSupplier);

    // Each of the three modules is built from the same componentSet. SupplierTask then takes this
    // provider along with that set.
    moduleSupplier =
        RuleFactory.memoize(
            new ModuleSupplier(
                new AppInstallModule(componentSet),
                new ContentModule(componentSet),
                new UnifiedModule(componentSet),
                oneShotStarterProvider,
                listenerSetProvider,
                sessionListenerProvider,
                parserContext.packageProvider,
                sessionProvider,
                component.clock,
                parserContext.newProvider));

    SupplierTask supplierTask = new SupplierTask(componentSet, moduleSupplier, 2);

    // Wraps sessionProvider directly, unlike switchProvider, which wraps a SetSupplier.
    sessionSwitch = RuleFactory.memoize(new ValueSwitch(sessionProvider, 2));

    ConfigHolder configHolder = new ConfigHolder(componentSet, 1);

    ValueHolder valueHolder = new ValueHolder(componentSet, 0);

    MetadataWrapper metadataWrapper = new MetadataWrapper(metadataSupplier);

    metadataProvider = RuleFactory.memoize(new OptionalSupplier(metadataWrapper, 2));

    ServiceComposer serviceComposer =
        new ServiceComposer(
            component.pathResolver,
            parserContext.newProvider,
            sessionSwitch,
            metadataSupplier,
            configHolder,
            valueHolder,
            component.executorFactory,
            metadataProvider);

    // Passed to doRule, loopRule, gotoRule, yieldRule and recordRule before its delegate exists.
    // That ordering is what lets adServicesProvider take those rules as inputs.
    deferredSupplier = new DeferredSupplier();

    doRule =
        RuleFactory.memoize(
            new ServiceFactory7(errorRule, deferredSupplier, metadataSupplier, 1));

    loopRule =
        RuleFactory.memoize(
            new ServiceFactory8(errorRule, deferredSupplier, metadataSupplier, 1));

    gotoRule =
        RuleFactory.memoize(new ConfigSupplier3(errorRule, deferredSupplier, metadataSupplier));

    yieldRule = RuleFactory.memoize(new PairFactory(deferredSupplier, metadataSupplier, 0));

    recordRule =
        RuleFactory.memoize(
            new ComponentFactory3(
                component.appContext, metadataSupplier, serviceComposer, deferredSupplier, 1));

    SessionStoreFactory sessionStoreFactory =
        new SessionStoreFactory(component.appContext, parserContext.newProvider);

    // Kept as a local, not a field. It is reachable afterwards only through deferredSupplier.
    Provider2 adServicesProvider =
        RuleFactory.memoize(
            new AdServicesFactory(
                resolverSupplier,
                component.executorFactory,
                metadataSupplier,
                supplierTask,
                serviceComposer,
                sessionSwitch,
                parserContext.timeSource,
                doRule,
                loopRule,
                gotoRule,
                yieldRule,
                recordRule,
                sessionStoreFactory,
                component.signalSource,
                component.clock,
                component.appContext,
                metadataProvider,
                codecStringsProvider,
                component.payloadSource));

    // The deferred supplier may be bound only once.
    if (deferredSupplier.delegate != null) {
      throw new IllegalStateException();
    }
    // Binding last closes the cycle, so the five rules built above reach adServicesProvider
    // through this delegate.
    deferredSupplier.delegate = adServicesProvider;
  }

  /**
   * Pulls ten values from providers and casts each one, so a provider yielding a different type
   * fails here with ClassCastException. createImpressionReporter passes the same ten values in the
   * same order.
   */
  public final AdEventListener6 createAdEventListener() {
    return new AdEventListener6(
        (ListenerSet) listenerSetProvider.get(),
        (SessionListenerSet) sessionListenerProvider.get(),
        (OneShotStarter) oneShotStarterProvider.get(),
        (CollectionAdapter) dependenciesProvider.get(),
        (ClickListenerSet) clickListenerProvider.get(),
        (AppEventPublisher) parserContext.appEventPublisherProvider.get(),
        (Config2) configProvider.get(),
        (AdRequestCallback) adRequestCallbackProvider.get(),
        (Listener2) listenerProvider.get(),
        (ScheduledAdTimeout) scheduledTimeoutProvider.get());
  }

  public final ImpressionReporter createImpressionReporter() {
    return new ImpressionReporter(
        (ListenerSet) listenerSetProvider.get(),
        (SessionListenerSet) sessionListenerProvider.get(),
        (OneShotStarter) oneShotStarterProvider.get(),
        (CollectionAdapter) dependenciesProvider.get(),
        (ClickListenerSet) clickListenerProvider.get(),
        (AppEventPublisher) parserContext.appEventPublisherProvider.get(),
        (Config2) configProvider.get(),
        (AdRequestCallback) adRequestCallbackProvider.get(),
        (Listener2) listenerProvider.get(),
        (ScheduledAdTimeout) scheduledTimeoutProvider.get());
  }

  /**
   * Reads through deferredSupplier, so the value comes from adServicesProvider, which was bound at
   * the end of the constructor.
   */
  public final SuperTree getSuperTree() {
    return ((SuperTree) deferredSupplier.get());
  }

  public final ThrowTree getThrowTree() {
    return ((ThrowTree) optionalRules.get());
  }
}
