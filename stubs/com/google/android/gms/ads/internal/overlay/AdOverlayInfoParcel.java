/* Stand-in for Google Mobile Ads' ad overlay info parcel (play-services-ads, not served): what the overlay
   launchers (AdOverlayLauncher, RewardOverlayOpener) open the ad's overlay with. The overlay is not rebuilt and
   nothing reads the values, so none is kept. */
package com.google.android.gms.ads.internal.overlay;

import app.ads4.AdConfig2;
import app.ads4.AdWebView;
import app.ads4.OverlayData;
import app.ads4.ScheduledAdTimeout;
import com.google.android.gms.ads.internal.zzj;

public final class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object clickListener, OverlayData overlayData, Object overlayListener, AdWebView webView,
            int orientation, AdConfig2 config, String content, zzj settings, String primaryValue, String secondaryValue,
            String tag, ScheduledAdTimeout timeout) {
    }
}
