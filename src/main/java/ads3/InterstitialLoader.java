/*
 * Loads and shows a Google Mobile Ads interstitial. The constructor creates one InterstitialAd
 * with the config's ad unit id and wraps the handler in a ScarAdListenerHolder. BaseAdLoader.load
 * builds the request and calls loadAd, which wires the listener and the caller's callback before
 * requesting, so events reach both. show displays the ad only once it has loaded.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import errors.ErrorCallback;
import errors.Errors;

/**
 * Loading of interstitial ads.
 */
public final class InterstitialLoader extends BaseAdLoader {

    /**
     * Created once in the constructor and reused for every load and show.
     */
    public InterstitialAd interstitialAd;

    public ScarAdListenerHolder listenerHolder;

    /**
     * Creates an instance.
     *
     * @param context   to use
     * @param queryInfo to hold
     * @param config    to set
     * @param callback  to invoke
     * @param handler   of ad events
     */
    public InterstitialLoader(Context context,
                              QueryInfo queryInfo,
                              AdLoadListener config,
                              ErrorCallback callback,
                              ScarInterstitialAdHandler handler) {
        super(context, config, queryInfo, callback);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(config.getAdUnitId());
        listenerHolder = new ScarAdListenerHolder(handler);
    }

    @Override
    public final void show(Activity activity) {
        // If no load has completed, nothing is shown and the error callback receives
        // Errors.showError(config).
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            callback.handleError(Errors.showError(config));
        }
    }

    @Override
    public final void loadAd(AdRequest request, AdLoadCallback callback) {
        // Each call replaces the previously stored load callback with the new one.
        interstitialAd.setAdListener(listenerHolder.getAdListener());
        listenerHolder.setLoadListener(callback);
        interstitialAd.loadAd(request);
    }
}
