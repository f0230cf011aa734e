/*
 * Starts interstitial ad loads. It checks the ad unit id and refuses to start while an earlier
 * load is still running. It then fills the shared request builder, builds a per-request component
 * with its listeners, and runs the request handler. isReady reads the SignalCall stored in
 * pendingFuture, so a new launch is accepted only once the previous future is done. A flag chooses
 * between a reduced listener set and a full set that can include the secondary overlay listener.
 * Results go to an InterstitialLoadHandler on the executor.
 */
package app.ads4;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class InterstitialLoader implements AdRequestLauncher {
    public final Context context;
    public final Executor executor;

    public final AdContext adLoaderFactory;
    public final AppEventDispatcher listener;
    public final OverlayListenerDelegate secondaryListener;

    /**
     * May be null. It is wrapped in an OptionalHolder as the component's context config on both
     * paths.
     */
    @Nullable
    public RemoteCallback2 adRequestHolder;

    @GuardedBy("this")
    public SignalCall pendingFuture;

    /**
     * A single builder is reused across launches, and each launch overwrites its unit id, size and
     * request.
     */
    @GuardedBy("this")
    public final AdRequestBuilder3 requestBuilder;

    /**
     * Fetched once from the factory at construction.
     */
    public final ClockHolder signalSource;

    public InterstitialLoader(Context context, Executor executor, AdContext adLoaderFactory, AppEventDispatcher appEventDispatcher, OverlayListenerDelegate overlayListenerDelegate, AdRequestBuilder3 adRequestBuilder) {
        this.context = context;
        this.executor = executor;
        this.adLoaderFactory = adLoaderFactory;
        this.listener = appEventDispatcher;
        this.requestBuilder = adRequestBuilder;
        this.secondaryListener = overlayListenerDelegate;
        this.signalSource = adLoaderFactory.getClockHolder();
    }

    @Override
    public final boolean isReady() {
        SignalCall pending = this.pendingFuture;
        return pending != null && !pending.isDone();
    }

    @Override
    public final boolean launch(zzl adRequest, String str, SignalUtil signalUtil, AdResultHolder holder) {
        // A null unit id logs a warning, posts InterstitialMissingUnitTask to the executor so the
        // failure is reported asynchronously, and returns false.
        if (str == null) {
            Logger3.warn("Ad unit ID should not be null for interstitial ad.");
            this.executor.execute(new InterstitialMissingUnitTask(this));
            return false;
        } else if (isReady()) {
            return false;
        } else {
            // The request tracker is enabled only when the propagation flag and adRequest.zzf are
            // both true.
            if (((Boolean) zzba.zzc().getFlagValue(Flags2.PROPAGATE_REQUEST_FLAG)).booleanValue() && adRequest.zzf) {
                this.adLoaderFactory.getRequestTracker().setEnabled(true);
            }
            // signalUtil must be a ClientOptionsHolder, or this cast throws ClassCastException.
            zzq adSize = ((ClientOptionsHolder) signalUtil).adSize;
            AdRequestBuilder3 adRequestBuilder = this.requestBuilder;
            adRequestBuilder.adUnitId = str;
            adRequestBuilder.adSize = adSize;
            adRequestBuilder.adRequest = adRequest;
            AdRequestParams adRequestParams2 = adRequestBuilder.build();
            // Format 4 here matches the format id later given to the batcher.
            AdEventBuilder eventBuilder = AdEventBuilders.create(this.context, SignalGenerationHelper.toErrorCode(adRequestParams2), 4, adRequest);

            ConfigComponent adRequestHandlerProvider;
            // Reduced setup registers only load and app-event listeners for the main listener, and
            // it ignores secondaryListener.
            if (((Boolean) zzba.zzc().getFlagValue(Flags2.REDUCED_LISTENER_SETUP)).booleanValue()) {
                FormatConfigBuilder componentBuilder = this.adLoaderFactory.newConfigBuilder();
                AdBuilderState adBuilderState = new AdBuilderState();
                adBuilderState.context = this.context;
                adBuilderState.config = adRequestParams2;
                componentBuilder.typeConfig = new AdBuilderConfig(adBuilderState);
                ListenerSetBuilder registry = new ListenerSetBuilder();
                registry.addLoadListener(this.listener, this.executor);
                registry.addAppEventListener(this.listener, this.executor);
                componentBuilder.schedulerConfig = new Holder(registry);
                componentBuilder.contextConfig = new OptionalHolder(this.adRequestHolder);
                adRequestHandlerProvider = componentBuilder.build();
            } else {
                ListenerSetBuilder registry2 = new ListenerSetBuilder();
                OverlayListenerDelegate secondaryListener = this.secondaryListener;
                // The secondary listener is registered before the main one and only when non-null,
                // for ad events, close and impression.
                if (secondaryListener != null) {
                    registry2.adEventListeners.add(new AdPair(secondaryListener, this.executor));
                    registry2.closeListeners.add(new AdPair(this.secondaryListener, this.executor));
                    registry2.addImpressionListener(this.secondaryListener, this.executor);
                }
                FormatConfigBuilder componentBuilder2 = this.adLoaderFactory.newConfigBuilder();
                AdBuilderState adBuilderState2 = new AdBuilderState();
                adBuilderState2.context = this.context;
                adBuilderState2.config = adRequestParams2;
                componentBuilder2.typeConfig = new AdBuilderConfig(adBuilderState2);
                registry2.addLoadListener(this.listener, this.executor);
                registry2.adEventListeners.add(new AdPair(this.listener, this.executor));
                registry2.closeListeners.add(new AdPair(this.listener, this.executor));
                registry2.addImpressionListener(this.listener, this.executor);
                registry2.clickListeners.add(new AdPair(this.listener, this.executor));
                registry2.addClickListener(this.listener, this.executor);
                registry2.addAppEventListener(this.listener, this.executor);
                registry2.videoListeners.add(new AdPair(this.listener, this.executor));
                registry2.overlayListeners.add(new AdPair(this.listener, this.executor));
                componentBuilder2.schedulerConfig = new Holder(registry2);
                componentBuilder2.contextConfig = new OptionalHolder(this.adRequestHolder);
                adRequestHandlerProvider = componentBuilder2.build();
            }
            AdRequestBatcher batcher;
            // A batcher is created only when monitoring v2 resolves true. Otherwise null goes to
            // the load handler.
            if ((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()) {
                batcher = (AdRequestBatcher) adRequestHandlerProvider.batcherProvider.get();
                batcher.setFormatId(4);
                batcher.setPattern(adRequest.zzp);
            } else {
                batcher = null;
            }
            AdRequestHandler4 adRequestHandler = adRequestHandlerProvider.getHandler();

            // pendingFuture is assigned before the callback is attached, so isReady reports the
            // load as pending right away.
            Futures.addCallback(
                    this.pendingFuture = adRequestHandler.handle(adRequestHandler.createRequest()),
                    new InterstitialLoadHandler(
                            this,
                            holder,
                            batcher,
                            eventBuilder,
                            adRequestHandlerProvider
                    ),
                    this.executor
            );
            // True means the load was started, not that an ad has loaded.
            return true;
        }
    }
}
