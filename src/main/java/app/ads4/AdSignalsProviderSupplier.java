package app.ads4;

import android.content.Context;

/**
 * Provides an AdSignalsProvider over the app context and the ad config. (Moved out of
 * FactoryProvider, where it was type 2; no graph builds it.)
 */
public final class AdSignalsProviderSupplier implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 dependencyProvider;

    public AdSignalsProviderSupplier(final Supplier2 contextProvider, final Supplier2 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Here the providers are used through their own accessors rather than get.
        final Context context = ((ContextHolder2) contextProvider).getContext();
        final AdConfig2 adConfig = ((SignalProvider) dependencyProvider).getConfig();
        return new AdSignalsProvider(context, adConfig);
    }
}
