/*
 * Builds a new AdServices on every get() from twelve injected sources, caching nothing. Most
 * sources are read through get(). The context, config, app bundle and network-monitor inputs are
 * instead reached through concrete casts, so each must be of the class it is cast to.
 */
package app.ads4;

import android.content.Context;

public final class ServiceFactory13 implements ObjectSupplier {

    public final Supplier2 contextSupplier;
    public final Supplier2 configSource;
    public final Supplier2 clockSource;
    public final Supplier2 storageSource;
    public final Supplier2 signalSource;
    public final Supplier2 policySource;
    public final Supplier2 loggerSource;
    public final Supplier2 networkSource;
    public final Supplier2 identitySource;
    public final Supplier2 appSource;
    public final Supplier2 threadSource;
    public final Supplier2 bridgeSource;

    /**
     * Each parameter is stored in the field at the same position. What each field holds is fixed
     * by the cast in get(); for example, clockSource must yield a TaskHolder and loggerSource a
     * Config.
     */
    public ServiceFactory13(
            ContextHolder2 contextHolder2, SignalProvider signalProvider, Supplier2 supplier,
            Supplier2 supplier2, Supplier2 supplier3, Supplier2 supplier4, Supplier2 supplier5,
            Supplier2 supplier6, Supplier2 supplier7, BundleSupplier bundleSupplier,
            Supplier2 supplier8, WrappedValueSupplier wrappedValueSupplier) {
        contextSupplier = contextHolder2;
        configSource = signalProvider;
        clockSource = supplier;
        storageSource = supplier2;
        signalSource = supplier3;
        policySource = supplier4;
        loggerSource = supplier5;
        networkSource = supplier6;
        identitySource = supplier7;
        appSource = bundleSupplier;
        threadSource = supplier8;
        bridgeSource = wrappedValueSupplier;
    }

    @Override
    public final Object get() {
        Context ctx = ((ContextHolder2) contextSupplier).getContext();
        AdConfig2 adConfig = ((SignalProvider) configSource).getConfig();
        TaskHolder taskHolder = (TaskHolder) clockSource.get();
        JsonResponseParser jsonParser = (JsonResponseParser) storageSource.get();
        ClientInfo clientInfo = (ClientInfo) signalSource.get();
        SessionState sessionState = (SessionState) policySource.get();
        Config config = (Config) loggerSource.get();
        ExecutorTask httpClient = (ExecutorTask) networkSource.get();
        AdEventDispatcher dispatcher = (AdEventDispatcher) identitySource.get();
        ContextBundle contextBundle = ((BundleSupplier) appSource).signalSource;
        // The app bundle source is read through its signalSource field rather than get(), and its
        // context is wrapped in a fresh ContextHolder4 on each call.
        ContextHolder4 contextHolder4 = new ContextHolder4(contextBundle.context);
        ClockHolder clockHolder = (ClockHolder) threadSource.get();
        // The network monitor is created from the context of the ContextHolder2 inside the
        // wrapped-value supplier. This is a separate context source from contextSupplier.
        NetworkMonitor networkMonitor = NetworkMonitor.create(((ContextHolder2) ((WrappedValueSupplier) bridgeSource).source).getContext());
        return new AdServices(ctx, adConfig, taskHolder, jsonParser, clientInfo, sessionState, config, httpClient, dispatcher, contextHolder4, clockHolder, networkMonitor);
    }
}
