/*
 * On each get(), takes a Context, a ConfigHolder3 and a ConfigSource from its three suppliers in
 * that order and returns the AsyncTaskRunner that AdUtils3.loadAppOpenAd builds from them.
 */
package app.ads4;

import android.content.Context;

public final class NativeAdComponentProvider implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 requestProvider;
    public final Supplier2 configProvider;

    public NativeAdComponentProvider(RpProviderSource contextProvider, Supplier2 requestProvider, Supplier2 configProvider) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final AsyncTaskRunner get() {
        // A supplier that yields the wrong type fails here with ClassCastException before any
        // loading starts.
        Context context = (Context) this.contextProvider.get();
        ConfigHolder3 config = (ConfigHolder3) this.requestProvider.get();
        ConfigSource configSource = (ConfigSource) this.configProvider.get();
        return AdUtils3.loadAppOpenAd(context, config, configSource);
    }
}
