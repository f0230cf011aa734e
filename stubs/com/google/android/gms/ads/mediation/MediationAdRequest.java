/* Stand-in for Google Mobile Ads' MediationAdRequest (play-services-ads, not served): the targeting of an ad request
   as a mediation adapter reads it; app.ads4.AdRequestConfig2 implements it. */
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
    @Deprecated
    Date getBirthday();

    @Deprecated
    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTesting();

    int taggedForChildDirectedTreatment();

    @Deprecated
    boolean isDesignedForFamilies();
}
