package app.ads6;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.ixlavan.Call.Video.gamerside.R;

import app.ads2.AdLoadingDialog;
import app.fbcallbacks.BannerCallback;
import app.fbcallbacks.InterstitialCallback;
import app.fbcallbacks.NativeCallback;
import app.fbcallbacks.RewardedCallback;

/**
 * AdManager handles the loading and display of all ad types (banner, interstitial, native, rewarded)
 * from Facebook Audience Network.
 */
public final class AdManager2 {

    /**
     * The activity is kept for the life of the manager. Every view lookup below reads its layout,
     * so the manager must not outlive it.
     */
    public final Activity activity;

    /**
     * Each load call replaces these fields with a new instance. Callbacks compare against, or
     * show, whatever the field holds at that moment.
     */
    public RewardedVideoAd rewardedAd;
    public AdView bannerView;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;



    /**
     * All callbacks are optional. Every SDK event checks them for null, so events that arrive
     * while one is unset are dropped.
     */
    public NativeCallback nativeListener;
    public BannerCallback bannerListener;
    public InterstitialCallback interstitialListener;
    public RewardedCallback rewardedListener;

    /**
     * Set only by loadBannerAd. The banner listener uses them without null checks.
     */
    public RelativeLayout bannerContainer;
    public RelativeLayout bannerShimmer;

    /**
     * Guarding on isInitialized lets many managers be built while Audience Network is initialized
     * once per process. The application context keeps the SDK from holding the activity.
     */
    public AdManager2(Activity activity) {
        this.activity = activity;
        // Initialize FAN only if not done
        if (!AudienceNetworkAds.isInitialized(activity.getApplicationContext())) {
            AudienceNetworkAds.initialize(activity.getApplicationContext());
        }
    }
    /**
     * Replaces the view's background with a rectangle filled with fillColor. The array holds x/y
     * radius pairs for the four corners, so eight values of 25 round every corner by 25 pixels,
     * not dp.
     */
    public static void applyRoundedBackground(AdManager2 manager, View view, int fillColor) {
        float radius = 25f;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadii(new float[]{
                radius, radius, radius, radius,
                radius, radius, radius, radius
        });
        view.setBackground(drawable);
    }
    // === Rewarded Ad ===
    public void loadRewardedAd(String adId) {
        // A new rewarded ad is created on every call. Only events that arrive after
        // rewardedListener is set are forwarded.
        rewardedAd = new RewardedVideoAd(activity.getApplicationContext(), adId);
        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (rewardedListener != null) {
                    error.getErrorMessage();
                    rewardedListener.onFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (rewardedListener != null) {
                    rewardedListener.onLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Optional: handle click
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Optional: handle impression
            }

            // Completion and close are forwarded as separate events. A reward decision belongs on
            // onCompleted, not onClosed.
            @Override
            public void onRewardedVideoCompleted() {
                if (rewardedListener != null) {
                    rewardedListener.onCompleted();
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                if (rewardedListener != null) {
                    rewardedListener.onClosed();
                }
            }
        };
        // The listener travels inside the load config, so it must exist before loading starts.
        rewardedAd.loadAd(rewardedAd.buildLoadAdConfig().withAdListener(listener).build());
    }
    /**
     * Without a loaded interstitial, the intent starts at once and the activity finishes if
     * closeActivity is true. A null intent then does nothing. Otherwise everything waits for the
     * dialog's dismiss callback.
     */
    public void showInterstitialThenStart(final Intent intent, final boolean closeActivity) {
        InterstitialAd ad = this.interstitialAd;
        if (ad == null || !ad.isAdLoaded()) {
            // Dacă nu e încărcat un interstitial, pornim direct
            if (intent != null) {
                activity.startActivity(intent);
                if (closeActivity) {
                    activity.finish();
                }
            }
            return;
        }

        // Afișăm interstitialul imediat după un mic dialog de loading
        AdLoadingDialog loadingDialog = new AdLoadingDialog(activity);
        // The target activity starts first and the interstitial is shown after it. show() reads
        // the interstitialAd field at dismissal time, not the local copy checked above.
        loadingDialog.dismissCallback = new AdLoadingDialog.DismissCallback() {
            @Override
            public void onDismiss() {
                // După ce dialogul se închide, pornim activitatea țintă dacă intent e valid
                if (intent != null) {
                    activity.startActivity(intent);
                    if (closeActivity) {
                        activity.finish();
                    }
                }
                // Apoi afișăm interstițialul
                interstitialAd.show();
            }
        };
    }

    /**
     * Each call replaces the interstitial. Only errors reach interstitialListener; a successful
     * load is not reported.
     */
    public void loadInterstitialAd(String adId) {
        this.interstitialAd = new InterstitialAd(
                activity.getApplicationContext(),
                adId
        );

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (interstitialListener != null) {
                    interstitialListener.onFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Optional: handle load
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Optional: handle click
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Optional: handle impression
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Optional: handle display
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading the same instance on dismissal keeps an ad ready for the next
                // showInterstitialThenStart call.
                interstitialAd.loadAd();
            }
        };

        InterstitialAd.InterstitialLoadAdConfig config = interstitialAd
                .buildLoadAdConfig()
                .withAdListener(listener)
                .build();

        interstitialAd.loadAd(config);
    }

