/*
 * Starts loads for rewarded ads. launch checks the ad unit ID, refuses while an earlier load is
 * still pending, fills the shared request builder, runs the load asynchronously and registers a
 * RewardedLoadCallback on the executor. buildRequest turns the state carried through the load into
 * a RequestBuilder with the context, the built parameters and the ad config. loadFuture and
 * requestState are marked as guarded by this instance's lock.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdLoader implements AdRequestLauncher {
    public final AdContext env;
    public final ClockHolder analytics;
    public final Context context;
    public final StringPair2 adConfig;
    public final AsyncTaskRunner adLoaderFactory;
    public final Executor executor;
    @GuardedBy("this")
    public ListenableFuture loadFuture;
    public final OverlayListenerDelegate listener;
    @GuardedBy("this")
    public final AdRequestBuilder3 requestState;

    public RewardedAdLoader(Context context2, Executor executor2, AdContext env2, AsyncTaskRunner asyncTaskRunner, OverlayListenerDelegate listener2, AdRequestBuilder3 requestState2, StringPair2 adConfig2) {
        this.context = context2;
        this.executor = executor2;
        this.env = env2;
        this.adLoaderFactory = asyncTaskRunner;
        this.listener = listener2;
        this.requestState = requestState2;
        this.adConfig = adConfig2;
        // The clock holder is read from env once, at construction.
        this.analytics = env2.getClockHolder();
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final boolean launch(zzl request, String str, SignalUtil signalUtil, AdResultHolder holder) throws RemoteException {
        ParcelableAdRequest parcelableAdRequest = new ParcelableAdRequest(request, str);
        // The unit ID is taken from the ParcelableAdRequest built from str, not from str directly.
        String unitId = parcelableAdRequest.requestId;
        // A null unit ID is reported through RewardedMissingUnitTask on the executor, and launch
        // returns false without touching loadFuture.
        if (unitId == null) {
            Logger3.warn("Ad unit ID should not be null for rewarded video ad.");
            this.executor.execute(new RewardedMissingUnitTask(this));
            return false;
        }
        Future future = this.loadFuture;
        // Only one load runs at a time: a pending future makes launch return false, while a
        // finished or absent future lets a new load replace it.
        if (future != null && !future.isDone()) {
            return false;
        }
        AdRequestBatcher batcher;
        // A batcher is created only when monitoring v2 is on and the runner already has a result;
        // otherwise the callback gets null. The format value 5 set here is the same one passed to
        // AdEventBuilders.create below.
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue() && this.adLoaderFactory.getResult() != null) {
            batcher = ((ComponentProvider) this.adLoaderFactory.getResult()).getStore();
            batcher.setFormatId(5);
            batcher.setPattern(parcelableAdRequest.adRequest.zzp);
        } else {
            batcher = null;
        }
        RequestPreparer.prepare(this.context, parcelableAdRequest.adRequest.zzf);
        // The request tracker is enabled only when both the flag and the request's zzf are true,
        // and nothing in this method turns it off.
        if (((Boolean) zzba.zzc().getFlagValue(Flags2.REQUEST_FLAG)).booleanValue() && parcelableAdRequest.adRequest.zzf) {
            this.env.getRequestTracker().setEnabled(true);
        }
        AdRequestBuilder3 builder = this.requestState;
        // requestState is shared by every launch. Each launch overwrites the unit ID, size and
        // request before build, so one call must finish building before another changes these
        // fields.
        builder.adUnitId = parcelableAdRequest.requestId;
        builder.adSize = zzq.zzd();
        builder.adRequest = parcelableAdRequest.adRequest;
        AdRequestParams params = builder.build();
        AdEventBuilder trace = AdEventBuilders.create(this.context, SignalGenerationHelper.toErrorCode(params), 5, parcelableAdRequest.adRequest);
        // The built parameters travel in this EmptyState to the async load and the callback, and
        // buildRequest reads them back from it.
        EmptyState state = new EmptyState(0);
        state.config = params;
        this.loadFuture = this.adLoaderFactory.runAsync(new LoadResult(state, null), new ModuleSourceConfig(this));
        Futures.addCallback(this.loadFuture, new RewardedLoadCallback(this, holder, batcher, trace, state), this.executor);
        return true;
    }

    public final RequestBuilder buildRequest(Marker3 marker) {
        // marker must be the EmptyState created in launch; any other Marker3 throws
        // ClassCastException.
        EmptyState state = (EmptyState) marker;
        RequestBuilder builder = this.env.newRewardedBuilder();
        AdBuilderState bt = new AdBuilderState();
        bt.context = this.context;
        bt.config = state.config;
        bt.listener = this.adConfig;
        builder.requestConfig = bt.build();
        RequestParamsBuilder paramsBuilder = new RequestParamsBuilder();
        // The request parameters come from a new RequestParamsBuilder with nothing set on it.
        builder.requestParams = paramsBuilder.build();
        return builder;
    }

}
