/* Stand-in for Google Mobile Ads' AdManagerAdViewOptions (play-services-ads, not served): the Ad Manager banner view
   options handed to the ad loader builder: whether impressions are recorded manually and the listener asked whether
   banner rendering should wait. */
package com.google.android.gms.ads.formats;

import app.ads4.AdRequestConfig;

public final class AdManagerAdViewOptions {
    private final boolean manualImpressionsEnabled;
    private final AdRequestConfig delayListener;

    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, AdRequestConfig delayListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.delayListener = delayListener;
    }

    public boolean getManualImpressionsEnabled() {
        return manualImpressionsEnabled;
    }

    /** The listener asked whether banner rendering should wait. */
    public AdRequestConfig zza() {
        return delayListener;
    }
}
