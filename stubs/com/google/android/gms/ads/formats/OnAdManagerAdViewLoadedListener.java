/* Stand-in for Google Mobile Ads' OnAdManagerAdViewLoadedListener (play-services-ads, not served): the app's listener
   told when an Ad Manager banner view has loaded (AdManagerViewLoader, BoundTask kind 0). */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface OnAdManagerAdViewLoadedListener {
    void onAdManagerAdViewLoaded(AdManagerAdView adManagerAdView);
}
