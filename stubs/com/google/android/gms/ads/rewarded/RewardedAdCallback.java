/* Stand-in for Google Mobile Ads (play-services-ads, not served): events of a shown rewarded ad (older API). */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
