/*
 * Loads an ad request asynchronously on the given executor, and through canLoad reports whether a
 * request carries ad data. loadAd chains a RewardRequestBuilder onto an already-completed future
 * and attaches a follow-up task that shares the same Placeholder3, so both steps work on one
 * holder.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class SignalGenerator implements AdRequestHandler3 {
    public final AdRequestParams requestBuilder;
    public final Context context;
    public final ClientAdapter timeProvider;
    public final Executor executor;
    public final AdConfig2 clock;
    public final AdManagerFactory signalSource;
    public final RewardState listener;
    public final boolean enabled;

    @Override
    public final ListenableFuture loadAd(final AdLoadContext loadContext, final AdRequestInfo requestInfo) {
        final Placeholder3 placeholder = new Placeholder3();
        // Starting from an immediate null future lets the builder run as an async transform on the
        // executor.
        ListenableFuture future = Futures.transformAsync(Futures.immediateValueFuture(null),
                new RewardRequestBuilder(this, requestInfo, loadContext, placeholder), executor);
        // Attached after the chain is built; it runs on the same executor once the future
        // completes.
        future.addListener(new TaskRunnable2(placeholder, 4), this.executor);
        return future;
    }

    @Override
    public final boolean canLoad(AdLoadContext loadContext, AdRequestInfo requestInfo) {
        AdInfo4 adInfo = requestInfo.adInfo;
        // A request without adInfo, or whose adInfo has null data, can't be loaded.
        if (adInfo == null) {
            return false;
        }
        return adInfo.data != null;
    }

    public SignalGenerator(Context context, AdConfig2 config2, AdRequestParams requestParams,
            Executor executor, ClientAdapter clientAdapter,
            AdManagerFactory signalFactory, RewardState rewardState) {
        this.context = context;
        this.requestBuilder = requestParams;
        this.timeProvider = clientAdapter;
        this.executor = executor;
        this.clock = config2;
        this.signalSource = signalFactory;
        this.listener = rewardState;
        // Read once at construction, so later flag changes don't affect this instance.
        this.enabled = ((java.lang.Boolean) com.google.android.gms.ads.internal.client.zzba.zzc().getFlagValue(AdsUtil.SIGNALS_ENABLED)).booleanValue();
    }
}
