/*
 * Tells the owning AdManager3's rewardedCallback that the user earned a reward. The RewardItem's
 * type and amount are ignored, so every grant triggers the same onRewarded call.
 */
package app.ads6;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.callbacks.LifecycleListener;

public final class AdMobRewardListener implements OnUserEarnedRewardListener {
    public final AdManager3 owner;

    public AdMobRewardListener(AdManager3 owner) {
        this.owner = owner;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem item) {
        LifecycleListener cb = owner.rewardedCallback;
        if (cb != null) {
            cb.onRewarded();
        }
    }
}
