/*
 * Loads one AdMob rewarded ad for the configured ad unit and shows it later, reporting each step
 * to a ScarRewardedAdHandler. loadAd keeps the loaded ad in rewardedAd and then tells the handler
 * and the AdLoadCallback. show needs that ad, and otherwise reports an error through the inherited
 * ErrorCallback. The static show connects the full-screen and reward events to the handler before
 * the ad is displayed.
 */
package ads3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdLoadCallback;
import ads.AdLoadListener;
import errors.ErrorCallback;
import errors.Errors;

/**
 * Loading of rewarded ads.
 */
public final class AdMobInterstitialLoader extends BaseAdLoader {

    public final ScarRewardedAdHandler handler;

    /**
     * Null until a load succeeds; show checks it to choose between displaying the ad and reporting
     * an error.
     */
    public RewardedAd rewardedAd;

    public AdMobInterstitialLoader(Context context, QueryInfo queryInfo, AdLoadListener config,
                                   ErrorCallback callback, ScarRewardedAdHandler handler) {
        super(context, config, queryInfo, callback);
        this.handler = handler;
    }

    @Override
    public final void loadAd(AdRequest request, final AdLoadCallback callback) {
        RewardedAd.load(context, config.getAdUnitId(), request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Stored before the handler and callback run, so a show started from either of
                // them finds the ad.
                rewardedAd = ad;
                handler.onAdLoaded();
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load reaches only the handler; the AdLoadCallback is not called and
                // rewardedAd keeps its earlier value.
                handler.onAdFailedToLoad(error.getCode(), error.getMessage());
            }
        });
    }

    @Override
    public final void show(Activity activity) {
        if (rewardedAd == null) {
            callback.handleError(Errors.showError(config));
        } else {
            show(rewardedAd, activity, handler);
        }
    }

    /** Shows a loaded rewarded ad, telling the handler it opened, earned its reward and closed. */
    public static void show(RewardedAd ad, Activity activity, final ScarRewardedAdHandler handler) {
        // Registered before ad.show so the opened and dismissed events already have a listener
        // when the ad appears.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                handler.onAdOpened();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                handler.onAdClosed();
            }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem item) {
                handler.onUserEarnedReward();
            }
        });
    }
}
