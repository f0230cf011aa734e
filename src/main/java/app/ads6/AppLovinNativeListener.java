/*
 * Puts a loaded AppLovin MAX native ad view into the chosen container, styled with the given
 * colors, and swaps the shimmer placeholder for it. The owner's nativeAd field holds the one live
 * ad, and each new load destroys the previous one through the owner's nativeLoader before
 * replacing it. When a load fails, the owner's fallbackListener is called so another path can run.
 */
package app.ads6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ixlavan.Call.Video.gamerside.R;

import listener.Callback;

/**
 * MAX native listener for AdManager. It keeps the colors and views chosen when the load was
 * requested.
 */
public final class AppLovinNativeListener extends MaxNativeAdListener {
    public final AdManager owner;
    public final int buttonColor;
    public final int backgroundColor;
    public final FrameLayout container;
    public final RelativeLayout shimmerLayout;

    public AppLovinNativeListener(
            AdManager owner,
            int buttonColor,
            int backgroundColor,
            FrameLayout container,
            RelativeLayout shimmerLayout
    ) {
        this.owner = owner;
        this.buttonColor = buttonColor;
        this.backgroundColor = backgroundColor;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Destroying the earlier ad before overwriting the reference keeps at most one MAX native
        // ad alive per owner. On the first load nativeAd is null and nothing is destroyed.
        if (owner.nativeAd != null) {
            owner.nativeLoader.destroy(owner.nativeAd);
        }
        owner.nativeAd = ad;

        try {
            AdManager.roundButtonBackground(
                    owner,
                    nativeAdView.getCallToActionButton(),
                    buttonColor
            );
            AdManager.roundViewBackground(
                    owner,
                    nativeAdView.getMainView(),
                    backgroundColor
            );
        } catch (Exception ignored) {
            // If the rounded styling throws, this falls back to a flat button color and the
            // drawable background. A second failure leaves the default look.
            try {
                nativeAdView.getCallToActionButton().setBackgroundColor(buttonColor);
                nativeAdView.getMainView().setBackgroundResource(R.drawable.costume_native_bg);
            } catch (Exception ignored2) { }
        }

        nativeAdView.getOptionsContentViewGroup().setPadding(0, 0, 10, 0);
        // Clearing the container first stops repeated loads from stacking several ad views inside
        // it.
        container.removeAllViews();
        container.addView(nativeAdView); // This adds the native ad view to the container

        shimmerLayout.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Callback cb = owner.fallbackListener;
        if (cb != null) {
            error.getMessage();
            cb.onComplete();
        }
    }
}
