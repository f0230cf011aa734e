/*
 * Builds five memoized providers for one context and string value from a
 * SignalGenerationComponent. The constructor builds backend, stored as cacheService, and
 * defaultSettings first because resolver, fetcher and fileStore all take them, and it builds
 * resolver before fetcher and fileStore, which take it as input.
 */
package app.ads4;

import android.content.Context;

public final class ServiceHolder2 {
    public final Provider2 cacheService;
    public final Provider2 defaultSettings;
    public final Provider2 resolver;
    public final Provider2 fetcher;
    public final Provider2 fileStore;

    public ServiceHolder2(SignalGenerationComponent signalGenerationComponent, Context context, String value) {
        final ContextSource contextSource = ContextSource.of(context);
        final Provider2 regionFactory = signalGenerationComponent.keyStore;
        final Provider2 callFactory = signalGenerationComponent.nonceSource;
        // Combines the context source with the component's key store and nonce source; it is
        // handed only to the resolver's factory.
        final RewardedAdFactory monetizationDataService = new RewardedAdFactory(contextSource, regionFactory, callFactory);
        // The same memoized backend is used as cacheService and passed to the three providers
        // below.
        Provider2 backend = RuleFactory.memoize(new SwitchProvider(regionFactory, 3));
        this.cacheService = backend;
        this.defaultSettings = RuleFactory.memoize(Hex.defaultInstance);
        final Provider2 executorFactory = signalGenerationComponent.executorFactory;
        final ContextSource instanceSource = signalGenerationComponent.instanceSource;
        this.resolver = RuleFactory.memoize(new FetcherFactory(contextSource, executorFactory, instanceSource, monetizationDataService, backend, defaultSettings));
        this.fetcher = RuleFactory.memoize(new ChannelStateProvider(resolver, backend, defaultSettings));
        // The string value is wrapped with ContextSource.wrap, and the component's clock is also
        // passed in.
        this.fileStore = RuleFactory.memoize(new FileProviderFactory(ContextSource.wrap(value), resolver, contextSource, backend, defaultSettings, signalGenerationComponent.clock, 1));
    }
}
