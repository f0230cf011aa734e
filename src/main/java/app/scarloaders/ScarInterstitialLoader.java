/*
 * Wraps one Google Mobile Ads interstitial for the scar handler. loadAd calls InterstitialAd.load
 * with adInfo's ad unit id and the shared LoadListener, whose success callback stores the ad in
 * interstitialAd and then tells the handler and any AdLoadCallback that has been set. show
 * therefore has to follow a successful load; before one, it reports Errors.showError to
 * errorListener and shows nothing. While the ad is on screen, its full-screen events reach the
 * handler as opened, clicked and closed.
 */
package app.scarloaders;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import ads.AdLoader;
import app.scarrequest.AdRequestWrapper;
import errors.ErrorCallback;
import errors.Errors;

/** Loads and shows one bidding interstitial, telling the engine's handler of each event. */
public final class ScarInterstitialLoader implements AdLoader {
    public final Context context;
    public final AdRequestWrapper requestWrapper;
    public final AdLoadListener adInfo;
    public final ErrorCallback errorListener;
    public final ScarInterstitialAdHandler handler;
    /**
     * A single listener serves every load of this loader, so all loads write into the same
     * interstitialAd field and share one callback.
     */
    public final LoadListener loadListener = new LoadListener();
    /**
     * Null until onAdLoaded runs; a later successful load replaces it, and a failed load leaves
     * any earlier ad in place.
     */
    public InterstitialAd interstitialAd;

    public ScarInterstitialLoader(Context context, AdRequestWrapper requestWrapper, AdLoadListener adInfo,
                                  ErrorCallback errorListener, ScarInterstitialAdHandler handler) {
        this.context = context;
        this.requestWrapper = requestWrapper;
        this.adInfo = adInfo;
        this.errorListener = errorListener;
        this.handler = handler;
    }

    public void loadAd(AdRequest request) {
        InterstitialAd.load(context, adInfo.getAdUnitId(), request, loadListener);
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd == null) {
            errorListener.handleError(Errors.showError(adInfo));
            return;
        }
        // The callback is set before show is called, so the show events go to the handler.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                handler.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                handler.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                handler.onAdClosed();
            }
        });
        interstitialAd.show(activity);
    }

    /** Keeps the loaded ad, then tells the handler and the load's callback. */
    public final class LoadListener extends InterstitialAdLoadCallback {
        /**
         * Set from outside the loader; while it is null, only the handler hears of a successful
         * load.
         */
        public AdLoadCallback callback;

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            handler.onAdLoaded();
            if (callback != null) callback.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // A failure reaches only the handler, as a code and a message; the callback is not
            // told.
            handler.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    }
}
