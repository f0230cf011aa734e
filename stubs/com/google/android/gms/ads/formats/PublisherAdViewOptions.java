/* Stand-in for Google Mobile Ads' PublisherAdViewOptions (play-services-ads, not served): the publisher's banner view
   options handed to the ad loader builder: whether impressions are recorded manually, the app event listener and the
   listener asked whether banner rendering should wait. */
package com.google.android.gms.ads.formats;

import app.ads4.AdRequestConfig;
import com.google.android.gms.ads.internal.client.zzcb;

public final class PublisherAdViewOptions {
    private final boolean manualImpressionsEnabled;
    private final zzcb appEventListener;
    private final AdRequestConfig delayListener;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, zzcb appEventListener, AdRequestConfig delayListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListener = appEventListener;
        this.delayListener = delayListener;
    }

    /** The app event listener. */
    public zzcb zza() {
        return appEventListener;
    }

    /** The listener asked whether banner rendering should wait. */
    public AdRequestConfig zzb() {
        return delayListener;
    }

    /** Whether impressions are recorded manually. */
    public boolean zzc() {
        return manualImpressionsEnabled;
    }
}
