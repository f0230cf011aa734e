/*
 * Loads a Unity Ads banner into the activity's banner container and swaps it in for a shimmer
 * placeholder. The constructor starts the Unity Ads SDK unless it already reports being
 * initialized. loadBanner finds the container and shimmer views, builds a BannerView and starts an
 * asynchronous load. Its listener calls showBanner on success, or shows the shimmer and reloads on
 * failure. loadBanner uses findViewById, so it must run after the activity's layout is set.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlavan.Call.Video.gamerside.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import listeners.AdCallbackHolder;

public final class BannerAds {
    public final Activity activity;
    public AdCallbackHolder callback;
    public boolean loaded = false;
    public BannerView bannerView;
    public RelativeLayout bannerContainer, shimmerView;
    /**
     * Set by a failure and cleared by a success, so automatic reloads happen at most once per run
     * of consecutive failures.
     */
    private boolean retried = false;

    public BannerAds(Activity activity, String Unityid) {
        this.activity = activity;
        // Initialization is skipped when the SDK already reports it is initialized, so creating
        // more instances does not initialize it again.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity.getApplicationContext(), Unityid, false, new UnityInitListener());
        }
    }

    /**
     * Does nothing when no banner has been created yet; otherwise it moves the banner from any
     * previous parent into the container.
     */
    public static void showBanner(final BannerAds ad) {
        if (ad.bannerView != null) {
            // A View can have only one parent, so addView below would throw IllegalStateException
            // if the banner were still attached elsewhere.
            if (ad.bannerView.getParent() != null) {
                ((ViewGroup) ad.bannerView.getParent()).removeView(ad.bannerView);
            }
            ad.shimmerView.setVisibility(View.GONE);
            ad.bannerContainer.setVisibility(View.VISIBLE);
            // Clears any earlier banner so the container holds just the current one.
            ad.bannerContainer.removeAllViews();
            ad.bannerContainer.addView(ad.bannerView);
            ad.bannerContainer.invalidate();
        }
    }

    public final void loadBanner(final String placementId) {
        // An empty placement id hides the whole banner area and loads nothing; a null id would
        // throw NullPointerException here.
        if (!placementId.isEmpty()) {
            bannerContainer = activity.findViewById(R.id.adView);
            shimmerView = activity.findViewById(R.id.shimmerBanner);
            // Every call replaces bannerView, and the views are looked up again, so the listener
            // always refers to the newest banner.
            bannerView = new BannerView(activity, placementId, UnityBannerSize.getDynamicSize(activity.getApplicationContext()));

            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {
                    // Reset on success so that a later failure gets its own single reload.
                    retried = false;
                    try {
                        // Any exception from showBanner, such as a missing view, is swallowed so
                        // the SDK callback does not crash.
                        showBanner(BannerAds.this);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                    // Each failure destroys the current view and shows the shimmer again; the first
                    // failure since the last success starts one fresh load with a new BannerView.
                    if (bannerView != null) {
                        bannerView.destroy();
                    }
                    shimmerView.setVisibility(View.VISIBLE);
                    bannerContainer.setVisibility(View.GONE);
                    if (!retried) {
                        retried = true;
                        // The reload goes through loadBanner again. If that load also fails,
                        // retried is already true, so loading stops with the shimmer visible. For
                        // example: fail, reload, fail, stop.
                        loadBanner(placementId);
                    }
                }

                @Override
                public void onBannerClick(BannerView bannerAdView) {
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerAdView) {
                }
            });

            // The load is asynchronous; the outcome arrives only through the listener set above.
            bannerView.load();
        } else {
            activity.findViewById(R.id.body_banner).setVisibility(View.GONE);
        }
    }
}
