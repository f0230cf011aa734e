/* Stand-in for Google Mobile Ads (play-services-ads, not served): rewarded ad. load() reports no fill, or with a test fill an ad whose show() runs shown, reward, dismissed. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback cb) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (MobileAds.isFilled()) cb.onAdLoaded(new RewardedAd());
                else cb.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) {
        callback = cb;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        MobileAds.post(new Runnable() {
            public void run() {
                if (callback != null) callback.onAdShowedFullScreenContent();
                // The reward is always 1 of type "coins", whereas the SDK reports the reward set
                // for the ad unit; unlike the SDK, no impression callback runs.
                listener.onUserEarnedReward(new RewardItem() {
                    public String getType() {
                        return "coins";
                    }

                    public int getAmount() {
                        return 1;
                    }
                });
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
