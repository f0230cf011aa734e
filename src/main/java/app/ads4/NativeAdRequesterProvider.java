package app.ads4;

import android.content.Context;

/**
 * Provides a new NativeAdRequester over the context, the requester config and the ad config.
 * (Moved out of ServiceFactory12, where it was its default kind; no graph builds it.)
 */
public final class NativeAdRequesterProvider implements ObjectSupplier {
    public final Supplier2 first;
    public final Supplier2 second;
    public final Supplier2 third;

    public NativeAdRequesterProvider(Supplier2 first, Supplier2 second, Supplier2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        return new NativeAdRequester((Context) this.first.get(), (RequesterConfig) this.second.get(),
                ((SignalProvider) this.third).getConfig());
    }
}
