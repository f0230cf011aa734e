package app.ads4;

import java.util.concurrent.Executor;

/**
 * Builds the DispatchTask3 that hands an ad's data bundle, its module's request config and
 * runnable to the executor. (R8 had merged it into ServiceFactory as selector 0, which no graph
 * builds; moved here, its bundle provider read as the AdDataBundleSupplier AdServicesFactory reads.)
 */
public final class AdDispatchTaskProvider implements ObjectSupplier {
    public final Supplier2 providerA;
    public final Supplier2 providerB;
    public final Supplier2 moduleA;
    public final Supplier2 executorProvider;

    public AdDispatchTaskProvider(Supplier2 provider, Supplier2 provider2, ObjectSupplier moduleProvider, Supplier2 executorProvider) {
        this.providerA = provider;
        this.providerB = provider2;
        this.moduleA = moduleProvider;
        this.executorProvider = executorProvider;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
                AdDataBundle adData = ((AdDataBundleSupplier) this.providerA).get();
                AdRequestConfig adRequestConfig = (AdRequestConfig) ((ProviderSupplier) this.providerB).provider.value;
                Preconditions2.checkNotNull(adRequestConfig);
                return new DispatchTask3(adData, adRequestConfig, (Runnable) ((RunnableProvider) this.moduleA).holder.runnable, (Executor) this.executorProvider.get());
    }
}
