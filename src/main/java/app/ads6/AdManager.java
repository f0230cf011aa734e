/*
 * Wraps AppLovin MAX so one activity can load and show banner, native, interstitial and rewarded
 * ads. The constructor starts the SDK only if it is not yet initialized. Each load method takes a
 * unit id and does nothing, or hides a body view, when that id is empty; otherwise it builds the
 * ad object, attaches a listener and starts loading. Listeners swap shimmer placeholders for the
 * loaded views and reload full-screen ads after they close. Rewarded and native-failure events are
 * forwarded to the public rewardListener and fallbackListener fields, and events that arrive while
 * those fields are null are dropped.
 */
package app.ads6;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads2.AdLoadingDialog;
import listener.Callback;
import listener.EventSink;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.ixlavan.Call.Video.gamerside.R;
import com.safedk.android.utils.Logger;

public final class AdManager {
    public final Activity activity;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxRewardedAd rewardedAd;
    public MaxNativeAdLoader nativeLoader;
    /**
     * The native ad currently held by loadNativeAdInto; it is kept so the next successful load can
     * destroy it through nativeLoader before replacing it.
     */
    public MaxAd nativeAd;
    /**
     * Called only when a native load started by loadNativeAdInto fails; if it is null, the failure
     * just hides both views.
     */
    public Callback fallbackListener;
    public RelativeLayout shimmerBannerView;
    public RelativeLayout bannerContainer;
    /**
     * Receives rewarded events. onStop fires when an ad loads, onRelease when the user earns the
     * reward, onStart after the ad closes (once a reload has been requested), and onError with the
     * SDK message when a load fails.
     */
    public EventSink rewardListener;

