/*
 * Handles the outcome of a rewarded ad load for a RewardedAdLoader, holding the loader's lock
 * while it acts. On success it wires the loader's overlay listener into the result's component,
 * forwards the result, queues a ShowTask, calls onAdSkipped and records a success event. On
 * failure it maps the throwable to an error, reports it through the adapter or the listener, logs
 * it, clears the ad view and records a failure event. Events go to the batcher when monitoring v2
 * is on and a batcher exists, and otherwise to the loader's analytics.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

import java.util.concurrent.Executor;

public final class RewardedLoadCallback implements LoadCallback {
    public final EmptyState loadingTracker;
    public final AdRequestBatcher adEventTracker;
    public final AdResultHolder onForwardedListener;
    public final AdEventBuilder eventBuilder;
    public final RewardedAdLoader loader;

    public RewardedLoadCallback(RewardedAdLoader loader, AdResultHolder holder, AdRequestBatcher batcher, AdEventBuilder builder, EmptyState state) {
        this.loader = loader;
        this.onForwardedListener = holder;
        this.adEventTracker = batcher;
        this.eventBuilder = builder;
        this.loadingTracker = state;
    }

    @Override // app.ads4.LoadCallback
    public final void onSuccess2(Object obj) {
        ChannelMessage result = (ChannelMessage) obj;
        synchronized (this.loader) {
            ListenerHolder listenerHolder = result.adComponent.listenerHolder;
            ((OverlayHost) listenerHolder.listener).overlayListener = this.loader.listener;
            this.onForwardedListener.onSuccess(result);
            Executor executor = this.loader.executor;
            final OverlayListenerDelegate overlayListenerDelegate = this.loader.listener;
            executor.execute(new ShowTask(overlayListenerDelegate, 2));
            this.loader.listener.onAdSkipped();
            // With monitoring v2 on and a batcher present, the event goes to the batcher and the
            // method returns, so analytics is not also told. With the flag off or no batcher,
            // analytics receives the built event instead.
            if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
                AdRequestBatcher batcher = this.adEventTracker;
                if (batcher != null) {
                    batcher.setRequestData(result.request.info);
                    batcher.setResponseData(result.response.info);
                    AdEventBuilder builder = this.eventBuilder;
                    builder.setFlag(true);
                    batcher.enqueue(builder);
                    batcher.flush();
                    return;
                }
            }
            ClockHolder clockHolder = this.loader.analytics;
            AdEventBuilder builder2 = this.eventBuilder;
            builder2.setRequestData(result.request.info);
            builder2.setResponseData(result.response.info);
            builder2.setFlag(true);
            clockHolder.accept(builder2.build());
        }
    }

    @Override // app.ads4.LoadCallback
    public final void onFailure2(Throwable th) {
        zze error;
        // The error is mapped before the loader's lock is taken. Without a current adapter the
        // generic MessageFactory mapping applies, and with one its error mapper decides.
        ClientAdapter adapter = (ClientAdapter) this.loader.adapterHolder.current();
        if (adapter == null) {
            error = MessageFactory.fromThrowable(th, null);
        } else {
            error = adapter.getErrorMapper().mapError(th);
        }
        synchronized (this.loader) {
            // With an adapter, the error goes to its options and a RewardedFailureTask is queued
            // on the executor. Without one, the listener is told directly and the tracker in the
            // built component's store state is updated.
            if (adapter != null) {
                adapter.getAdapterOptions().reportError(error);
                this.loader.executor.execute(new RewardedFailureTask(this, error));
            } else {
                this.loader.listener.onError2(error);
                this.loader.buildComponent(this.loadingTracker).getStore().getState().tracker.update();
            }
            AdErrorLogger.log("RewardedAdLoader.onFailure", th, error.zza);
            this.onForwardedListener.clearAdView();
            if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
                AdRequestBatcher batcher = this.adEventTracker;
                if (batcher != null) {
                    // The batched failure event carries the error through setRequest, while the
                    // analytics path attaches it with withAdError. Both paths record the throwable
                    // as the cause and set the flag to false.
                    batcher.setRequest(error);
                    AdEventBuilder builder = this.eventBuilder;
                    builder.withCause(th);
                    builder.setFlag(false);
                    batcher.enqueue(builder);
                    batcher.flush();
                    return;
                }
            }
            ClockHolder clockHolder = this.loader.analytics;
            AdEventBuilder builder2 = this.eventBuilder;
            builder2.withAdError(error);
            builder2.withCause(th);
            builder2.setFlag(false);
            clockHolder.accept(builder2.build());
        }
    }
}
