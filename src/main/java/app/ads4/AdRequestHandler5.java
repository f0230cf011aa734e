/*
 * Loads an ad asynchronously. loadAd chains an AdLoadStep onto an already-completed null future,
 * on the stored executor. The step receives this handler, the request info, the load context and a
 * new Placeholder3. A PlaceholderCheck listener on that same Placeholder3 is attached to the
 * resulting future. canLoad accepts a request only when its adInfo and that adInfo's data are both
 * non-null.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class AdRequestHandler5 implements AdRequestHandler3 {
    public final AdComponentConfig config;
    public final Executor executor;
    public final boolean enabled;
    public final AdManagerFactory store;
    public final AdRequestParams signals;
    public final AdConfig2 cache;
    public final RewardState logger;

    public AdRequestHandler5(AdComponentConfig config, Context context, Executor executor, AdManagerFactory store, AdRequestParams signals, AdConfig2 cache, RewardState logger) {
        this.config = config;
        this.executor = executor;
        this.store = store;
        this.signals = signals;
        this.cache = cache;
        this.logger = logger;
        // The flag is read once here, so a later change to it does not affect a handler that
        // already exists.
        this.enabled = ((Boolean) zzba.zzc().getFlagValue(Flags2.REQUEST_HANDLER_ENABLED)).booleanValue();
    }

    @Override
    public final ListenableFuture loadAd(AdLoadContext loadContext, AdRequestInfo params) {
        Placeholder3 placeholder3 = new Placeholder3();
        // Starting from a completed future lets the whole load step be submitted through
        // this.executor instead of being run inline by the caller.
        ListenableFuture transformAsync = Futures.transformAsync(Futures.immediateValueFuture(null), new AdLoadStep(this, params, loadContext, placeholder3), this.executor);
        transformAsync.addListener(new PlaceholderCheck(placeholder3), this.executor);
        return transformAsync;
    }

    @Override
    public final boolean canLoad(AdLoadContext loadContext, AdRequestInfo params) {
        AdInfo4 adInfo4 = params.adInfo;
        // For example, a request whose adInfo is null, or whose adInfo has null data, gives false.
        return (adInfo4 == null || adInfo4.data == null) ? false : true;
    }
}
