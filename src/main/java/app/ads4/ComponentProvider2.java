/*
 * Builds a new ServiceComponents on each get call by drawing one value from each of seven stored
 * providers and adding the background scheduler. Several providers are cast to concrete types
 * inside get, so get works only when the constructor received matching objects.
 */
package app.ads4;

import android.content.Context;

public final class ComponentProvider2 implements ObjectSupplier {

    public final Provider2 configProvider;
    public final Provider2 settingsProvider;
    public final Provider2 storeProvider;
    public final Provider2 executorProvider;
    public final Provider2 sessionProvider;
    public final Provider2 eventProvider;
    public final Provider2 contextSupplier;
    public final Provider2 dispatcher;

    @Override
    public final ServiceComponents get() {
        SignalsProvider2 settings = ((SignalsProviderFactory) configProvider).get();
        SignalRequest signalRequest = (SignalRequest) settingsProvider.get();
        // Throws ClassCastException unless the constructor's signalProvider argument was a
        // SupplierWrapper.
        AdRequestParams workerScheduler = ((SupplierWrapper) storeProvider).getRequest();
        AdConfig2 config = ((SignalProvider) executorProvider).getConfig();
        ClockHolder clock = (ClockHolder) sessionProvider.get();
        AdRequestBatcher eventStore = (AdRequestBatcher) eventProvider.get();
        Context context = ((ContextHolder2) contextSupplier).getContext();
        // The dispatcher passed on is always Executors2.BACKGROUND; a null there fails before
        // ServiceComponents is built.
        Scheduler dispatcher = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(dispatcher);
        return new ServiceComponents(
                settings,
                signalRequest,
                workerScheduler,
                config,
                clock,
                eventStore,
                context,
                dispatcher);
    }

    public ComponentProvider2(
            SignalsProviderFactory settingsProvider,
            Provider2 signalRequestProvider,
            Provider2 signalProvider,
            SignalProvider signalExecutorProvider,
            Provider2 eventProvider,
            Provider2 loggingEventsDispatcher,
            ContextHolder2 contextSupplier) {
        // The stored dispatcher is always SharedSchedulerSupplier.BACKGROUND. get reads
        // Executors2.BACKGROUND instead and never consults this field.
        SharedSchedulerSupplier dispatcher = SharedSchedulerSupplier.BACKGROUND;
        configProvider = settingsProvider;
        this.settingsProvider = signalRequestProvider;
        this.storeProvider = signalProvider;
        executorProvider = signalExecutorProvider;
        // Arguments do not land in like-named fields. eventProvider feeds sessionProvider, which
        // get reads as the ClockHolder. loggingEventsDispatcher feeds eventProvider, which get
        // reads as the AdRequestBatcher.
        sessionProvider = eventProvider;
        this.eventProvider = loggingEventsDispatcher;
        this.contextSupplier = contextSupplier;
        this.dispatcher = dispatcher;
    }
}