    // === Banner Ad ===

    public void loadBannerAd(String adId) {
        // Dacă adId e gol, ascundem zona de banner
        if (adId.isEmpty()) {
            // Reached only for an empty id: the whole banner area is hidden and no request is
            // made. A null id throws on isEmpty before this.
            View bodyBanner = activity.findViewById(R.id.body_banner);
            bodyBanner.setVisibility(View.GONE);
            return;
        }

        // Referințe la containerul și shimmer-ul pentru bannerul Facebook
        bannerContainer = activity.findViewById(R.id.adView);
        // Both views must exist in the activity layout, because the listener dereferences them
        // without checks.
        bannerShimmer   = activity.findViewById(R.id.shimmerBanner);

        // 1) Instanțiem AdView dinamic (înălțime 50)
        bannerView = new AdView(
                activity.getApplicationContext(),
                adId,
                AdSize.BANNER_HEIGHT_50
        );

        // 2) Listener pentru bannerul Facebook
        AdListener adListener = new AdListener() {
            // On failure the shimmer stays visible as a placeholder and the container is hidden.
            @Override
            public void onError(Ad ad, AdError error) {
                // La eroare, arătăm shimmer, ascundem containerul de banner
                bannerShimmer.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);

                // Anunțăm componenta părinte (dacă există listener)
                if (bannerListener != null) {
                    bannerListener.onFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Detaching first avoids the exception addView throws for a view that already has
                // a parent. removeAllViews keeps exactly one banner in the container. Any
                // exception is swallowed and the previous visibility stays.
                try {
                    // Când bannerul a fost încărcat cu succes:
                    if (bannerView != null) {
                        // Dacă deja are părinte, îl eliminăm ca să-l putem atașa în container
                        if (bannerView.getParent() != null) {
                            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                        }
                        // Ascundem shimmer, arătăm containerul și adăugăm viewul
                        bannerShimmer.setVisibility(View.GONE);
                        bannerContainer.setVisibility(View.VISIBLE);
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(bannerView);
                        bannerContainer.invalidate();
                    }
                } catch (Exception ignored) { }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Opțional: poți loga sau anunța componenta părinte
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Opțional: poți loga sau anunța componenta părinte
            }
        };

        // 3) Cerere de încărcare bannerului și atașare listener
        final AdView finalBannerView = bannerView;
        // Events for this request go only to adListener, which is attached through the config.
        finalBannerView.loadAd(
                finalBannerView
                        .buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build()
        );
    }


    // === Native Ad ===
    /**
     * Încarcă un Native Ad în containerul din layout, afișând shimmer-ul până la încărcare.
     */

