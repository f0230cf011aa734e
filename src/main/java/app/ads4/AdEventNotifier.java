/*
 * Reports a load failure, carrying the stored error, to a listener whose expected type is chosen
 * by kind.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdEventNotifier implements AdListenerCallback {

    public final int kind;
    public final zze error;

    public AdEventNotifier(int kind, zze error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void onEvent(Object listener) throws RemoteException {
        // With kind 0 the listener is treated as an AdEventListener2 and gets onAdFailedToLoad.
        // Any other kind treats it as a RewardedAdLoadCallback2 and calls onAdError. A listener of
        // the other type throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                AdEventListener2 adListener = (AdEventListener2) listener;
                adListener.onAdFailedToLoad(error);
                break;
            }
            default: {
                RewardedAdLoadCallback2 rewardedCallback = (RewardedAdLoadCallback2) listener;
                rewardedCallback.onAdError(error);
                break;
            }
        }
    }
};
