/*
 * Handles AdMob banner events for an AdManager3. A load moves the owner's bannerAdView into
 * bannerSlot and hides the shimmer. A failure shows the shimmer and may start a fallback banner
 * through an OuterRef, and a click records a preference flag. It relies on AdManager3.loadBanner
 * having set bannerSlot and bannerShimmer before the request.
 */
package app.ads6;

import androidx.annotation.NonNull;

import app.ads2.AdManager;
import app.ads2.ApkStorageLoader;
import app.ads2.OuterRef;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final AdManager3 owner;

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Stores SafeBannerAdMob as true; the banner itself stays on screen.
        owner.prefs.editor.putBoolean("SafeBannerAdMob", true);
        owner.prefs.editor.apply();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        // owner.bannerCallback must be an OuterRef, or the cast throws
        // ClassCastException; "FBB_Storage" falls back to "0".
        if (owner.bannerCallback != null) {
            // Load the fallback banner using the id stored under "FBB_Storage"
            final OuterRef fallback = (OuterRef) owner.bannerCallback;
            final AdManager manager = fallback.manager;
            manager.facebookAds.loadBannerAd(manager.settings.preferences.getString("FBB_Storage", "0"));
            fallback.manager.facebookAds.bannerListener = new ApkStorageLoader(fallback);
        }

        // Runs whether or not a fallback started, and hides the slot behind the placeholder.
        owner.bannerShimmer.setVisibility(View.VISIBLE);
        owner.bannerSlot.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            if (owner.bannerAdView != null) {
                // A view can have only one parent, so it is detached first; otherwise addView
                // would throw IllegalStateException.
                if (owner.bannerAdView.getParent() != null) {
                    ((ViewGroup) owner.bannerAdView.getParent()).removeView(owner.bannerAdView);
                }
                owner.bannerShimmer.setVisibility(View.GONE);
                owner.bannerSlot.setVisibility(View.VISIBLE);
                // Clears any earlier banner from the slot before the current one is added.
                owner.bannerSlot.removeAllViews();
                owner.bannerSlot.addView(owner.bannerAdView);
                owner.bannerSlot.invalidate();
            }
        } catch (Exception ignored) {
        }
    }

    public BannerAdListener(AdManager3 owner) {
        this.owner = owner;
    }
}
