/* Stand-in for Google Mobile Ads' MediationAdLoadCallback (play-services-ads, not served): what a mediation adapter reports when its load ends. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError adError);

    void onFailure(String error);
}
