/* Stand-in for Google Mobile Ads (play-services-ads, not served): the Ad Manager banner view. Only its class name is
   read (AdUtils2); it loads nothing, as the AdView stand-in. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class AdManagerAdView extends AdView {

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** The listener the view's app events would go to (AdManagerViewLoader sets the one the ad manager carries); no ad sends any. */
    public void setAppEventListener(AppEventListener listener) {
    }

    /**
     * Binds this view to a loaded ad manager (BoundTask kind 0). The stand-in loads no ad,
     * so there is no ad manager to bind to: false, as a load with no fill.
     */
    public boolean zzb(com.google.android.gms.ads.internal.client.zzbu manager) {
        return false;
    }
}
