/*
 * Requests Google Mobile Ads native, interstitial and banner ads for one Activity, and keeps what
 * loads in public fields that the listener classes fill and read. Each load method first shows a
 * shimmer placeholder and hides the ad view, and a listener swaps them once an ad arrives. An
 * empty unit id instead hides the whole ad container. On a failed interstitial or banner load, the
 * listeners hand off to another AdManager through callbacks cast to OuterRef, while clicks on
 * native and banner ads write flags through prefs. Every request is built by buildAdRequest, which
 * also changes the process-wide request configuration.
 */
package app.ads6;

import app.ads.callbacks.LifecycleListener;
import app.ads.callbacks.Listener;
import app.ads.callbacks.Marker;
import app.ads.callbacks.Token;
import app.ads2.AdManager;
import app.ads2.ApiStorageLoader;
import app.ads2.OuterRef;
import app.prefs2.PreferencesEditor;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.NativeTemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixlavan.Call.Video.gamerside.R;

import app.templates.TemplateStyle;

public final class AdManager3 {
    public final Activity activity;
    /**
     * Read only when an interstitial fails to load; while null, no fallback runs and
     * interstitialAd is just cleared.
     */
    public Token interstitialCallback;
    /**
     * Read by BannerAdListener on load failure; while null, no fallback runs but the shimmer is
     * still shown.
     */
    public Marker bannerCallback;
    /**
     * Notified by RewardedLoadCallback; while null, a loaded rewarded ad is still stored in
     * rewardedAd.
     */
    public LifecycleListener rewardedCallback;
    /**
     * Called by both native load paths on failure; no view is changed on failure, so the shimmer
     * set before the request stays visible.
     */
    public Listener nativeFailedCallback;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * The native ad bound by loadNativeAd; that method destroys the previous ad before it stores a
     * new one here.
     */
    public NativeAd nativeAd;
    /**
     * Filled by loadBanner before its request starts, because BannerAdListener toggles these views
     * in its callbacks.
     */
    public RelativeLayout bannerSlot, bannerShimmer;
    /**
     * Replaced by each loadBanner call; BannerAdListener attaches whichever view this field holds
     * when its callback runs.
     */
    public AdView bannerAdView;
    public final PreferencesEditor prefs;

    public AdManager3(Activity activity) {
        this.activity = activity;
        // The preferences helper is handed the application context rather than the Activity.
        this.prefs = new PreferencesEditor(activity.getApplicationContext());
    }

    /**
     * Sets the maximum ad content rating to "MA" in the global MobileAds configuration on every
     * call, so the setting also covers requests made elsewhere in the process, then returns a
     * plain request.
     */
    public static AdRequest buildAdRequest() {
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        // toBuilder starts from the current configuration, so only the content rating changes.
        configuration = configuration.toBuilder()
            .setMaxAdContentRating("MA")
            .build();
        MobileAds.setRequestConfiguration(configuration);
        return new AdRequest.Builder().build();
    }

