/*
 * Supplies a newly built AdRequestHandler5 on each get(), assembling it from six injected
 * providers plus a fresh RewardState. Four providers are read through get() and cast to their
 * expected types. The user and config providers are instead cast to SupplierWrapper and
 * SignalProvider and read through getRequest() and getConfig().
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory16 implements ObjectSupplier {
    public final Supplier2 appProvider;
    public final Supplier2 contextProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 userProvider;
    public final Supplier2 configProvider;

    public ServiceFactory16(RpProviderSource appProvider, Supplier2 contextProvider, Supplier2 executorProvider, Supplier2 settingsProvider, Supplier2 userProvider, SignalProvider configProvider) {
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        AdComponentConfig logger = (AdComponentConfig) this.appProvider.get();
        Context context = (Context) this.contextProvider.get();
        Executor executorService = (Executor) this.executorProvider.get();
        AdManagerFactory adWrapperFactory = (AdManagerFactory) this.settingsProvider.get();
        // The user provider must be a SupplierWrapper; any other Supplier2 fails here with
        // ClassCastException.
        AdRequestParams requestInfo = ((SupplierWrapper) this.userProvider).getRequest();
        AdConfig2 signalsConfig = ((SignalProvider) this.configProvider).getConfig();
        RewardState runnable = new RewardState();
        return new AdRequestHandler5(logger, context, executorService, adWrapperFactory, requestInfo, signalsConfig, runnable);
    }
}
