/*
 * Shows a loaded Google native ad in a TemplateView, styled with the button and background colors,
 * and hides the shimmer placeholder. The owning AdManager3 keeps one live nativeAd, and a new ad
 * destroys the previous one before taking its place. Exceptions in the handler are swallowed, so a
 * failure leaves the views as they were at that point.
 */
package app.ads6;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.NativeTemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.templates.TemplateStyle;

public final class GoogleNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager3 owner;
    public final TemplateView templateView;
    public final RelativeLayout shimmerLayout;
    public final int buttonColor;
    public final int backgroundColor;

    public GoogleNativeLoadListener(
            AdManager3 owner,
            TemplateView templateView,
            RelativeLayout shimmerLayout,
            int buttonColor,
            int backgroundColor
    ) {
        this.owner = owner;
        this.templateView = templateView;
        this.shimmerLayout = shimmerLayout;
        this.buttonColor = buttonColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // Verificăm dacă activity e în finishing sau changing config
            if (owner.activity.isFinishing() || owner.activity.isChangingConfigurations()) {
                // An ad that arrives while the activity is finishing or being recreated is
                // destroyed at once and is never stored or shown.
                nativeAd.destroy();
                return;
            }

            // Distrugem anterior nativeAd, dacă există
            if (owner.nativeAd != null) {
                owner.nativeAd.destroy();
            }
            // Storing the new ad lets the next load find and destroy it.
            owner.nativeAd = nativeAd;

            // (2) Stylizăm NativeAdView
            TemplateStyle custom = new TemplateStyle();

            templateView.setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.GONE);

            templateView.do__2(custom, buttonColor, backgroundColor);
            templateView.setNativeAd(nativeAd);

        } catch (Exception ignored) {
            // În caz de excepție nu facem nimic aici
        }
    }

}
