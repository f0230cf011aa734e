/*
 * Relays full-screen content events of a Google Mobile Ads ad to the owning AdManager3. A click
 * sets the "SafeRewardAdMob" preference flag. Dismissal and show failures go to the owner's
 * rewardedCallback, which is read when each event fires, so a callback set after construction is
 * still used.
 */
package app.ads6;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.callbacks.LifecycleListener;

public final  class AdMobFullScreenCallback extends FullScreenContentCallback {

    public final AdManager3 owner;

    public AdMobFullScreenCallback(AdManager3 owner) {
        this.owner = owner;


    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        owner.prefs.editor.putBoolean("SafeRewardAdMob", true);
        owner.prefs.editor.apply();

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // With no rewardedCallback set, the dismissal is ignored.
        LifecycleListener cb = owner.rewardedCallback;
        if (cb != null) {
            cb.onDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        LifecycleListener cb = owner.rewardedCallback;
        if (cb != null) {
            adError.getMessage();
            cb.onRewardedFailed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
