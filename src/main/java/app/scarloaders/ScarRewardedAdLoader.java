/*
 * Loads and shows one rewarded ad for the scar handler. loadAd passes adInfo's ad unit id and the
 * single LoadListener to RewardedAd.load. A successful load stores the ad in rewardedAd before
 * telling the handler and any callback that has been set. show reports Errors.showError when no ad
 * has loaded; otherwise it hands the ad, the activity and the handler to
 * AdMobInterstitialLoader.show in package ads3.
 */
package app.scarloaders;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import ads.AdLoader;
import ads3.AdMobInterstitialLoader;
import app.scarrequest.AdRequestWrapper;
import errors.ErrorCallback;
import errors.Errors;

/** Loads and shows one bidding rewarded ad, telling the engine's handler of each event. */
public final class ScarRewardedAdLoader implements AdLoader {
    public final Context context;
    public final AdRequestWrapper requestWrapper;
    public final AdLoadListener adInfo;
    public final ErrorCallback errorListener;
    public final ScarRewardedAdHandler handler;
    /**
     * One listener per loader, so every load writes into the same rewardedAd field and shares one
     * callback.
     */
    public final LoadListener loadListener = new LoadListener();
    /**
     * Set only by onAdLoaded; a failed load does not clear an earlier ad.
     */
    public RewardedAd rewardedAd;

    public ScarRewardedAdLoader(Context context, AdRequestWrapper requestWrapper, AdLoadListener adInfo,
                                ErrorCallback errorListener, ScarRewardedAdHandler handler) {
        this.context = context;
        this.requestWrapper = requestWrapper;
        this.adInfo = adInfo;
        this.errorListener = errorListener;
        this.handler = handler;
    }

    public void loadAd(AdRequest request) {
        RewardedAd.load(context, adInfo.getAdUnitId(), request, loadListener);
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd == null) errorListener.handleError(Errors.showError(adInfo));
        else AdMobInterstitialLoader.show(rewardedAd, activity, handler);
    }

    /** Keeps the loaded ad, then tells the handler and the load's callback. */
    public final class LoadListener extends RewardedAdLoadCallback {
        /**
         * Set from outside the loader; while it is null, only the handler is told of a successful
         * load.
         */
        public AdLoadCallback callback;

        @Override
        public void onAdLoaded(RewardedAd ad) {
            rewardedAd = ad;
            handler.onAdLoaded();
            if (callback != null) callback.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Failures go to the handler alone, as a code and a message; the AdLoadCallback is
            // used only on success.
            handler.onAdFailedToLoad(error.getCode(), error.getMessage());
        }
    }
}
