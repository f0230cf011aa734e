/* Stand-in for Google Mobile Ads' AppEventListener (play-services-ads, not served): told each app event's name and
   data (AppEventWrapper forwards to it; AdManagerAdView is handed one). */
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
