/*
 * Reports an ad's lifecycle by turning URL lists from AdRequestInfo into signals through
 * AdSignalBuilder and handing them to AdSignalSink. Start, stop, click, impression, error and
 * reward events each use their own URL list, and flags read through zzba.zzc() switch several of
 * these paths. release runs the impression report at most once: directly, on the background
 * executor, or after waiting for the view's layout. The click path and one impression path go
 * through futures whose callbacks run on callbackExecutor.
 */
package app.ads4;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdController implements AdEventListener4, Resettable2, ImpressionListener, zza, AdErrorListener {
    public final Context context;
    public final Executor callbackExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final AdLoadContext adLoadContext;
    public final AdRequestInfo adRequestInfo;
    public final AdSignalBuilder signalBuilder;
    public final AdSignalSink signalSink;
    public final Signals signalsProvider;
    /**
     * Held weakly so the controller does not keep the view alive; get() may return null by the
     * time a report runs.
     */
    public final WeakReference viewRef;
    public final WeakReference webViewRef;
    public final TouchEventHolder touchEventHolder;

    /**
     * Decides which URL set onAdImpression sends; it is set after the first call.
     */
    @GuardedBy("this")
    public boolean impressionReported;

    /**
     * Makes release act only once, even when several threads call it.
     */
    public final AtomicBoolean released = new AtomicBoolean();

    public RewardedAdController(Context context, Scheduler callbackExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduler, AdLoadContext adLoadContext, AdRequestInfo adRequestInfo, AdSignalBuilder signalBuilder, AdSignalSink signalSink, @Nullable View view, @Nullable AdWebView adWebView, Signals signalsProvider, TouchEventHolder touchEventHolder) {
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.adLoadContext = adLoadContext;
        this.adRequestInfo = adRequestInfo;
        this.signalBuilder = signalBuilder;
        this.signalSink = signalSink;
        this.signalsProvider = signalsProvider;
        this.viewRef = new WeakReference<>(view);
        this.webViewRef = new WeakReference<>(adWebView);
        this.touchEventHolder = touchEventHolder;
    }

    @Override
    public final void onError(AdServiceBinder adServiceBinder, String str, String str2) {
        // Builds one URL per reward template from the binder's reward type and amount, then
        // dispatches all of them in one batch.
        AdSignalSink adSignalSink = this.signalSink;
        AdSignalBuilder adSignalBuilder = this.signalBuilder;
        AdRequestInfo adRequestInfo = this.adRequestInfo;
        List list = adRequestInfo.rewardUrls;
        ArrayList arrayList = new ArrayList();
        // Read once so every URL in this batch carries the same timestamp.
        long j = adSignalBuilder.clock.now();
        String rewardType;
        String rewardAmount;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The binder must be a RewardItemStub2 (the reward item: type and amount); any other
            // type throws ClassCastException, which the catch below does not handle.
            rewardType = ((RewardItemStub2) adServiceBinder).type;
            rewardAmount = Integer.toString(((RewardItemStub2) adServiceBinder).amount);
        } catch (RemoteException e) {
            Logger3.warn("Unable to determine award type and amount.", e);
            adSignalSink.dispatch(arrayList);
            return;
        }
        StringPair2 rewardSlot = null;
        // The flag picks the slot source: the slot holder when structured rewards are on,
        // otherwise the builder's fallback pair. Either source may leave the slot null.
        if (((Boolean) zzba.zzc().getFlagValue(Flags.structuredReward)).booleanValue()) {
            RewardSlotHolder slotHolder = adSignalBuilder.slotHolder;
            if (slotHolder != null) {
                rewardSlot = slotHolder.slot;
            }
        } else {
            rewardSlot = adSignalBuilder.fallbackPair;
        }
        OptionalValue slot = rewardSlot == null ? EmptyValue.INSTANCE : new PresentValue(rewardSlot);
        String orNull = (String) slot.map(RewardUserIdMapper.INSTANCE).orNull();
        String orNull2 = (String) slot.map(DebugTagMapper.INSTANCE).orNull();
        for (String str3 : (List<String>) list) {
            // Macros are replaced in order. For example, a template ending in t=@gw_tmstmp@ with a
            // clock reading of 1700 yields t=1700. User id, custom data and reward type are
            // URI-encoded; amount and SDK version are inserted raw.
            String replaceMacro = AdSignalBuilder.replaceMacro(AdSignalBuilder.replaceMacro(AdSignalBuilder.replaceMacro(AdSignalBuilder.replaceMacro(AdSignalBuilder.replaceMacro(AdSignalBuilder.replaceMacro(str3, "@gw_rwd_userid@", Uri.encode(orNull)), "@gw_rwd_custom_data@", Uri.encode(orNull2)), "@gw_tmstmp@", Long.toString(j)), "@gw_rwd_itm@", Uri.encode(rewardType)), "@gw_rwd_amt@", rewardAmount), "@gw_sdkver@", adSignalBuilder.sdkVersion);
            arrayList.add(UrlBuilder.buildUrl(adSignalBuilder.signalUrl, replaceMacro, adRequestInfo.timeout));
        }
        adSignalSink.dispatch(arrayList);
    }

    @Override
    public final void onAdClicked() {
        // The operators group as (clickLogging on and ad flags enabled) or clickFallbackFlag
        // false. Either case builds and dispatches the click signals at once; otherwise the touch
        // signal future is used.
        if (((Boolean) zzba.zzc().getFlagValue(Flags.clickLogging)).booleanValue() && this.adLoadContext.config.adFlags.enabled || !((Boolean) ExperimentFlags.clickFallbackFlag.resolve()).booleanValue()) {
            ArrayList list = this.signalBuilder.buildSignals(this.adLoadContext, this.adRequestInfo, this.adRequestInfo.clickSignalsList);
            // Dispatch mode is 2 when the isEnabledFor check on the context passes, otherwise 1.
            int i = true != zzt.zzo().isEnabledFor(this.context) ? 1 : 2;
            for (String str : (ArrayList<String>) list) {
                this.signalSink.dispatchUrl(i, str);
            }
            return;
        }
        // Failures of the touch signal future are caught and mapped by FailureClickLabel on the
        // calling thread before ClickHandlerTask runs on callbackExecutor.
        Futures.addCallback(Futures.catchingOfType(ForwardingFutureBase.wrap(this.touchEventHolder.getAdSignal()), Throwable.class, FailureClickLabel.INSTANCE, Executors2.DIRECT), new ClickHandlerTask(this, 2), this.callbackExecutor);
    }

    @Override
    public final synchronized void onAdImpression() {
        // Under the lock, the first call sends end and pause URL signals. Each later call sends an
        // impression built from extra signals plus pause URLs.
        if (this.impressionReported) {
            ArrayList arrayList = new ArrayList(this.adRequestInfo.extraSignals);
            arrayList.addAll(this.adRequestInfo.pauseUrls);
            this.signalSink.dispatch(this.signalBuilder.buildAdImpression(this.adLoadContext, this.adRequestInfo, true, null, null, arrayList));
        } else {
            this.signalSink.dispatch(this.signalBuilder.buildSignals(this.adLoadContext, this.adRequestInfo, this.adRequestInfo.endUrls));
            this.signalSink.dispatch(this.signalBuilder.buildSignals(this.adLoadContext, this.adRequestInfo, this.adRequestInfo.pauseUrls));
        }
        this.impressionReported = true;
    }

    @Override
    public final void onError(zze error) {
        // Runs only when errorUrlReporting is on. Each impression URL gets @gw_mpe@ replaced by
        // "2." plus the error's zza value, so 3 becomes 2.3.
        if (((Boolean) zzba.zzc().getFlagValue(Flags.errorUrlReporting)).booleanValue()) {
            int i = error.zza;
            List<String> list = this.adRequestInfo.impressionUrls;
            ArrayList arrayList = new ArrayList();
            for (String str : list) {
                arrayList.add(AdSignalBuilder.replaceMacro(str, "@gw_mpe@", "2." + i));
            }
            this.signalSink.dispatch(this.signalBuilder.buildSignals(this.adLoadContext, this.adRequestInfo, arrayList));
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
        this.signalSink.dispatch(this.signalBuilder.buildSignals(this.adLoadContext, this.adRequestInfo, this.adRequestInfo.startSignals));
    }

    @Override
    public final void onStop() {
        this.signalSink.dispatch(this.signalBuilder.buildSignals(this.adLoadContext, this.adRequestInfo, this.adRequestInfo.stopSignals));
    }

    @Override
    public final void release() {
        // Only the first call gets past this check; later calls return at once.
        if (!this.released.compareAndSet(false, true)) {
            return;
        }
        // A positive retryCount means waiting for layout, with retryCount passed as the attempt
        // count and retryDelay as the wait in milliseconds.
        int intValue = ((Integer) zzba.zzc().getFlagValue(Flags.retryCount)).intValue();
        if (intValue > 0) {
            awaitViewLayout(intValue, ((Integer) zzba.zzc().getFlagValue(Flags.retryDelay)).intValue());
        } else if (((Boolean) zzba.zzc().getFlagValue(Flags.runOnExecutor)).booleanValue()) {
            this.backgroundExecutor.execute(new RunnableTask3(this, 2));
        } else {
            reportImpression();
        }
    }

    // Reports only once the view has a size, checking again after a delay while attempts remain.
    public final void awaitViewLayout(int i, int i2) {
        // While attempts remain, a missing or zero-sized view defers the check by i2 ms through
        // FlagUpdateTask. Once i is 0 or less, the report runs whatever the view's state.
        if (i > 0) {
            View view = (View) this.viewRef.get();
            if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
                this.scheduler.schedule(new FlagUpdateTask(this, i, i2), i2, TimeUnit.MILLISECONDS);
                return;
            }
        }
        reportImpression();
    }

    public final void reportImpression() {
        String str = null;
        // The content signal is fetched only when its flag is on; otherwise str stays null and is
        // passed on as null.
        if (((Boolean) zzba.zzc().getFlagValue(Flags.contentSignal)).booleanValue()) {
            str = this.signalsProvider.signalGenerator.getSignal(this.context, (View) this.viewRef.get(), null);
        }
        // Same grouping as in onAdClicked but with fallbackFlag; the impression is built and
        // dispatched directly.
        if (((Boolean) zzba.zzc().getFlagValue(Flags.clickLogging)).booleanValue() && this.adLoadContext.config.adFlags.enabled || !((Boolean) ExperimentFlags.fallbackFlag.resolve()).booleanValue()) {
            this.signalSink.dispatch(this.signalBuilder.buildAdImpression(this.adLoadContext, this.adRequestInfo, false, str, null, this.adRequestInfo.extraSignals));
            return;
        }
        if (((Boolean) ExperimentFlags.signalFlag.resolve()).booleanValue()) {
            int i = this.adRequestInfo.adType;
            if (i == 1 || i == 2 || i == 5) {
                AdWebView adWebView = (AdWebView) this.webViewRef.get();
            }
        }
        // Otherwise a null-valued future, bounded by signalTimeout ms, is handed to TaskAdapter
        // together with the content signal, and the callback runs on callbackExecutor.
        ForwardingFutureBase wrap = ForwardingFutureBase.wrap(Futures.immediateValueFuture(null));
        Futures.addCallback((ForwardingFutureBase) Futures.withTimeout(wrap, ((Long) zzba.zzc().getFlagValue(Flags.signalTimeout)).longValue(), TimeUnit.MILLISECONDS, this.scheduler), new TaskAdapter(this, str), this.callbackExecutor);
    }

    @Override
    public final void onDestroy() {
    }
}
