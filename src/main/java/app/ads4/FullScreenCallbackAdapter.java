/*
 * Forwards the events of RewardedAdCallbackStub to a public FullScreenContentCallback and an
 * OnUserEarnedRewardListener. Both fields are public, may be null and can be assigned at any time.
 * Each handler reads its field once into a local and does nothing when it is null, so events that
 * arrive before a listener is set are dropped.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenCallbackAdapter extends RewardedAdCallbackStub {

    @Nullable
    public FullScreenContentCallback fullScreenContentCallback;

    public OnUserEarnedRewardListener userEarnedRewardListener;

    /**
     * Video failures are not passed to either listener.
     */
    @Override
    public final void onVideoFailed(int i) {
    }

    @Override
    public final void onAdClicked() {
        // Reading the field into a local first means another thread nulling it between the check
        // and the call cannot cause a NullPointerException.
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdImpression() {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowed() {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onUserEarnedReward(VersionedService versionedService) {
        OnUserEarnedRewardListener onUserEarnedRewardListener = this.userEarnedRewardListener;
        if (onUserEarnedRewardListener != null) {
            // The service is wrapped in a ListenerDispatcher of kind 0 before it reaches the
            // listener.
            onUserEarnedRewardListener.onUserEarnedReward(new ListenerDispatcher(versionedService, 0));
        }
    }

    @Override
    public final void onAdFailedToShow(zze zze) {
        FullScreenContentCallback fullScreenContentCallback = this.fullScreenContentCallback;
        if (fullScreenContentCallback != null) {
            // The internal error is converted with zza() before being handed to the public
            // callback.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(zze.zza());
        }
    }
}
