package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds one of two products depending on switchId, so each field holds a different dependency in
 * each branch.
 */
public final class SwitchingProvider implements ObjectSupplier {
    public final int switchId;
    public final Provider2 primaryProvider;
    public final Provider2 executorProvider;
    public final Provider2 keyProvider;
    public final Provider2 dataProvider;
    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 settingsProvider;
    public final Provider2 listenerProvider;
    public final Provider2 timerProvider;

    public SwitchingProvider(Provider2 primaryProvider, Provider2 executorProvider,
                                Provider2 keyProvider, Provider2 dataProvider, Provider2 contextProvider,
                                Provider2 configProvider, Provider2 settingsProvider,
                                Provider2 listenerProvider, Provider2 timerProvider, int switchId) {
        this.contextProvider = contextProvider;
        this.switchId = switchId;
        this.primaryProvider = primaryProvider;
        this.executorProvider = executorProvider;
        this.keyProvider = keyProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        // Id 0 builds a SignalGenerator2 (the signal Loader of this 9-argument shape, ScopedCache
        // 7th); every other id, not just 1, builds a ContentRequest.
        switch (this.switchId) {
            case 0:
                {
                    Scheduler scheduler = Executors2.SCHEDULER;
                    Preconditions2.checkNotNull(scheduler);
                    ScheduledExecutorService service = (ScheduledExecutorService) executorProvider.get();
                    String key = (String) this.keyProvider.get();
                    ConfigSnapshot cache = (ConfigSnapshot) this.dataProvider.get();
                    Context context = (Context) contextProvider.get();
                    // configProvider is cast and read directly rather than via get(), so it must
                    // really be a SupplierWrapper for id 0.
                    AdRequestParams request = ((SupplierWrapper) configProvider).getRequest();
                    // Both id-0 sites pass ServiceProvider5 kind 2 here, whose product is a
                    // ScopedCache.
                    ScopedCache recorder = (ScopedCache) settingsProvider.get();
                    SignalStore logger = (SignalStore) listenerProvider.get();
                    t61 tracker = (t61) timerProvider.get();
                    return new SignalGenerator2(scheduler, service, key, cache, context, request, recorder, logger, tracker);
                }
            default:
                {
                    ContentLoader loader = (ContentLoader) primaryProvider.get();
                    // In this branch executorProvider and keyProvider are cast to modules and read
                    // directly, not used as plain suppliers.
                    AdConfig2 config = ((SignalProvider) executorProvider).getConfig();
                    // As SignalFactoryHolder.get() (the provider AdRendererComponent passes here):
                    // the session's ad unit.
                    String label = ((AdEventListener7) ((SignalFactoryHolder) this.keyProvider).source.get()).session.adUnitId;
                    // Fails before any other dependency is fetched when the ad unit id is null.
                    Preconditions2.checkNotNull(label);
                    String data = (String) this.dataProvider.get();
                    Context context = (Context) contextProvider.get();
                    TargetingInfo targeting = ((RequestInfoModule) configProvider).request.targeting;
                    UserSignals signals = (UserSignals) settingsProvider.get();
                    Components.Handle handle = (Components.Handle) listenerProvider.get();
                    ExtraSettings extras = (ExtraSettings) timerProvider.get();
                    return new ContentRequest(loader, config, label, data, context, targeting, signals, handle, extras);
                }
        }
    }

}
