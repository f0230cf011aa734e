/*
 * Starts app-open ad loads and builds the resulting ad object. launch checks the calling thread
 * and the ad unit ID, and refuses once a previous load future is stored. It then fills
 * requestState with this request and starts the asset loader, storing the returned future in
 * loadTask and sending its outcome to AppOpenLoadHandler on the executor. loadAdWithSignals later
 * takes the prepared EmptyState and wraps adListener in a listener set. It passes both to the
 * subclass's createAd. Both methods are synchronized on the instance, which guards loadTask and
 * requestState.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public abstract class AppOpenAdLoader implements AdRequestLauncher {

    public final Context context;
    public final Executor executor;
    public final AdContext clientFactory;
    public final AsyncTaskRunner assetLoader;
    public final ListenerDelegate adListener;

    /**
     * Task created and returned by launch, representing the progress of the ad load. While the
     * value is non-null no new ad load is started, and {@link #isReady()} returns true until the
     * task is done.
     */
    @Nullable
    @GuardedBy("this")
    public ListenableFuture loadTask;

    /**
     * The container created for the ad.
     */
    public final FrameLayout container;

    public final ClockHolder adHelper;
    /**
     * This is one shared builder that launch overwrites with the ad unit ID, size and request on
     * each call, so it is only touched under the instance lock.
     */
    @GuardedBy("this")
    public final AdRequestBuilder3 requestState;
    /**
     * Its secondaryValue is compared with the background-load minimum version flag to decide
     * whether launch must run on the main thread.
     */
    public final AdConfig2 config;

    public AppOpenAdLoader(Context context, Executor executor, AdContext clientFactory, AsyncTaskRunner assetLoader, ListenerDelegate adListener, AdRequestBuilder3 requestState, AdConfig2 config) {
        this.context = context;
        this.executor = executor;
        this.clientFactory = clientFactory;
        this.assetLoader = assetLoader;
        this.adListener = adListener;
        this.requestState = requestState;
        this.config = config;
        // The container is created once, at construction, from the given context.
        this.container = new FrameLayout(context);

        this.adHelper = clientFactory.getClockHolder();
    }

    /**
     * Loads an ad.
     */
    @Override
    public final synchronized boolean launch(zzl adRequest, String adRequestId, SignalUtil signalRequest, AdResultHolder adLoadCallback) throws RemoteException {
        // Background loading needs both flags. For example, if the feature flag is off,
        // formShouldUseHandlerThread stays false and the main-thread check below always runs.
        boolean formShouldUseHandlerThread = false;
        if (((Boolean) FeatureFlags.BACKGROUND_LOADING.resolve()).booleanValue()) {
            formShouldUseHandlerThread = (Boolean) zzba.zzc().getFlagValue(AdsUtil.APP_OPEN_BACKGROUND_LOAD);
        }
        // The main-thread check is skipped only when background loading is allowed and
        // secondaryValue reaches the minimum. For example, a value of 5 against a minimum of 6
        // still requires the main thread.
        if (this.config.secondaryValue < ((Integer) zzba.zzc().getFlagValue(AdsUtil.APP_OPEN_BACKGROUND_MIN_VERSION)).intValue() || !formShouldUseHandlerThread) {
            app.connection2.Preconditions.checkOnMainThread("loadAd must be called on the main UI thread.");
        }
        // A null ad unit ID is reported asynchronously through TaskRunnable2 with code 5, and no
        // load is started.
        if (adRequestId == null) {
            Logger3.error("Ad unit ID should not be null for app open ad.");
            this.executor.execute(new TaskRunnable2(this, 5));
            return false;
        }
        if (this.loadTask != null) {
            return false;
        }
        AdRequestBatcher tracker = null;
        // Only when monitoring is enabled and the asset loader exposes a component is the tracker
        // tagged with format 7 and the request's pattern. Otherwise tracker stays null and is
        // passed to the callback as null.
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            if (this.assetLoader.getResult() != null) {
                tracker = ((ComponentProvider) this.assetLoader.getResult()).getStore();
                tracker.setFormatId(7);
                tracker.setPattern(adRequest.zzp);
            }
        }
        RequestPreparer.prepare(this.context, adRequest.zzf);
        // The request tracker is enabled only for test requests, and only when the test-request
        // flag is also on.
        if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.TEST_REQUEST_SETTING)).booleanValue() && adRequest.zzf) {
            clientFactory.getRequestTracker().setEnabled(true);
        }
        // Because the builder is shared, params reflects only the request of this launch call.
        AdRequestBuilder3 builder = this.requestState;
        builder.adUnitId = adRequestId;
        builder.adSize = zzq.zzb();
        builder.adRequest = adRequest;
        final AdRequestParams params = builder.build();
        // Uses format code 7, the same code the monitoring tracker is tagged with.
        final AdEventBuilder eventBuilder = AdEventBuilders.create(
                this.context,
                SignalGenerationHelper.toErrorCode(params),
                7,
                adRequest);
        EmptyState adContextHolder = new EmptyState(0);
        adContextHolder.config = params;
        // The prepared params reach the asset loader inside adContextHolder. The same holder goes
        // to AppOpenLoadHandler, so the callback sees the context that was sent.
        ListenableFuture signalsInitializedWithAdContext = this.assetLoader.runAsync(new LoadResult(adContextHolder, null), new ListenerDispatcher(this, 5));
        // Storing the future here is what makes later launch calls return false.
        this.loadTask = signalsInitializedWithAdContext;
        Futures.addCallback(signalsInitializedWithAdContext, new AppOpenLoadHandler(this, adLoadCallback, tracker, eventBuilder, adContextHolder), this.executor);
        return true;
    }

    /**
     * Builds the ad for a prepared request context, wiring up the ad listener.
     *
     * @param marker the request context prepared by {@code launch}
     */
    public final synchronized AdRequestBuilder5 loadAdWithSignals(Marker3 marker) {
        // The marker must be the EmptyState built by launch, or the cast fails.
        EmptyState adContext = (EmptyState) marker;
        // With the single-listener flag on, adListener itself is registered only for load and
        // failure events.
        if ((Boolean) zzba.zzc().getFlagValue(AdsUtil.SINGLE_LISTENER_SET)) {
            AdBuilderState state = new AdBuilderState();
            state.context = context;
            state.config = adContext.config;
            AdBuilderConfig builderConfig = new AdBuilderConfig(state);
            ListenerSetBuilder listeners = new ListenerSetBuilder();
            listeners.loadListeners.add(new AdPair(this.adListener, this.executor));
            listeners.addFailureListener(this.adListener, this.executor);
            return createAd(builderConfig, new Holder(listeners));
        }
        // Otherwise a new ListenerDelegate holds adListener as its delegate. It is registered for
        // ad, click, impression, event, load and failure events, and it is also kept as the
        // fallback value.
        ListenerDelegate delegate = new ListenerDelegate(this.adListener.config);
        delegate.delegate = this.adListener;
        ListenerSetBuilder listeners = new ListenerSetBuilder();
        listeners.addAdListener(delegate, this.executor);
        listeners.clickListeners.add(new AdPair(delegate, this.executor));
        listeners.impressionListeners.add(new AdPair(delegate, this.executor));
        listeners.eventListeners.add(new AdPair(delegate, this.executor));
        listeners.loadListeners.add(new AdPair(delegate, this.executor));
        listeners.addFailureListener(delegate, this.executor);
        listeners.fallbackValue = delegate;
        AdBuilderState state = new AdBuilderState();
        state.context = context;
        state.config = adContext.config;
        AdBuilderConfig builderConfig = new AdBuilderConfig(state);
        return createAd(builderConfig, new Holder(listeners));
    }

    /**
     * Creates an instance of an Ad specific to the kind of ad which this AdLoader represents.
     */
    public abstract AdRequestBuilder5 createAd(AdBuilderConfig adBuilderConfig, Holder settings);

    /**
     * Returns true if an ad is loading. If this method returns true, {@code launch} will do
     * nothing.
     */
    @Override
    public final boolean isReady() {
        // Reads the field once, so the null check and isDone apply to the same future.
        ListenableFuture loadTask = this.loadTask;
        return loadTask != null && !loadTask.isDone();
    }
}
