package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zzbu;

import java.util.concurrent.Executor;

/**
 * Loads ads through an adapter. loadAdapter sends the request, and createAd wraps the result in a
 * component.
 */
public final class AdAdapterExecutor implements AdapterAdLoader {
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
    public final Object createAd(AdRequestContext request, AdResponse response, AdLoadRequest loadRequest) throws WrappedException4, ResponseException {
        AdComponentContainer container = this.componentFactory.createComponent(new AdapterConfig(request, response, loadRequest.name), new SignalProvider2(new InterstitialHolder(this, loadRequest), null));
        // Adapter cleanup runs on the executor once the component's future completes, whether it
        // succeeds or fails.
        container.getFuture().addListener(new AdapterCleanup((AdapterWrapper) loadRequest.adapter), this.executor);
        ((AdapterCallbackProxy) loadRequest.listener).setAdListener(container.getAdListener());
        return container.getAd();
    }

    @Override
    public final void loadAdapter(AdRequestContext request, AdResponse response, AdLoadRequest loadRequest) throws WrappedException4 {
        AdapterWrapper adapter = (AdapterWrapper) loadRequest.adapter;
        Context context = this.context;
        zzl adRequest = ((AdRequestParams) request.requestHolder.params).request;
        // The response data is passed to the adapter as a string.
        String responseData = response.responseData.toString();
        String adInfo = zzbu.zzl(response.adInfo);
        AdapterListener listener = (AdapterListener) loadRequest.listener;
        try {
            adapter.delegate.requestAd(new dynamic.WrappedObject<>(context), adRequest, responseData, adInfo, listener);
            return;
        } catch (Throwable e) {
            throw new WrappedException4(e);
        }
    }
}
