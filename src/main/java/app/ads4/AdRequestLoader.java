/*
 * Loads an ad request asynchronously. loadAd chains a LoadCoordinator after an already-completed
 * null future and runs it on the injected executor. The coordinator is given this loader, the
 * request info, the load context and a fresh Placeholder3. canLoad is the gate that reports
 * whether the request carries ad data. The collaborators are stored unchanged from the constructor
 * for the coordinator to read.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class AdRequestLoader implements AdRequestHandler3 {
    public final Context appContext;
    public final ComponentFactory4 tokenStore;
    public final AdRequestParams signalSource;
    public final AdConfig2 adConfig;
    public final RewardState rewardListener;
    public final AdManagerFactory timeouts;
    public final Executor executor;
    /**
     * Read once per instance at construction, so a later flag change does not affect an existing
     * loader.
     */
    public final boolean enabled = ((Boolean) zzba.zzc().getFlagValue(Flags2.REQUEST_LOADER_ENABLED)).booleanValue();

    public AdRequestLoader(Context context, AdConfig2 adConfig, AdRequestParams adRequestParams, Executor executor, ComponentFactory4 cacheFactory, AdManagerFactory timeoutManagerFactory, RewardState rewardState) {
        this.appContext = context;
        this.signalSource = adRequestParams;
        this.tokenStore = cacheFactory;
        this.executor = executor;
        this.adConfig = adConfig;
        this.timeouts = timeoutManagerFactory;
        this.rewardListener = rewardState;
    }

    @Override // app.ads4.AdRequestHandler3
    public final ListenableFuture loadAd(AdLoadContext context, AdRequestInfo requestInfo) {
        Placeholder3 placeholder = new Placeholder3();
        // Each call creates a new Placeholder3 rather than sharing one across loads.
        ListenableFuture transformedFuture = Futures.transformAsync(Futures.immediateValueFuture(null), new LoadCoordinator(this, requestInfo, context, placeholder), this.executor);
        transformedFuture.addListener(new NoOpRunnable(), this.executor);
        return transformedFuture;
    }

    @Override // app.ads4.AdRequestHandler3
    public final boolean canLoad(AdLoadContext adLoadContext, AdRequestInfo requestInfo) {
        AdInfo4 adInfo = requestInfo.adInfo;
        return adInfo != null && adInfo.data != null;
    }
}
