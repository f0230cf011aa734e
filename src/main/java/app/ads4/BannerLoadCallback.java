/*
 * Passes a mediation adapter's banner load result on to a BannerAdCallback listener. Failures are
 * forwarded as errors, and a null ad is turned into a failure. A loaded ad has its view wrapped
 * with ObjectWrapper and handed to the listener. On success the method returns a
 * MediationAdCallbackWrapper built on the host, so later ad events go to that host. Any
 * RemoteException from the listener is logged and not rethrown.
 */
package app.ads4;

import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;

public final class BannerLoadCallback implements MediationAdLoadCallback {
    public final BannerAdCallback listener;
    public final AdServiceCallback2 adapterHost;

    public BannerLoadCallback(BannerAdCallback adLoadListener, AdServiceCallback2 host) {
        this.listener = adLoadListener;
        this.adapterHost = host;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            this.listener.onAdFailedWithError(adError.zza());
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    @Nullable
    public final Object onSuccess(Object obj) {
        MediationBannerAd mediationBannerAd = (MediationBannerAd) obj;
        // A null ad still reports a failure to the listener and returns null, so no event callback
        // is handed back.
        if (mediationBannerAd == null) {
            Logger3.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.listener.onAdFailed("Adapter returned null.");
            } catch (RemoteException e) {
                Logger3.error("", e);
            }
            return null;
        }
        try {
            View view = mediationBannerAd.getView();
            this.listener.onAdLoaded(ObjectWrapper.wrap(view));
        } catch (RemoteException e2) {
            Logger3.error("", e2);
        }
        return new MediationAdCallbackWrapper(this.adapterHost);
    }

    @Override
    public final void onFailure(String str) {
        // A plain message becomes an AdError with code 0 and domain "undefined" before taking the
        // AdError path.
        onFailure(new AdError(0, str, "undefined"));
    }
}