    public void loadNativeAd(int adColor, int btnColor, String adId) {
        // Dacă adId e gol, ascundem zona nativă
        if (adId.isEmpty()) {
            // An empty id hides the native area and makes no request. A null id throws on isEmpty.
            activity.findViewById(R.id.body_native).setVisibility(View.GONE);
            return;
        }

        // Referințe la shimmer + container
        RelativeLayout shimmerLayout     = activity.findViewById(R.id.shimmerNative);
        // The shimmer shows until NativeAdRenderer swaps it for the container on load.
        FrameLayout    nativeContainerFL = activity.findViewById(R.id.native_ad_layout);

        // Iniţial: afişăm shimmer, ascundem containerul
        shimmerLayout.setVisibility(View.VISIBLE);
        nativeContainerFL.setVisibility(View.GONE);

        // 1) Instanțiem NativeAd cu adId
        nativeAd = new NativeAd(
                activity.getApplicationContext(),
                adId
        );

        // 2) Pregătim Listener-ul care face styling-ul la succes
        NativeAdListener adListener = new NativeAdRenderer(
                this,
                btnColor,
                shimmerLayout,
                nativeContainerFL,
                adColor
        );

        // 3) Construim și pornim încărcarea
        nativeAd.loadAd(
                nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(adListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build()
        );
    }

    /**
     * Încarcă un Native Ad în containerul și shimmer-ul primite,
     * cu culorile date pentru fundal și buton.
     */
    public void loadNativeAdIntoViews(
            String adId,
            FrameLayout nativeContainerFL,
            RelativeLayout shimmerLayout,
            int adColor,
            int btnColor
    ) {
        // Inițial: shimmer vizibil, container ascuns
        shimmerLayout.setVisibility(View.VISIBLE);
        // Same flow as loadNativeAd, but it uses the caller's views and styles inline. This method
        // has no empty-id check.
        nativeContainerFL.setVisibility(View.GONE);

        // 1) Instanțiem NativeAd pentru partea dinamică
        nativeAd = new NativeAd(
                activity.getApplicationContext(),
                adId
        );

        // 2) Listener care face styling vizual la onAdLoaded
        NativeAdListener styledNativeListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Compares identity with the field. If a later load replaced nativeAd, this stale
                // callback must not render over the newer ad.
                if (nativeAd == null || nativeAd != ad) {
                    // Dacă între timp s-a reîncărcat, ieşim
                    return;
                }

                // 2.1) Dezânregistrăm orice view găsit înainte
                nativeAd.unregisterView();

                // 2.2) Atributele vizuale (culoarea butonului)
                NativeAdViewAttributes attrs =
                        new NativeAdViewAttributes(activity.getApplicationContext());
                // Styling failures are ignored, so the ad still renders with default attributes.
                try {
                    attrs.setButtonColor(btnColor);
                    attrs.setButtonBorderColor(Color.TRANSPARENT);
                    attrs.setButtonTextColor(Color.WHITE);
                } catch (Exception ignored) {
                    // Ignorăm orice eroare la setarea atributelor
                }

                // 2.3) Ascundem shimmer, arătăm containerul
                shimmerLayout.setVisibility(View.GONE);
                nativeContainerFL.setVisibility(View.VISIBLE);

                // 2.4) Creăm NativeAdLayout de adăugat în containerul statinc
                NativeAdLayout adLayout = new NativeAdLayout(activity.getApplicationContext());
                LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
                nativeContainerFL.removeAllViews();
                nativeContainerFL.addView(adLayout);

                // 2.5) Randăm View-ul cu atributele configurate
                View builtAdView = NativeAdView.render(
                        activity.getApplicationContext(),
                        nativeAd,
                        attrs
                );

                // 2.6) Aplicăm background rotund
                try {

                    // Rounded background in adColor. The drawable resource applies only if this
                    // throws.
                    applyRoundedBackground(AdManager2.this, builtAdView, adColor);
                } catch (Exception e) {
                    builtAdView.setBackgroundResource(R.drawable.costume_native_bg);
                }

                // 2.8) Preluăm dimensiunea înălțimii native
                Resources res = activity.getApplicationContext().getResources();
                // Height in pixels from a dimension resource. The width of -1 is MATCH_PARENT.
                int nativeHeight = res.getDimensionPixelSize(R.dimen.native_ad_layout_size);

                // 2.9) Adăugăm View-ul împachetat în NativeAdLayout
                adLayout.addView(
                        builtAdView,
                        new ViewGroup.LayoutParams(-1, nativeHeight)
                );
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Failures are forwarded only when nativeListener is set.
                if (nativeListener != null) {
                    error.getErrorMessage();
                    nativeListener.onFailed();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Opțional: loghează click
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Opțional: loghează impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Opțional: nu are rost aici
            }
        };

        // 3) Construim și pornim încărcarea lui dinamic
        nativeAd.loadAd(
                nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(styledNativeListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build()
        );
    }
}
