/*
 * Builds a new AdLoaderFactory on every get call. It resolves each of the six providers fixed at
 * construction at call time rather than at construction, so each factory sees the providers'
 * current values.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ComposedServiceFactory implements ObjectSupplier {
    public final Supplier2 contextProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 configProvider;
    public final Supplier2 storeProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 signalProvider;

    public ComposedServiceFactory(RpProviderSource context, Supplier2 executor, RpProviderSource adContext,
            NativeAdComponentProvider store, Supplier2 listener, SignalProvider signalProvider) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.configProvider = adContext;
        this.storeProvider = store;
        this.settingsProvider = listener;
        this.signalProvider = signalProvider;
    }

    @Override // app.ads4.ObjectSupplier
    public final Object get() {
        // The casts on the store and signal providers always hold because the constructor accepts
        // only NativeAdComponentProvider and SignalProvider. The signal provider contributes
        // getConfig rather than get, and every call gets a fresh AdRequestBuilder3.
        return new AdLoaderFactory(
                (Context) contextProvider.get(),
                (Executor) executorProvider.get(),
                (AdContext) configProvider.get(),
                (AsyncTaskRunner) ((NativeAdComponentProvider) storeProvider).get(),
                (ListenerDelegate) settingsProvider.get(),
                new AdRequestBuilder3(),
                ((SignalProvider) signalProvider).getConfig());
    }
}
