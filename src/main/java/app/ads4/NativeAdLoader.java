/*
 * Loads native ads. launch validates the request, fills the shared request state, and builds a
 * ParserContext from the pipeline's network bridge and session config. It then starts an
 * asynchronous signal call whose result reaches a NativeAdCallback on a background scheduler.
 * Validation failures are reported by posting runnables to the context executor and returning
 * false. The running call is kept in adLoader, which isReady inspects.
 */
package app.ads4;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class NativeAdLoader implements AdRequestLauncher {
    public final AdContext context;
    public final Context appContext;
    public final AdsPipeline requestFactory;
    public final ClockHolder ticker;
    @Nullable
    @GuardedBy(value = "this")
    public SchedulerHolder adLoader;
    @GuardedBy(value = "this")
    public final AdRequestBuilder3 requestState;

    public NativeAdLoader(AdContext context, Context context2, AdsPipeline adsPipeline, AdRequestBuilder3 adRequestBuilder3) {
        this.context = context;
        this.appContext = context2;
        this.requestFactory = adsPipeline;
        this.requestState = adRequestBuilder3;
        this.ticker = context.getClockHolder();
        // From construction on, the request builder uses the pipeline's network bridge as its app
        // event listener.
        adRequestBuilder3.appEventListener = adsPipeline.networkBridge;
    }

    @Override
    public final boolean launch(zzl zzl2, String string, SignalUtil signalUtil, AdResultHolder holder) throws RemoteException {
        zzt.zzp();
        // Failures do not call back inline. Each posts a runnable with its own code to the context
        // executor, 1 here and 2 for a null ad unit, then returns false.
        if (zzs.zzD(this.appContext) && zzl2.zzs == null) {
            Logger3.error("Failed to load the ad because app ID is missing.");
            this.context.getExecutor().execute(new FailureRunnable(this, 1));
            return false;
        }
        if (string == null) {
            Logger3.error("Ad unit ID should not be null for NativeAdLoader.");
            this.context.getExecutor().execute(new ErrorRunnable(this, 2));
            return false;
        }
        RequestPreparer.prepare(this.appContext, zzl2.zzf);
        AdsFlag adsFlag = AdsUtil.C6;
        // Tracking is enabled only when the C6 flag is true and the request's zzf field is also
        // set.
        if (((Boolean) zzba.zzc().getFlagValue(adsFlag)).booleanValue() && zzl2.zzf) {
            this.context.getRequestTracker().setEnabled(true);
        }
        // The cast requires signalUtil to be an AdCountParams, and its value becomes the request
        // flags.
        int n = ((AdCountParams) signalUtil).value;
        AdRequestBuilder3 adRequestBuilder3 = this.requestState;
        // Request and flags are written into the shared requestState before build, so the built
        // params reflect this call.
        adRequestBuilder3.adRequest = zzl2;
        adRequestBuilder3.requestFlags = n;
        AdRequestParams interstitialRequestParams = adRequestBuilder3.build();
        int errorCode = SignalGenerationHelper.toErrorCode(interstitialRequestParams);
        AdEventBuilder connectionState = AdEventBuilders.create(this.appContext, errorCode, 8, zzl2);
        zzcb zzcb2 = interstitialRequestParams.appEventListener;
        // A listener carried in the built params is passed on to the network bridge; when it is
        // null the bridge is left untouched.
        if (zzcb2 != null) {
            this.requestFactory.networkBridge.setAppEventListener(zzcb2);
        }
        AdRequestBuilder adRequestBuilder = this.context.newRequestBuilder();
        AdBuilderState adBuilderState2 = new AdBuilderState();
        adBuilderState2.context = this.appContext;
        adBuilderState2.config = interstitialRequestParams;
        AdBuilderState adBuilderState = adBuilderState2;
        adRequestBuilder.config = new AdBuilderConfig(adBuilderState);
        ListenerSetBuilder listenerSetBuilder = new ListenerSetBuilder();
        listenerSetBuilder.addListener(this.requestFactory.networkBridge, this.context.getExecutor());
        adRequestBuilder.holder = new Holder(listenerSetBuilder);
        AdsPipeline adsPipeline = this.requestFactory;
        AdServicesConfig adServicesConfig = adsPipeline.sessionConfig;
        AppEventDispatcher networkBridge = adsPipeline.networkBridge;
        zzbh zzbh2;
        // The ad listener is read while holding the bridge's lock.
        synchronized (networkBridge) {
            zzbh2 = (zzbh) networkBridge.adListener.get();
        }
        adRequestBuilder.sample = new SampleHolder(adServicesConfig, zzbh2);
        adRequestBuilder.cipher = new CipherAdapter(null, 0);
        ParserContext interstitialAdDataParser = adRequestBuilder.build();
        AdRequestBatcher adRequestBatcher2;
        // With monitoring off, no batcher exists and the callback receives null. With it on, the
        // batcher is tagged with format 8 and the request's zzp pattern.
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            adRequestBatcher2 = (AdRequestBatcher) interstitialAdDataParser.batcherProvider.provide();
            adRequestBatcher2.setFormatId(8);
            adRequestBatcher2.setPattern(zzl2.zzp);
        } else {
            adRequestBatcher2 = null;
        }
        this.context.getLoadCounter().record(1);
        Scheduler scheduler = Executors2.BACKGROUND;
        Preconditions2.checkNotNull(scheduler);
        ScheduledExecutorService scheduledExecutorService = this.context.getScheduledExecutor();
        AdRequestHandler4 adRequestHandler4 = interstitialAdDataParser.getRequestHandler();
        SignalCall signalCall = adRequestHandler4.handle(adRequestHandler4.createRequest());
        // Storing the holder in adLoader before the callback is attached lets isReady observe this
        // call.
        SchedulerHolder schedulerHolder = this.adLoader = new SchedulerHolder(scheduler, scheduledExecutorService, signalCall);
        NativeAdListener callbackHolder = (NativeAdListener) holder;
        MultiTaskHandler multiTaskHandler = new MultiTaskHandler(schedulerHolder, new NativeAdCallback(this, callbackHolder, adRequestBatcher2, connectionState, interstitialAdDataParser));
        // The callback runs on the BACKGROUND scheduler checked non-null above, wrapped so the
        // MultiTaskHandler also receives the holder.
        Futures.addCallback(signalCall, multiTaskHandler, scheduler);
        return true;
    }

    @Override
    public final boolean isReady() {
        boolean bl;
        boolean bl2 = false;
        SchedulerHolder schedulerHolder = this.adLoader;
        // Before any launch adLoader is null, so this returns false; afterwards it follows the
        // holder's running flag.
        if (schedulerHolder != null && schedulerHolder.running) {
            bl2 = true;
        }
        bl = bl2;
        return bl;
    }
}
