/* Stand-in for Google Mobile Ads' UnifiedNativeAdMapper (play-services-ads, not served): the native ad a mediation
   adapter maps its network's ad into; MediationLoadCallbackAdapter only receives and stores it. */
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
