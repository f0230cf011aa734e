/*
 * Passes rewarded-ad load results to an AdManager3. A loaded ad is stored in owner.rewardedAd even
 * when no listener is set, and then owner.rewardedCallback is told. On failure only the callback
 * is notified, and rewardedAd keeps its previous value.
 */
package app.ads6;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager3 owner;

    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
        if (owner.rewardedCallback != null) {
            loadAdError.getMessage();
            owner.rewardedCallback.onRewardedFailed();
        }
    }

    @Override
    public void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
        owner.rewardedAd = rewardedAd;
        if (owner.rewardedCallback != null) owner.rewardedCallback.onRewardedLoaded();
    }

    public RewardedLoadCallback(AdManager3 owner) {
        this.owner = owner;
    }
}