    public AdManager(Activity activity) {
        this.activity = activity;
        // The mediation provider is set before initializeSdk is called, and both happen only when
        // the SDK reports it is not initialized, so creating more managers does not start it
        // again.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            AppLovinSdk.getInstance(activity.getApplicationContext()).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity.getApplicationContext(), new AppLovinInitListener());
        }
    }
	
    /**
     * Gives the button a rectangle filled with the given color. The eight radii are x and y pairs
     * for the four corners, all 25 px, so every corner is rounded equally.
     */
    public static void roundButtonBackground(AdManager adManager, Button button, int color) {
        GradientDrawable actionButtonShape = new GradientDrawable();
        actionButtonShape.setShape(GradientDrawable.RECTANGLE);
        actionButtonShape.setColor(color);
        actionButtonShape.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        button.setBackground(actionButtonShape);
    }

    /**
     * Builds the same rounded shape as roundButtonBackground but applies it to any view, such as a
     * native ad's main view.
     */
    public static void roundViewBackground(AdManager adManager, View view, int color) {
        GradientDrawable adBackgroundShape = new GradientDrawable();
        adBackgroundShape.setShape(GradientDrawable.RECTANGLE);
        adBackgroundShape.setColor(color);
        adBackgroundShape.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        view.setBackground(adBackgroundShape);
    }

    /**
     * The caller supplies the views. The shimmer shows while the container stays hidden until an
     * ad view arrives. With an empty unitId nothing runs, and both views keep their current
     * visibility. The new loader replaces any earlier one in nativeLoader.
     */
    public final void loadNativeAdInto(String unitId, FrameLayout nativeAdContainer, RelativeLayout shimmer, int backgroundColor, int buttonColor) {
        if (!unitId.isEmpty()) {
            shimmer.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
            this.nativeLoader = new MaxNativeAdLoader(unitId, activity.getApplicationContext());
            this.nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdClicked(final MaxAd ad) {
                }

                @Override
                public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                    // The previous ad is destroyed through the current loader before the new one
                    // is stored, so this manager holds at most one native ad from this path.
                    if (nativeAd != null) {
                        nativeLoader.destroy(nativeAd);
                    }
                    nativeAd = ad;

                    // CUSTOM BUTTON & BACKGROUND COLORS
                    try {
                        // Rounded backgrounds are tried first. If either call throws, the fallback
                        // uses a flat button color and a drawable resource instead. A second
                        // failure is swallowed, so the ad view is still attached and shown.
                        roundButtonBackground(AdManager.this, maxNativeAdView.getCallToActionButton(), buttonColor);
                        roundViewBackground(AdManager.this, maxNativeAdView.getMainView(), backgroundColor);
                    } catch (Exception e) {
                        try {
                            maxNativeAdView.getCallToActionButton().setBackgroundColor(buttonColor);
                            maxNativeAdView.getMainView().setBackgroundResource(R.drawable.costume_native_bg);
                        } catch (Exception ignored) {
                        }
                    }

                    maxNativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
                    // Clearing the container first keeps exactly one ad view in it across repeated
                    // loads.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(maxNativeAdView);
                    shimmer.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    // On failure the whole slot collapses, because neither the placeholder nor the
                    // container stays visible.
                    nativeAdContainer.setVisibility(View.GONE);
                    shimmer.setVisibility(View.GONE);
                    if (fallbackListener != null) {
                        error.getMessage();
                        fallbackListener.onComplete();
                    }
                }
            });
            this.nativeLoader.loadAd();
        }
    }

    public final void loadRewardedAd(String unitId) {
        if (!unitId.isEmpty()) {
            // The rewarded instance is fetched by unit id for this activity. The listener set
            // below requests a fresh ad after the ad closes or fails to display, so another ad can
            // be ready for the next show.
            this.rewardedAd = MaxRewardedAd.getInstance(unitId, activity);
            this.rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    rewardedAd.loadAd();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    rewardedAd.loadAd();
                    if (rewardListener != null) {
                        rewardListener.onStart();
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    if (rewardListener != null) {
                        rewardListener.onError(error.getMessage());
                    }
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (rewardListener != null) {
                        rewardListener.onStop();
                    }
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    if (rewardListener != null) {
                        rewardListener.onRelease();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {
                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {
                }
            });
            this.rewardedAd.loadAd();
        }
    }

    public final void loadBannerAd(String unitId) {
        if (!unitId.isEmpty()) {
            // Both views are looked up by fixed ids, so the activity layout must contain adView
            // and shimmerBanner. When unitId is empty, only body_banner is looked up and hidden.
            bannerContainer = activity.findViewById(R.id.adView);
            shimmerBannerView = activity.findViewById(R.id.shimmerBanner);
            bannerAd = new MaxAdView(unitId, activity);
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Guards against the field being cleared before the load callback arrives.
                    if (bannerAd == null) {
                        return;
                    }

                    // A view can have only one parent, and addView throws if it already has one,
                    // so the banner is detached from any earlier parent before it is re-added.
                    if (bannerAd.getParent() != null) {
                        ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
                    }

                    shimmerBannerView.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.VISIBLE);
                    bannerContainer.removeAllViews();

                    // MATCH_PARENT - adaptive_banner
                    int widthPx = RelativeLayout.LayoutParams.MATCH_PARENT;
                    // Width fills the container. Height is the adaptive banner height for this
                    // activity, converted from dp to pixels. For example, a 50 dp height at
                    // density 2.0 gives 100 px.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity.getApplicationContext(), MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
                    bannerAd.setLayoutParams(new RelativeLayout.LayoutParams(widthPx, heightPx));

                    bannerContainer.addView(bannerAd);
                    bannerContainer.invalidate();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // On failure the shimmer placeholder stays visible in place of the banner, and
                    // the empty container is hidden.
                    shimmerBannerView.setVisibility(View.VISIBLE);
                    bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }
            });
            bannerAd.loadAd();
        } else {
            activity.findViewById(R.id.body_banner).setVisibility(View.GONE);
        }
    }

    /**
     * Without a ready interstitial, the intent is started at once (a null intent launches
     * nothing), and the activity finishes if finishAfterShow is set. With a ready ad, an
     * AdLoadingDialog is created whose dismiss callback starts the intent, optionally finishes,
     * then calls showAd.
     */
    public final void showInterstitialOrLaunch(Intent intent, boolean finishAfterShow) {
        if (interstitialAd != null && interstitialAd.isReady()) {
            new AdLoadingDialog(activity).dismissCallback = new AdLoadingDialog.DismissCallback() {
                @Override
                public void onDismiss() {
                    if (intent != null) {
                        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
                        if (finishAfterShow) activity.finish();
                    }
                    interstitialAd.showAd();
                }
            };
        } else {
            if (intent != null) {
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
                if (finishAfterShow) activity.finish();
            }
        }
    }

    /**
     * Only onAdHidden requests a new ad, so an interstitial is reloaded after each close. A failed
     * load or display is not retried here.
     */
    public final void loadInterstitialAd(String unitId) {
        if (!unitId.isEmpty()) {
            interstitialAd = new MaxInterstitialAd(unitId, activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    interstitialAd.loadAd();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });
            interstitialAd.loadAd();
        }
    }

    /**
     * Unlike loadNativeAdInto, the views are found by fixed ids and events go to
     * AppLovinNativeListener, which receives buttonColor before backgroundColor. An empty unitId
     * hides body_native instead.
     */
    public final void loadNativeAd(int backgroundColor, int buttonColor, String unitId) {
        if (!unitId.isEmpty()) {
            RelativeLayout shimmer = activity.findViewById(R.id.shimmerNative);
            FrameLayout nativeAdContainer = activity.findViewById(R.id.native_ad_layout);
            shimmer.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
            this.nativeLoader = new MaxNativeAdLoader(unitId, activity.getApplicationContext());
            this.nativeLoader.setNativeAdListener(new AppLovinNativeListener(this, buttonColor, backgroundColor, nativeAdContainer, shimmer));
            this.nativeLoader.loadAd();
        } else {
            activity.findViewById(R.id.body_native).setVisibility(View.GONE);
        }
    }

    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        // A fixed debug line is logged on every call, even when the intent is null and nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;

        activity.startActivity(intent);
    }
}
