/*
 * Opens a full-screen overlay for a loaded ad. `install` first waits on the session future to get
 * its handle. It then keeps the stored ad view, or builds a new web view that is wired for reward
 * events and loaded with the ad unit's content. Next it marks the chosen view displayed and reads
 * the reward values under the reward state's lock. Finally it builds the overlay options, starts
 * the optional timeout and hands one parcel to `zzm.zza`. If creating the web view throws
 * `WebViewInitException`, the error is logged and no overlay is opened.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class RewardOverlayOpener implements AdLoader6 {
    public final Context context;
    public final AdManagerFactory webViewFactory;
    public final AdRequestParams adRequest;
    public final AdConfig2 adConfig;
    public final AdRequestInfo loadConfig;
    public final ListenableFuture sessionRef;
    public final AdWebView adView;
    public final RewardState rewardState;
    public final boolean rewardEnabled;

    @Override
    public final void install(boolean shown, Context activityContext, ScheduledAdTimeout timeoutObject) {
        // The handle supplies the broadcaster, controller and overlay data used below, so it must
        // be resolved before any view is built.
        AdManagerHandle handle = (AdManagerHandle) Futures.getUnchecked(sessionRef);

        AdWebView view;
        try {
            AdRequestInfo requestInfo = loadConfig;
            // A fresh view is built only when the stored view reports itself available and the
            // reward flag is on; in every other case the stored view is shown as is.
            if (!adView.isAvailable()) {
                view = adView;
            } else {
                Flag rewardFlag = Flags.REWARD_FLAG;
                if (!(Boolean) zzba.zzc().getFlagValue(rewardFlag)) {
                    view = adView;
                } else {
                    // Replace the ad view with a fresh web view wired for reward events
                    AdWebView webView = webViewFactory.createAdManager(adRequest.adSize, null, null);
                    AdEventListener messageListener = handle.getBroadcaster();
                    // Reward messages from the page go to the handle's broadcaster through a
                    // `RewardGmsgHandler` created with mode 1.
                    webView.addEventListener("/reward", new RewardGmsgHandler(messageListener, 1));
                    RewardCompletionSignal completionSignal = new RewardCompletionSignal();
                    // The reward state is passed to the controller only when rewards are enabled;
                    // otherwise it receives null.
                    handle.getController().setSlotActive(webView, true, rewardEnabled ? rewardState : null);
                    webView.getEventHandler().onPing = new PingEntry(1, completionSignal, webView);
                    webView.getEventHandler().onError = new ErrorHandler(webView, 3);
                    AdUnitInfo unitInfo = requestInfo.adUnitInfo;
                    // Ping, error and reward handlers are all attached before content loads, so
                    // events the page raises while loading already have a listener.
                    webView.loadContent(unitInfo.primaryValue, unitInfo.secondaryValue);
                    view = webView;
                }
            }
        } catch (WebViewInitException e) {
            Logger3.error("", e);
            return;
        }

        view.setDisplayed(true);
        // `update(false)` runs only when rewards are enabled; with rewards disabled,
        // `isIncentivized` is simply false.
        boolean isIncentivized = rewardEnabled ? rewardState.update(false) : false;
        zzt.zzp();
        boolean isRunning = zzs.zzE(context);
        boolean finalColor;
        // Each field is read under the state's own lock. With rewards disabled the defaults are
        // false and 0.0F.
        if (rewardEnabled) {
            RewardState state = rewardState;
            synchronized (state) {
                finalColor = state.enabled;
            }
        } else {
            finalColor = false;
        }
        float fillColor;
        if (rewardEnabled) {
            RewardState state = rewardState;
            synchronized (state) {
                fillColor = state.amount;
            }
        } else {
            fillColor = 0.0F;
        }

        AdRequestInfo info = loadConfig;
        zzj overlayOptions = new zzj(isIncentivized, isRunning, finalColor, fillColor, -1, shown, info.primaryOption,
                info.secondaryOption);
        // The timeout is optional. When it is present, it starts just before the overlay is opened
        // and travels in the parcel.
        if (timeoutObject != null) {
            timeoutObject.startTimeout();
        }

        zzt.zzi();
        OverlayData config = handle.getOverlayData();
        AdUnitInfo params = info.adUnitInfo;
        zzm.zza(activityContext, new AdOverlayInfoParcel(null, config, null, view, info.orientation, adConfig,
                info.overlayContent, overlayOptions, params.primaryValue, params.secondaryValue, adRequest.adUnitId,
                timeoutObject), true);
    }

    public RewardOverlayOpener(Context context, AdManagerFactory webViewFactory, AdRequestParams adRequest,
            AdConfig2 adConfig, AdRequestInfo loadConfig, AdSessionBase sessionRef, AdWebView adView,
            RewardState rewardState, boolean rewardEnabled) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.loadConfig = loadConfig;
        this.sessionRef = sessionRef;
        this.adView = adView;
        this.rewardState = rewardState;
        this.rewardEnabled = rewardEnabled;
    }
}
