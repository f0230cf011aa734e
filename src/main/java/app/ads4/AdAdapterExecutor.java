package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zzbu;

import java.util.concurrent.Executor;

/**
 * Loads ads through an adapter (an AdLoader4, as the RTB loaders). loadAd sends the request, and
 * loadAdForResult wraps the result in a component.
 */
public final class AdAdapterExecutor implements AdLoader4 {
    public final Context context;
    public final AdConfig2 adConfig;
    public final ComponentFactory4 componentFactory;
    public final Executor executor;

    public AdAdapterExecutor(Context context, AdConfig2 adConfig, ComponentFactory4 componentFactory, Scheduler executor) {
        this.context = context;
        this.adConfig = adConfig;
        this.componentFactory = componentFactory;
        this.executor = executor;
    }

    @Override
    public final Object loadAdForResult(AdLoadContext request, AdRequestInfo response, AdLoadRequest loadRequest) throws WrappedException4, ResponseException {
        AdComponentContainer container = this.componentFactory.createSecond(new AdapterConfig(request, response, loadRequest.name), new SignalProvider2(new InterstitialHolder(this, loadRequest), null));
        // Adapter cleanup runs on the executor once the component's load future (LoadCoordinator's
        // getLoadFuture) completes, whether it succeeds or fails.
        container.getLoadFuture().addListener(new AdapterCleanup((AdapterHandle) loadRequest.adapter), this.executor);
        ((AdapterCallbackSink) loadRequest.listener).setAdapterCallback(container.getAdListener());
        return container.getAd();
    }

    @Override
    public final void loadAd(AdLoadContext request, AdRequestInfo response, AdLoadRequest loadRequest) throws WrappedException4 {
        AdapterHandle adapter = (AdapterHandle) loadRequest.adapter;
        Context context = this.context;
        zzl adRequest = ((AdRequestParams) request.request.params).adRequest;
        // The response data is passed to the adapter as a string.
        String responseData = response.serverParameters.toString();
        String adInfo = zzbu.zzl(response.adInfo);
        AdServiceCallback2 listener = (AdServiceCallback2) loadRequest.listener;
        try {
            // The remote adapter's one (wrapper, request, String, String, callback) load.
            adapter.adapter.loadAdWithCallback(com.google.android.gms.dynamic.ObjectWrapper.wrap(context), adRequest, responseData, adInfo, listener);
            return;
        } catch (Throwable e) {
            throw new WrappedException4(e);
        }
    }
}
