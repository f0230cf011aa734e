/*
 * Bridges Google Mobile Ads AdListener events to a ScarInterstitialAdHandler. The listener
 * forwards click, close, load failure, load and open events to the handler, and on load also tells
 * the AdLoadCallback stored by setLoadListener. InterstitialLoader attaches this listener to its
 * ad and sets the callback before each request.
 */
package ads3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdLoadCallback;

/**
 * 3rd-party to 2nd-party adapter.
 */
public final class ScarAdListenerHolder {

    /**
     * Null until setLoadListener is called, so a load before then reaches only the handler.
     */
    public AdLoadCallback loadListener;

    /**
     * The listener reads handler and loadListener only when an event arrives, so it sees their
     * values at that time.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public final void onAdClicked() {
            handler.onAdClicked();
        }

        @Override
        public final void onAdClosed() {
            handler.onAdClosed();
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            // Failures go only to the handler, as the numeric code plus the error's string form.
            handler.onAdFailedToLoad(error.getCode(), error.toString());
        }

        @Override
        public final void onAdLoaded() {
            handler.onAdLoaded();
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override
        public final void onAdOpened() {
            handler.onAdOpened();
        }
    };

    public ScarInterstitialAdHandler handler;

    /**
     * Creates an instance.
     *
     * @param handler 3rd-party handler
     */
    public ScarAdListenerHolder(ScarInterstitialAdHandler handler) {
        this.handler = handler;
    }

    /**
     * Gets the listener.
     *
     * @return callback
     */
    public final AdListener getAdListener() {
        return adListener;
    }

    /**
     * Sets the load listener.
     *
     * @param loadListener to set
     */
    public final void setLoadListener(AdLoadCallback loadListener) {
        this.loadListener = loadListener;
    }
}
