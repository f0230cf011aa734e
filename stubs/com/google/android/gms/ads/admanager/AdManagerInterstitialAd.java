/* Stand-in for Google Mobile Ads (play-services-ads, not served): the Ad Manager interstitial. Only its class name is
   read (AdUtils2). */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
