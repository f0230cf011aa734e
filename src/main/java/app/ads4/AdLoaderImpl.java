/*
 * Loads an ad by first resolving signals into a SignalCache and then running AdLoadStep on that
 * cache. load takes the caller's handler provider, or builds one from the load options, and wraps
 * it in a new SignalCollector. Signals then come from one of three places: a cache the collector
 * already holds, signals built at once when the cache flag is off, or a cache-key lookup pipeline
 * that falls back to the collector when the key misses. Every stage runs on the shared executor.
 */
package app.ads4;

import java.util.concurrent.Executor;

public final class AdLoaderImpl implements AsyncTaskRunner {

    public final Executor executor;
    public final SessionFactory sessionFactory;

    @Override
    public final Object getResult()
    {
        // Returns null, so a caller that checks getResult before using a component gets nothing
        // from this runner.
        return null;
    }

    @Override
    public final ListenableFuture runAsync(LoadResult adRequest, LoadOptions adLoadContext)
    {
        // Passes no handler provider, so load builds one from the options.
        return load(adRequest, adLoadContext, null);
    }

    public AdLoaderImpl(SessionFactory sessionFactory, Scheduler executor)
    {
        this.sessionFactory = sessionFactory;
        this.executor = executor;
    }

    public final ListenableFuture load(LoadResult adRequest, LoadOptions adLoadContext, RequestHandlerProvider handlerProvider)
    {
        if (handlerProvider == null)
        {
            // With no provider supplied, one is built from the options for the request's primary
            // field.
            handlerProvider = (RequestHandlerProvider) adLoadContext.load(adRequest.primary).build();
        }
        SessionFactory sessionFactory = this.sessionFactory;
        Executor executor = this.executor;
        SignalCollector collector = new SignalCollector(sessionFactory, handlerProvider, executor);
        SignalCache cached = collector.cached;
        ListenableFuture signals;
        if (cached == null)
        {
            ListenableFuture signalSess;
            // With the cache flag off, signals are built synchronously and stored on the
            // collector, so the resulting future is already complete.
            if (!((Boolean) FlagsHolder.SIGNAL_CACHE_ENABLED.value()).booleanValue())
            {
                collector.cached = new SignalCache(null, collector.buildSignals());
                signalSess = Futures.immediateValueFuture(collector.cached);
            } else
            {
                AdRequestHandler handler = handlerProvider.get();
                SignalStore store = ((SignalStoreProvider) sessionFactory).store;
                TaskPipeline pipeline = handler.pipeline;
                SignalKeyType keyType = SignalKeyType.GET_CACHE_KEY;
                // Starts the pipeline with the handler's input and the GET_CACHE_KEY type, then
                // looks the key up in the session's signal store.
                PipelineFuture cacheKey = pipeline.begin(handler.inputSource.provide(), keyType).then(new CacheKeyLookup(handler, store)).build();
                Futures.addCallback(cacheKey, new CacheKeyCallback(handler, 0), handler.callbackExecutor);
                // A successful lookup is mapped by CacheHitMapper, while a CacheMissException is
                // turned by CacheKeyFallback into signals from the same collector.
                signalSess = Futures.catchingOfType(Futures.catchingFuture(ForwardingFutureBase.wrap(cacheKey), new CacheHitMapper(collector), executor), CacheMissException.class, new CacheKeyFallback(collector), executor);
            }
            signals = Futures.catchingFuture(signalSess, SignalCastFunction.INSTANCE, executor);
        } else
        {
            signals = Futures.immediateValueFuture(cached);
        }
        // An Exception from the signal stage or from AdLoadStep is routed to LoadErrorHandler.
        return Futures.catchingOfType(Futures.transformAsync(ForwardingFutureBase.wrap(signals), new AdLoadStep(this, handlerProvider), this.executor), Exception.class, new LoadErrorHandler(), this.executor);
    }

    public final SignalDelay lockHolder = new SignalDelay(0);
}
