/*
 * Renders a loaded Audience Network native ad into a given FrameLayout for AdManager2, in place of
 * a shimmer placeholder. It is the listener passed to the load. On success it checks that the ad
 * is still the owner's current nativeAd, then builds the view with NativeAdView.render using the
 * button color. It sizes the view from the native_ad_layout_size dimension and gives it a rounded
 * background in backgroundColor. Errors go to the owner's nativeListener when one is set.
 */
package app.ads6;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.ixlavan.Call.Video.gamerside.R;

public final class NativeAdRenderer implements NativeAdListener {
    public final AdManager2 owner;
    public final int buttonColor;
    public final RelativeLayout shimmerLayout;
    public final FrameLayout nativeContainer;
    public final int backgroundColor;

    public NativeAdRenderer(
            AdManager2 owner,
            int buttonColor,
            RelativeLayout shimmerLayout,
            FrameLayout nativeContainer,
            int backgroundColor
    ) {
        this.owner = owner;
        this.buttonColor = buttonColor;
        this.shimmerLayout = shimmerLayout;
        this.nativeContainer = nativeContainer;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // nimic nu vrem să facem la descărcare de media
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Dacă între timp s-a unregister/destroy-at instanțierea NativeAd, ieșim.
        if (owner.nativeAd == null || owner.nativeAd != ad) {
            return;
        }

        // 1) Dezânregistrăm orice view init
        owner.nativeAd.unregisterView();

        // 2) Pregătim atributele vizuale (culoarea butonului)
        NativeAdViewAttributes attributes =
                new NativeAdViewAttributes(owner.activity.getApplicationContext());
        // If an attribute setter fails, the default button style stays and rendering still goes
        // ahead.
        try {
            attributes.setButtonColor(buttonColor);
            attributes.setButtonBorderColor(Color.TRANSPARENT);
            attributes.setButtonTextColor(Color.WHITE);
        } catch (Exception ignored) {
            // Ignorăm orice eroare la setarea atributelor
        }

        // 3) Ascundem shimmer, arătăm containerul
        shimmerLayout.setVisibility(View.GONE);
        nativeContainer.setVisibility(View.VISIBLE);

        // 4) Setăm un NativeAdLayout în container (eje “înăuntru”)
        NativeAdLayout adLayout = new NativeAdLayout(owner.activity.getApplicationContext());
        LayoutInflater inflater = LayoutInflater.from(owner.activity.getApplicationContext());
        // A new NativeAdLayout is added on each accepted load, and the container is not cleared
        // first.
        nativeContainer.addView(adLayout);

        // 5) Randăm View-ul cu stiluri
        View builtAdView = NativeAdView.render(
                owner.activity.getApplicationContext(),
                owner.nativeAd,
                attributes
        );
        builtAdView.setBackgroundResource(R.drawable.costume_native_bg);

        // 6) Asigurăm înălțimea corectă pentru native_ad_layout_size
        Resources res = owner.activity.getApplicationContext().getResources();
        // The height is in pixels, taken from the dimension resource for the current screen
        // density. The width matches the parent.
        int nativeHeight = res.getDimensionPixelSize(R.dimen.native_ad_layout_size);

        // 7) Adăugăm View-ul randat în adLayout
        adLayout.addView(
                builtAdView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        nativeHeight
                )
        );

        // 8) Background rotund, folosind backgroundColor:
        try {
            // applyRoundedBackground fills the view with backgroundColor and gives all four
            // corners a 25 px radius, replacing the drawable set above. If it throws, the drawable
            // resource is put back.
            AdManager2.applyRoundedBackground(owner, builtAdView, backgroundColor);
        } catch (Exception e) {
            builtAdView.setBackgroundResource(R.drawable.costume_native_bg);
        }
    }



    @Override
    public void onError(Ad ad, AdError error) {
        // Without a nativeListener, a failed load reports nothing and leaves the views as they
        // are.
        if (owner.nativeListener != null) {
            error.getErrorMessage();
            owner.nativeListener.onFailed();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Opțional: log click
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Opțional: log impression
    }

}
