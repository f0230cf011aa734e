/*
 * Receives the outcome of a mediated rewarded ad load and relays it to an AdServiceCallback2. On
 * success it stores the ad on the MediationAdapter and returns a MediationAdCallbackWrapper around
 * the same listener. Both failure paths log the adapter class, then report a code with a message
 * and then the code alone. Any RemoteException from the listener is logged and swallowed.
 */
package app.ads4;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class MediationLoadListener implements MediationAdLoadCallback {
    public final MediationAdapter adHolder;
    public final AdServiceCallback2 listener;

    public MediationLoadListener(MediationAdapter adHolder2, AdServiceCallback2 adServiceCallback2) {
        this.adHolder = adHolder2;
        this.listener = adServiceCallback2;
    }

    @Override
    public final Object onSuccess(Object obj) {
        MediationRewardedAd mediationRewardedAd = (MediationRewardedAd) obj;
        try {
            this.adHolder.rewardedAd = mediationRewardedAd;
            this.listener.onDestroy();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        // The wrapper is returned even when the listener call above threw.
        return new MediationAdCallbackWrapper(this.listener);
    }

    @Override
    public final void onFailure(String str) {
        try {
            Logger3.error(this.adHolder.adapter.getClass().getCanonicalName() + "failed to loaded mediation ad: " + str);
            // A failure given only as text is reported with code 0.
            this.listener.onCodeMessage(0, str);
            this.listener.onCode(0);
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            Logger3.error(this.adHolder.adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = "
                    + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
            // The AdError's zza() value is sent first, before the code and message.
            this.listener.setAdRequest(adError.zza());
            this.listener.onCodeMessage(adError.getCode(), adError.getMessage());
            this.listener.onCode(adError.getCode());
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }
}
