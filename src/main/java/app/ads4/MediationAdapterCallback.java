/*
 * Bridges a mediation adapter's rewarded-ad load result back to the ad service's callbacks. The
 * second constructor supplies the adapter holder, rewarded callback and service callback that the
 * load methods cast their fields to; the first stores track, request and time-window objects for
 * the Applicator path. A success stores the ad on the holder, reports it loaded and returns a
 * wrapper around the service callback, while failures and null ads are reported as errors.
 */
package app.ads4;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

public final class MediationAdapterCallback implements MediationAdLoadCallback, Applicator {
    public final Object callback;
    public final Object holder;
    public final Object service;

    public MediationAdapterCallback(TrackSnapshot trackSnapshot, AdRequest2 adRequest2, TimeWindow timeWindow) {
        this.callback = trackSnapshot;
        this.service = adRequest2;
        this.holder = timeWindow;
    }

    public MediationAdapterCallback(MediationAdapter rewardedAdHolder, RewardedAdCallback2 rewardedAdCallback2, AdServiceCallback2 adServiceCallback2) {
        this.holder = rewardedAdHolder;
        this.callback = rewardedAdCallback2;
        this.service = adServiceCallback2;
    }

    @Override // app.ads4.Applicator
    public final void accept(Object obj) {
        ParserVisitor parserVisitor = (ParserVisitor) obj;
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final void onFailure(String str) {
        // Wraps a bare message as an AdError with code 0 and domain "undefined", so both failure
        // forms are reported the same way.
        onFailure(new AdError(0, str, "undefined"));
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final void onFailure(AdError adError) {
        try {
            ((RewardedAdCallback2) this.callback).reportErrorCode(adError.zza());
        } catch (RemoteException e) {
            // A failed remote report is logged and swallowed, so no exception reaches the adapter.
            Logger3.error("", e);
        }
    }

    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    @Nullable
    public final Object onSuccess(Object obj) {
        MediationRewardedAd mediationRewardedAd = (MediationRewardedAd) obj;
        if (mediationRewardedAd == null) {
            Logger3.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((RewardedAdCallback2) this.callback).reportErrorMessage("Adapter returned null.");
                // Null is returned whether or not the error report reached the remote side.
                return null;
            } catch (RemoteException e) {
                Logger3.error("", e);
                return null;
            }
        }
        // The ad is stored on the holder before reportLoaded, so the holder already has it when
        // the loaded report goes out.
        try {
            ((MediationAdapter) this.holder).rewardedAd = mediationRewardedAd;
            ((RewardedAdCallback2) this.callback).reportLoaded();
        } catch (RemoteException e2) {
            Logger3.error("", e2);
        }
        return new MediationAdCallbackWrapper((AdServiceCallback2) this.service);
    }
}
