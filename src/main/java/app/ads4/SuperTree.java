package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzcs;
import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.client.zzdn;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Plain stand-in (not rebuilt) for the native ad engine that renders a loaded native ad, binds it
 * to its view and
 * reports clicks and impressions (what its parts do is not shown). It keeps the pieces
 * AdServicesFactory hands it
 * and the members NativeAdBridge, RetryRunnable (mode 1), the view holder and TaskRunnable's events
 * reach: no ad
 * is ever loaded, no view is bound, and every call does nothing or answers "none / not loaded". It
 * keeps its
 * arguments and reads none of them.
 */
public final class SuperTree {
    public final AdDataBundle adData;
    public final Executor executor;
    public final NativeAdAssets assets;
    public final NativeAdHolder nativeAdHolder;
    public final AdViewManager adViewManager;
    public final MediaConfig mediaConfig;
    public final AdServicesConfig config;
    public final Supplier ruleOne;
    public final Supplier ruleTwo;
    public final Supplier ruleThree;
    public final Supplier ruleFour;
    public final Supplier ruleFive;
    public final AdExposureTracker exposureTracker;
    public final AdFormatHolder adFormatHolder;
    public final AdConfig2 adConfig;
    public final Context context;
    public final NativeResponseHolder responseHolder;
    public final DelegatingListener2 listener;

    /** The ad's state holder: listeners and extras it is handed. */
    public final Core core = new Core();
    /** The view the ad is bound to: none, as the stand-in binds no view. */
    public AdViewBinder adView;
    public final AdSupport adSupport = new AdSupport();
    public final VideoHolder videoHolder = new VideoHolder();
    /** The ad's media content: none. */
    public zzdn mediaContent;
    /** Views registered by name (the video media view among them). */
    public final Map<String, View> registry = new HashMap<>();
    public final ViewSettings settings = new ViewSettings();
    public final ClickDispatcher dispatcher = new ClickDispatcher();

    public SuperTree(AdDataBundle adData, Executor executor, NativeAdAssets assets, NativeAdHolder nativeAdHolder,
            AdViewManager adViewManager, MediaConfig mediaConfig, AdServicesConfig config, Supplier ruleOne,
            Supplier ruleTwo, Supplier ruleThree, Supplier ruleFour, Supplier ruleFive, AdExposureTracker exposureTracker,
            AdFormatHolder adFormatHolder, AdConfig2 adConfig, Context context, NativeResponseHolder responseHolder,
            DelegatingListener2 listener) {
        this.adData = adData;
        this.executor = executor;
        this.assets = assets;
        this.nativeAdHolder = nativeAdHolder;
        this.adViewManager = adViewManager;
        this.mediaConfig = mediaConfig;
        this.config = config;
        this.ruleOne = ruleOne;
        this.ruleTwo = ruleTwo;
        this.ruleThree = ruleThree;
        this.ruleFour = ruleFour;
        this.ruleFive = ruleFive;
        this.exposureTracker = exposureTracker;
        this.adFormatHolder = adFormatHolder;
        this.adConfig = adConfig;
        this.context = context;
        this.responseHolder = responseHolder;
        this.listener = listener;
    }

    /** Hiding the ad: nothing is shown, so nothing to hide. */
    public final void hide() {
    }

    /** No extras are applied by the stand-in. */
    public final boolean applyExtras(Bundle extras) {
        return false;
    }

    /** An event for the ad: nothing is rendered, so nothing handles it. */
    public final void dispatch(TreeEvent event) {
    }

    /** The ad's view state: none, as no view is bound. */
    public final Object getState() {
        return null;
    }

    /** Keeps what it is handed; reports the ad as never loaded. */
    public static final class Core {
        public zzcs clickHandler;
        public NativeAdEventListener nativeAdCallback;
        public zzcw adListener;
        public Bundle extras;

        public final void setClickHandler(zzcs handler) {
            this.clickHandler = handler;
        }

        public final void setNativeAdCallback(NativeAdEventListener callback) {
            this.nativeAdCallback = callback;
        }

        public final void setAdListener(zzcw listener) {
            this.adListener = listener;
        }

        public final void setExtras(Bundle extras) {
            this.extras = extras;
        }

        public final void updateExtras(Bundle extras) {
            this.extras = extras;
        }

        public final boolean isLoaded() {
            return false;
        }

        public final void onShown() {
        }

        public final void recordImpression() {
        }
    }

    /** Video options the ad is handed. */
    public static final class VideoHolder {
        public final AtomicReference<Object> options = new AtomicReference<>();
    }

    /** The bound view's asset, clickable and non-clickable views: none. */
    public static final class ViewSettings {
        public final Map<String, View> zzf() {
            return Collections.emptyMap();
        }

        public final Map<String, View> zzl() {
            return Collections.emptyMap();
        }

        public final Map<String, View> zzm() {
            return Collections.emptyMap();
        }
    }

    /** Click reports: the ad server is not reached, nothing is sent. */
    public static final class ClickDispatcher {
        public final void dispatch(View view, Map<String, View> assetViews, Map<String, View> clickableViews,
                Map<String, View> otherViews, boolean webView, Object state, int source) {
        }
    }
}
