/*
 * Shows an interstitial ad once. showAd first tells listeners the ad opened. When a flag is on and
 * the app is judged to be in the background, it closes through the callback instead. Otherwise it
 * asks the loader to install the ad in the given activity, or the application context, then
 * notifies listeners and sets hasShown. The ad web view is held weakly, and finalization disposes
 * of it in a way chosen by a flag.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public final class InterstitialShower extends BaseAdController {
    public final Context appContext;
    /**
     * Weak, so the view can be collected; get() may return null and both branches below check for
     * it.
     */
    public final WeakReference adRef;
    public boolean hasShown = false;
    public final ListenerWrapper listenerHolder;
    public final AdLoader6 loader;
    public final SignalReporter signals;
    public final ScheduledAdTimeout callback;
    public final OverlayEventForwarder tracker;

    public InterstitialShower(AdDataBundle adData, Context context, @Nullable AdWebView adWebView, ListenerWrapper listenerHolder, AdLoader6 loader, OverlayEventForwarder tracker, SignalReporter signals, ScheduledAdTimeout callback) {
        super(adData);
        this.appContext = context;
        this.adRef = new WeakReference(adWebView);
        this.listenerHolder = listenerHolder;
        this.loader = loader;
        this.tracker = tracker;
        this.signals = signals;
        this.callback = callback;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            AdWebView adWebView = (AdWebView) this.adRef.get();
            BooleanFlag booleanFlag = Flags2.ASYNC_WEBVIEW_DESTROY;
            // With this flag on, a view that was never shown is handed to WebViewDestroyTask on
            // the background executor and a shown view is left alone. With it off, any remaining
            // view is destroyed here on the finalizer thread.
            if (((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue()) {
                if (!this.hasShown && adWebView != null) {
                    Executors2.BACKGROUND.execute(new WebViewDestroyTask(adWebView));
                }
            } else if (adWebView != null) {
                adWebView.destroy();
            }
        } finally {
            // The superclass finalizer runs even if the flag lookup or the destroy call throws.
            super.finalize();
        }
    }

    public final void showAd(@Nullable Activity activity, final boolean immediate) {
        // Listeners hear onAdOpened before any check, so they get it even when the show is then
        // refused or repeated.
        this.listenerHolder.forEachListener(listener -> ((AdShowListener) listener).onAdOpened());
        BooleanFlag booleanFlag = Flags2.BLOCK_BACKGROUND_SHOW;
        if (((Boolean) zzba.zzc().getFlagValue(booleanFlag)).booleanValue()) {
            Context context = this.appContext;
            zzt.zzp();
            // Showing while the app is in the background is refused and may be reported.
            if (zzs.zzC(context)) {
                Logger3.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                // The refusal reaches the callback as onAdClosed. Reporting BACKGROUND_SHOW is
                // gated by its own second flag, and both paths return without showing.
                this.callback.onAdClosed();
                BooleanFlag booleanFlag2 = Flags2.REPORT_BACKGROUND_SHOW;
                if (((Boolean) zzba.zzc().getFlagValue(booleanFlag2)).booleanValue()) {
                    this.signals.report(ShowSignalReason.BACKGROUND_SHOW);
                    return;
                }
                return;
            }
        }
        // A repeat call sends onAdFailed with the error from MessageFactory.create(10, null,
        // null). The following check then skips the show.
        if (this.hasShown) {
            Logger3.warn("The interstitial ad has been showed.");
            this.callback.onAdFailed(MessageFactory.create(10, null, null));
        }
        if (!this.hasShown) {
            // A null activity falls back to the application context.
            Context showContext = activity == null ? this.appContext : activity;
            try {
                this.loader.install(immediate, showContext, this.callback);
                ListenerWrapper listenerHolder = this.listenerHolder;
                AdClosedSignal adClosedSignal = AdClosedSignal.INSTANCE;
                listenerHolder.forEachListener(adClosedSignal);
                // hasShown is set only after install returns. If install throws WrappedException3,
                // the flag stays false, so a later call tries again, and the exception goes to the
                // callback's onAdLoaded.
                this.hasShown = true;
            } catch (WrappedException3 he) {
                this.callback.onAdLoaded(he);
            }
        }
    }
}