    public final void loadTemplateNative(final int bg, final int color, final String safeId) {
        // An empty id hides body_native, and no placeholder or request is made; a null id throws
        // NullPointerException here.
        if (!safeId.isEmpty()) {
            final RelativeLayout frame = activity.findViewById(R.id.shimmerNative);
            final TemplateView view = activity.findViewById(R.id.native_view);
            // Placeholder first. NativeAdListener2 changes no views on failure, so after a failed
            // load the shimmer stays.
            frame.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);

            // bg and color pass through to GoogleNativeLoadListener together with this manager and
            // both views. Custom mute is requested and the AdChoices icon goes top right.
            new AdLoader.Builder(activity.getApplicationContext(), safeId)
                .forNativeAd(new GoogleNativeLoadListener(this, view, frame, bg, color))
                .withAdListener(new NativeAdListener2(this))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build())
                .build()
                .loadAd(buildAdRequest());
        } else {
            activity.findViewById(R.id.body_native).setVisibility(View.GONE);
        }
    }

    /**
     * Works like loadTemplateNative, but the caller supplies the views, the listener is inline,
     * and the id is not checked for emptiness, so a request is always made.
     */
    public final void loadNativeAd(final String adUnitId, final TemplateView templateView,
                                   final RelativeLayout shimmerLayout, final int nativeBackground,
                                   final int templateColor) {
        shimmerLayout.setVisibility(View.VISIBLE);
        templateView.setVisibility(View.GONE);

        final AdLoader adLoader = new AdLoader.Builder(activity.getApplicationContext(), adUnitId)
            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    // Any exception while binding is swallowed, which leaves whichever views were
                    // already toggled.
                    try {
                        // An ad that arrives while the Activity is finishing or being recreated is
                        // destroyed at once, rather than bound to views that are going away.
                        if (activity.isFinishing() || activity.isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }

                        // The replaced ad is destroyed before the field changes, so its resources
                        // are released.
                        final NativeAd currentNativeAd = AdManager3.this.nativeAd;
                        if (currentNativeAd != null) {
                            currentNativeAd.destroy();
                        }

                        AdManager3.this.nativeAd = nativeAd;
                        final TemplateStyle styles = new TemplateStyle();

                        // The template is shown before binding. do__2 receives the empty
                        // TemplateStyle and both colour values, and only then does setNativeAd
                        // bind the ad.
                        templateView.setVisibility(View.VISIBLE);
                        shimmerLayout.setVisibility(View.GONE);

                        templateView.do__2(styles, nativeBackground, templateColor);
                        templateView.setNativeAd(nativeAd);
                    } catch (Exception ignored) {
                    }
                }
            })
            .withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    if (nativeFailedCallback != null) {
                        nativeFailedCallback.onFailed();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click stores SafeNativeAdMob as true, then hides the ad behind the shimmer
                    // again; nothing here requests a new ad.
                    prefs.editor.putBoolean("SafeNativeAdMob", true);
                    prefs.editor.apply();

                    shimmerLayout.setVisibility(View.VISIBLE);
                    templateView.setVisibility(View.GONE);
                }
            })
            .withNativeAdOptions(new NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build())
            .build();

        adLoader.loadAd(buildAdRequest());
    }

    /**
     * Requests an interstitial for inter; state is only passed on to AdMobLoadCallbackHolder. On
     * success the ad waits in interstitialAd; on failure that field is cleared and an optional
     * fallback runs.
     */
    public final void loadInterstitial(final String inter, final boolean state) {
        InterstitialAd.load(activity.getApplicationContext(), inter, buildAdRequest(),
            new AdMobLoadCallbackHolder(this, inter, state) {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // interstitialCallback must be an OuterRef here, or the cast throws
                    // ClassCastException.
                    if (interstitialCallback != null) {
                        // Load the fallback interstitial using the id stored under "FBI_Storage"
                        final OuterRef fallback = (OuterRef) interstitialCallback;
                        // Sets the shared static flag on AdManager before the fallback starts; the
                        // stored id reads as "0" when absent.
                        AdManager.admobInterstitialFailed = true;
                        final AdManager manager = fallback.manager;
                        manager.facebookAds.loadInterstitialAd(manager.settings.preferences.getString("FBI_Storage", "0"));
                        // The listener is attached after loadInterstitialAd is called, and it
                        // wraps the same OuterRef.
                        fallback.manager.facebookAds.interstitialListener = new ApiStorageLoader(fallback);
                    }
                    // Cleared on every failure, with or without a fallback, so the field holds no
                    // ad from an earlier load.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The parameter shadows the field, so the outer instance is named explicitly.
                    AdManager3.this.interstitialAd = interstitialAd;
                    // Here this is the anonymous AdMobLoadCallbackHolder, not AdManager3, so the
                    // content callback gets the holder that was built with inter and state.
                    interstitialAd.setFullScreenContentCallback(new AdMobInterstitialCallback(this));
                }
            });
    }

    /** AdMob banner into R.id.adView (shimmer R.id.shimmerBanner); BannerAdListener attaches it or hands over. */
    public final void loadBanner(final String unitId) {
        // Returns before any field changes, so the banner fields from an earlier call stay as they
        // were.
        if (unitId.isEmpty()) {
            activity.findViewById(R.id.body_banner).setVisibility(View.GONE);
            return;
        }
        bannerSlot = activity.findViewById(R.id.adView);
        bannerShimmer = activity.findViewById(R.id.shimmerBanner);
        // A fresh fixed-size BANNER view per call; it enters bannerSlot only in
        // BannerAdListener.onAdLoaded.
        bannerAdView = new AdView(activity);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(unitId);
        bannerAdView.setAdListener(new BannerAdListener(this));
        bannerAdView.loadAd(buildAdRequest());
    }
}
