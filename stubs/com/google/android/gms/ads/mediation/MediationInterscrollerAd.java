/* Stand-in for Google Mobile Ads' MediationInterscrollerAd (play-services-ads, not served): a mediated interscroller banner as InterscrollerAdWrapper reads it. */
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationInterscrollerAd {
    View getView();

    boolean shouldDelegateInterscrollerEffect();
}
