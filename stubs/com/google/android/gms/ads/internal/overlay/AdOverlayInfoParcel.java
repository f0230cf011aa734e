/* Stand-in for Google Mobile Ads' ad overlay info parcel (play-services-ads, not served): what the overlay
   launchers (AdOverlayLauncher, RewardOverlayOpener) open the ad's overlay with, kept as given. */
package com.google.android.gms.ads.internal.overlay;

import app.ads4.AdConfig2;
import app.ads4.AdWebView;
import app.ads4.OverlayData;
import app.ads4.ScheduledAdTimeout;
import com.google.android.gms.ads.internal.zzj;

/**
 * Holds the twelve values its one constructor is given, unchanged, in final public fields that the
 * overlay launchers read back; the class does nothing else with them.
 */
public final class AdOverlayInfoParcel {
    public final Object clickListener;
    public final OverlayData overlayData;
    public final Object overlayListener;
    public final AdWebView webView;
    public final int orientation;
    public final AdConfig2 config;
    public final String content;
    public final zzj settings;
    public final String primaryValue;
    public final String secondaryValue;
    public final String tag;
    public final ScheduledAdTimeout timeout;

    public AdOverlayInfoParcel(Object clickListener, OverlayData overlayData, Object overlayListener, AdWebView webView,
            int orientation, AdConfig2 config, String content, zzj settings, String primaryValue, String secondaryValue,
            String tag, ScheduledAdTimeout timeout) {
        this.clickListener = clickListener;
        this.overlayData = overlayData;
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.orientation = orientation;
        this.config = config;
        this.content = content;
        this.settings = settings;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tag = tag;
        this.timeout = timeout;
    }
}
