/*
 * Factory that builds a new BannerAdLoader on each get() call. It pulls the context, executor,
 * zzq, ad context, event dispatcher, reporter and state config from injected providers. Providers
 * are queried only inside get(), never in the constructor, so each loader receives whatever the
 * providers return at that moment.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

public final class BannerAdLoaderProvider implements ObjectSupplier {
    public final Provider2 executorProvider;
    public final Provider2 contextProvider;
    public final Provider2 adContextProvider;
    public final Provider2 appEventDispatcherProvider;
    public final Provider2 adTypeProvider;
    public final Provider2 zzqProvider;
    public final Provider2 stateConfigProvider;

    /**
     * The parameter order differs from the field order, and three of the providers arrive typed as
     * RpProviderSource.
     */
    public BannerAdLoaderProvider(RpProviderSource contextProvider, Provider2 executorProvider, RpProviderSource zzqProvider, RpProviderSource adContextProvider, Provider2 appEventDispatcherProvider, Provider2 adTypeProvider, Provider2 stateConfigProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.zzqProvider = zzqProvider;
        this.adContextProvider = adContextProvider;
        this.appEventDispatcherProvider = appEventDispatcherProvider;
        this.adTypeProvider = adTypeProvider;
        this.stateConfigProvider = stateConfigProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        zzq zzq = (zzq) this.zzqProvider.get();
        AdContext adContext = (AdContext) this.adContextProvider.get();
        AppEventDispatcher appEventDispatcher = (AppEventDispatcher) this.appEventDispatcherProvider.get();
        // The value from adTypeProvider is cast to AdEventReporter, so that provider must supply a
        // reporter.
        AdEventReporter adType = (AdEventReporter) this.adTypeProvider.get();
        // A fresh AdRequestBuilder3 is built on every call instead of coming from a provider, so
        // no two loaders share one.
        AdRequestBuilder3 adRequestBuilder = new AdRequestBuilder3();
        StateConfig stateConfig = (StateConfig) this.stateConfigProvider.get();
        // The arguments must keep this order; the request builder goes between the reporter and
        // the state config.
        return new BannerAdLoader(context, executor, zzq, adContext, appEventDispatcher, adType, adRequestBuilder, stateConfig);
    }
}
