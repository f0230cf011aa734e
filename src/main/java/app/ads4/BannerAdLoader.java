/*
 * Starts banner ad loads. launch checks the ad unit and load state, writes the unit and request
 * into the shared request builder, and assembles a banner component from per-load modules (config,
 * listeners, adapter, renderer, container). It then hands the component's request to its handler.
 * The returned future is kept as loadTask, which isReady reads to refuse overlapping loads, and
 * its outcome goes to a BannerLoadHandler on the executor. The FrameLayout created in the
 * constructor is reused as the container for every load.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class BannerAdLoader implements AdRequestLauncher {
    /**
     * May be null; each launch wraps the current value in a new OptionalHolder, so a change
     * affects only later loads.
     */
    @Nullable
    public RemoteCallback2 adapter;
    public final Context context;
    public final Executor executor;
    public final RefreshTimer renderer;
    public final ViewState viewState;
    public final FrameLayout container;
    public final StateConfig signalsProvider;
    /**
     * Reused across loads: launch overwrites adUnitId and adRequest on each call before build,
     * while adSize is set once by the constructor.
     */
    @GuardedBy("this")
    public final AdRequestBuilder3 requestState;
    public final AdContext adFactory;
    public final AppEventDispatcher listener;
    public final AdEventReporter reporter;

    public BannerAdLoader(Context context, Executor executor, zzq bannerAdSize, AdContext adFactory, AppEventDispatcher listener, AdEventReporter reporter, AdRequestBuilder3 requestState, final StateConfig signalsProvider) {
        this.context = context;
        this.executor = executor;
        this.adFactory = adFactory;
        this.listener = listener;
        this.reporter = reporter;
        this.requestState = requestState;
        this.renderer = adFactory.getRenderer();
        this.viewState = adFactory.getViewState();
        // One container per loader; every component built by launch receives this same
        // FrameLayout.
        this.container = new FrameLayout(context);
        this.signalsProvider = signalsProvider;
        // The banner size is stored on the shared builder once here, so the size check in launch
        // always reads this value.
        requestState.adSize = bannerAdSize;
    }

    /**
     * Future of the most recent load; it stays set after completion and is replaced by the next
     * successful launch.
     */
    @GuardedBy("this")
    public SignalCall loadTask;

    @Override
    public final boolean isReady() {
        SignalCall loadAdTask = this.loadTask;
        // True only while a load is in flight: false before the first launch, and false again once
        // the future is done, whatever its outcome.
        return loadAdTask != null && !loadAdTask.isDone();
    }

    @Override
    public final boolean launch(final zzl adRequest, final String adUnitId, @Nullable SignalUtil videoOptions, final AdResultHolder adLoaderListener) throws RemoteException {
        // A missing unit ID is reported by posting BannerMissingUnitTask to the executor rather
        // than inline; no load task is created and launch returns false.
        if (adUnitId == null) {
            Logger3.error("Ad unit ID should not be null for banner ad.");
            this.executor.execute(new BannerMissingUnitTask(this));
            return false;
        }
        // An overlapping request is rejected while the previous future is pending, without
        // notifying any listener.
        if (isReady()) {
            return false;
        }
        // Request tracking is switched on only when the flag is set and the request has zzf set;
        // nothing here switches it off.
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.bannerRequestFlag)).booleanValue() && adRequest.zzf) {
            this.adFactory.getRequestTracker().setEnabled(true);
        }
        AdRequestBuilder3 adRequestBuilder3 = this.requestState;
        adRequestBuilder3.adUnitId = adUnitId;
        adRequestBuilder3.adRequest = adRequest;
        // build reads the unit and request written just above, so those two assignments must stay
        // before it.
        AdRequestParams loadAdParams = adRequestBuilder3.build();
        AdEventBuilder adEventBuilder = AdEventBuilders.create(this.context, SignalGenerationHelper.toErrorCode(loadAdParams), 3, adRequest);
        // When the size flag is on and the stored size has zzk set, the load is refused. An error
        // message with code 7 goes to the listener if there is one, and no load task is stored, so
        // isReady is unchanged.
        if (((Boolean) BannerFlags.SIZE_CHECK.resolve()).booleanValue() && this.requestState.adSize.zzk) {
            AppEventDispatcher callbacks = this.listener;
            if (callbacks != null) {
                callbacks.onError2(MessageFactory.create(7, null, null));
            }
            return false;
        }
        BannerRequestComponent component;
        // The reduced path registers the listener only for load and failure events. The other path
        // also registers it for ad events, open, click, impression, app event, close and video,
        // and adds the reporter for ad events. All other modules are the same in both paths.
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.reducedBannerListeners)).booleanValue()) {
            BannerComponentBuilder builder = this.adFactory.newBuilder();
            AdBuilderState builderState = new AdBuilderState();
            builderState.context = this.context;
            builderState.config = loadAdParams;
            builder.configModule = new AdBuilderConfig(builderState);
            ListenerSetBuilder registry = new ListenerSetBuilder();
            registry.addLoadListener(this.listener, this.executor);
            registry.addFailureListener(this.listener, this.executor);
            builder.listenerModule = new Holder(registry);
            builder.adapterModule = new OptionalHolder(this.adapter);
            builder.sampleModule = new SampleHolder(AdServicesConfig.EMPTY, null);
            builder.rendererModule = new SignalHolder(this.renderer, this.signalsProvider);
            builder.containerModule = new ContainerModule(this.container);
            component = builder.build();
        } else {
            BannerComponentBuilder builder = this.adFactory.newBuilder();
            AdBuilderState builderState = new AdBuilderState();
            builderState.context = this.context;
            builderState.config = loadAdParams;
            builder.configModule = new AdBuilderConfig(builderState);
            ListenerSetBuilder registry = new ListenerSetBuilder();
            registry.addLoadListener(this.listener, this.executor);
            registry.adEventListeners.add(new AdPair(this.listener, this.executor));
            registry.adEventListeners.add(new AdPair(this.reporter, this.executor));
            registry.addOpenListener(this.listener, this.executor);
            registry.clickListeners.add(new AdPair(this.listener, this.executor));
            registry.impressionListeners.add(new AdPair(this.listener, this.executor));
            registry.appEventListeners.add(new AdPair(this.listener, this.executor));
            registry.addCloseListener(this.listener, this.executor);
            registry.addFailureListener(this.listener, this.executor);
            registry.videoListeners.add(new AdPair(this.listener, this.executor));
            builder.listenerModule = new Holder(registry);
            builder.adapterModule = new OptionalHolder(this.adapter);
            builder.sampleModule = new SampleHolder(AdServicesConfig.EMPTY, null);
            builder.rendererModule = new SignalHolder(this.renderer, this.signalsProvider);
            builder.containerModule = new ContainerModule(this.container);
            component = builder.build();
        }
        AdRequestBatcher adRequestBatcher = null;
        // The batcher is fetched only under the monitoring flag and tagged with format 3 and the
        // request's zzp; otherwise BannerLoadHandler receives null.
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            adRequestBatcher = (AdRequestBatcher) component.batcherProvider.get();
            adRequestBatcher.setFormatId(3);
            adRequestBatcher.setPattern(adRequest.zzp);
        }
        AdRequestHandler4 handler = component.getRequestHandler();
        // Because the future is stored before the callback is attached, isReady reports this load
        // as pending from the moment launch returns true until the future is done.
        this.loadTask = handler.handle(handler.createRequest());
        // BannerLoadHandler runs on the executor once the future completes; launch returns true as
        // soon as the load has started.
        Futures.addCallback(this.loadTask, new BannerLoadHandler(this, adLoaderListener, adRequestBatcher, adEventBuilder, component), this.executor);
        return true;
    }
}
