/*
 * Assembles a new OverlayControllerBuilder on every get call. It pulls a context, executor,
 * request source, config, parser, fetcher, overlay info and result callback from the injected
 * suppliers. It also adds an object from zza.zza() and a freshly made InternalObjectFactory.
 * Nothing is cached between calls, so each get yields a separate builder with its own object
 * factory.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.Executor;

public final class ServiceProvider implements ObjectSupplier {
    public final Supplier2 executorSupplier;
    public final Supplier2 contextHolder;
    public final Supplier2 adControllerSupplier;
    public final Supplier2 signalProvider;
    public final Supplier2 fetcherSupplier;
    public final Supplier2 switchSupplier;
    public final Supplier2 requestSupplier;
    public final Supplier2 overlayInfoSupplier;
    public final Supplier2 resultCallbackSupplier;
    
    /**
     * The parameter order differs from the field order. The context holder, signal provider and
     * switch supplier arrive with concrete types but are stored as plain Supplier2.
     */
    public ServiceProvider(ContextHolder2 contextHolder2, Supplier2 executorSupplier, Supplier2 requestSupplier, SignalProvider signalProvider, SwitchSupplier switchSupplier, Supplier2 adControllerSupplier, Supplier2 fetcherSupplier, Supplier2 overlayInfoSupplier, Supplier2 resultCallbackSupplier) {
        contextHolder = contextHolder2;
        this.executorSupplier = executorSupplier;
        this.requestSupplier = requestSupplier;
        this.signalProvider = signalProvider;
        this.switchSupplier = switchSupplier;
        this.adControllerSupplier = adControllerSupplier;
        this.fetcherSupplier = fetcherSupplier;
        this.overlayInfoSupplier = overlayInfoSupplier;
        this.resultCallbackSupplier = resultCallbackSupplier;
    }
    
    @Override
    public final Object get() {
        // The context and config are read through type-specific getters rather than get(). The
        // casts hold because the constructor accepted a ContextHolder2 and a SignalProvider for
        // these fields.
        Context context = ((ContextHolder2)contextHolder).getContext();
        Executor executor = (Executor)executorSupplier.get();
        EngineLoader requestSource = (EngineLoader)requestSupplier.get();
        AdConfig2 config = ((SignalProvider)signalProvider).getConfig();
        zza internalAds = zza.zza();
        // A new factory is made per call rather than obtained from a supplier, so builders never
        // share one.
        InternalObjectFactory objectStore = new InternalObjectFactory();
        AdController parser = (AdController)adControllerSupplier.get();
        AsyncFetcher httpFetcher = (AsyncFetcher) fetcherSupplier.get();
        AdOverlayInfo overlayInfo = (AdOverlayInfo) overlayInfoSupplier.get();
        ResultCallback2 resultCallback = (ResultCallback2) resultCallbackSupplier.get();
        // The constructor takes its arguments by position; this order must match
        // OverlayControllerBuilder's parameter list.
        OverlayControllerBuilder service = new OverlayControllerBuilder(context, executor, requestSource, config, internalAds, objectStore, parser, httpFetcher, overlayInfo, resultCallback);
        return service;
    }
}
