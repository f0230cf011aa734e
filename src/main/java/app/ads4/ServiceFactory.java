/*
 * Supplies a new ResultValue on each get. It combines a SignalRequest and an ExecutorWithFuture
 * from the first two providers, a RewardedRtbLoader built from the RtbLoaderProvider's context and
 * adapter providers, and a resolver from a RendererResolverProvider. The selector is stored, but
 * every value reaches the default branch, so it does not change the result.
 */
package app.ads4;

import android.content.Context;

public final class ServiceFactory implements ObjectSupplier {
    public final int selector;
    public final Supplier2 providerA;
    public final Supplier2 providerB;
    public final Supplier2 moduleA;
    public final Supplier2 executorProvider;

    public ServiceFactory(Supplier2 provider, Supplier2 provider2, ObjectSupplier moduleProvider, Supplier2 executorProvider, int i) {
        this.selector = i;
        this.providerA = provider;
        this.providerB = provider2;
        this.moduleA = moduleProvider;
        this.executorProvider = executorProvider;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        switch (this.selector) {
            // Selector 0 (the ad dispatch task) is AdDispatchTaskProvider now.
            default:
                SignalRequest signalRequest = ((SignalRequest) this.providerA.get());
                ExecutorWithFuture executorWithFuture = ((ExecutorWithFuture) this.providerB.get());
                // moduleA and executorProvider are cast to concrete provider types, so passing
                // other implementations fails with ClassCastException when get is called, not at
                // construction.
                RtbLoaderProvider loaderProvider = (RtbLoaderProvider) this.moduleA;
                RewardedRtbLoader rtbLoader = new RewardedRtbLoader((Context) loaderProvider.contextProvider.get(), (ClientAdapter) loaderProvider.adapterProvider.get());
                RendererResolver resolver = ((RendererResolverProvider) this.executorProvider).get();
                return new ResultValue(signalRequest, executorWithFuture, resolver, rtbLoader);
        }
    }
}
