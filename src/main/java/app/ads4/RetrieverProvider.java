/*
 * Builds a ResultValue on each get call from four injected providers: a signal request, an
 * executor, a renderer resolver and a loader made from a context and request parameters.
 */
package app.ads4;

import android.content.Context;

public final class RetrieverProvider implements ObjectSupplier {
    public final Supplier2 clientProvider;
    public final Supplier2 taskProvider;
    public final Supplier2 configProvider;
    public final Supplier2 paramsProvider;

    /**
     * The params and config providers arrive as their concrete types and are stored as Supplier2;
     * get casts them back to reach their own accessors.
     */
    public RetrieverProvider(Supplier2 clientProvider, Supplier2 taskProvider, ContextFactory2 paramsProvider, RendererResolverProvider configProvider) {
        this.clientProvider = clientProvider;
        this.taskProvider = taskProvider;
        this.paramsProvider = paramsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SignalRequest signalRequest = (SignalRequest) this.clientProvider.get();
        ExecutorWithFuture listeningScheduledExecutorService = (ExecutorWithFuture) this.taskProvider.get();
        ContextFactory2 contextFactory2 = (ContextFactory2) this.paramsProvider;
        Context context = (Context) contextFactory2.contextSupplier.get();
        RequestParams requestParams = (RequestParams) contextFactory2.rpSupplier.get();
        // A new ContextualLoader is built on every call, so nothing is cached between calls.
        ContextualLoader contextualLoader = new ContextualLoader(context, requestParams);
        RendererResolver rendererResolver = ((RendererResolverProvider) this.configProvider).get();
        return new ResultValue(signalRequest, listeningScheduledExecutorService, rendererResolver, contextualLoader);
    }
}
