/* Stand-in for Google Mobile Ads (play-services-ads, not served): the ad formats query info is asked for. */
package com.google.android.gms.ads;

public enum AdFormat { INTERSTITIAL, REWARDED, BANNER, NATIVE, REWARDED_INTERSTITIAL, APP_OPEN_AD }
