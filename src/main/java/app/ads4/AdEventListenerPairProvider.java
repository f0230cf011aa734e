package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provides the ad event listener over ServiceProvider3's context and config, paired with the shared
 * Executors2.SCHEDULER executor. (Moved out of ProviderSwitch, where it was type 2; the second
 * provider is not read.)
 */
public final class AdEventListenerPairProvider implements Supplier {
    public final Provider2 first;
    public final Provider2 second;

    public AdEventListenerPairProvider(Provider2 firstProvider, Provider2 secondProvider) {
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        ServiceProvider3 serviceProvider = (ServiceProvider3) first;
        ContextHolder2 contextHolder = (ContextHolder2) serviceProvider.contextProvider;
        Context context = contextHolder.getContext();
        Config config = (Config) serviceProvider.configProvider.get();
        AdEventListener3 adEventListener = new AdEventListener3(context, config);
        Executor executor = Executors2.SCHEDULER;
        Checks.checkNotNull(executor);
        return new AdPair(adEventListener, executor);
    }
}
