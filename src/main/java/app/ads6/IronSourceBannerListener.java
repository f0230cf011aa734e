/*
 * Handles IronSource banner events for the owning IronSourceManager. A loaded banner is moved into
 * the owner's container by attachBannerView, and a failure shows the shimmer and hides the
 * container. Other banner events are ignored.
 */
package app.ads6;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener {
    public final IronSourceManager owner;

    public IronSourceBannerListener(IronSourceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerAdLoaded() {
        try {
            // attachBannerView does nothing while the owner's bannerLayout is null, and any
            // exception it throws is dropped.
            IronSourceManager.attachBannerView(owner);
        } catch (Exception ignored) { }
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        owner.bannerShimmer.setVisibility(View.VISIBLE);
        owner.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerAdClicked() { }

    @Override
    public void onBannerAdScreenPresented() { }

    @Override
    public void onBannerAdScreenDismissed() { }

    @Override
    public void onBannerAdLeftApplication() { }
}
