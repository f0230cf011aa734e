/* Stand-in for Google Mobile Ads' MediationRewardedAd (play-services-ads, not served): the rewarded ad a mediation adapter hands to its load callback; the app's code only stores it, so no member is declared. */
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAd {
}
