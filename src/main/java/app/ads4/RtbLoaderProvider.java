package app.ads4;

import android.content.Context;

/**
 * Supplies a rewarded RTB loader (ServiceFactory's RTB renderer): a new one on every call, over the
 * context and the ad's ClientAdapter read from their suppliers each time, as ContextBoundFactory
 * does for the app open RTB loader.
 */
public final class RtbLoaderProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 adapterProvider;

    public RtbLoaderProvider(Supplier2 contextProvider, Supplier2 adapterProvider) {
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        return new RewardedRtbLoader((Context) contextProvider.get(), (ClientAdapter) adapterProvider.get());
    }
}
