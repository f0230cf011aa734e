/* Stand-in for a Google Mobile Ads internal helper (play-services-ads, not served): the touch listener of an ad's
   container, which holds the request's session id, user agent, ad name and ad unit. The ad SDK's debug gestures are
   not rebuilt: a touch is seen and nothing more happens. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public class zzas {
    public final Context context;
    public String sessionId;
    public String userAgent;
    public String adName;
    public String adUnitId;

    public zzas(Context context) {
        this.context = context;
    }

    /** A touch on the ad's container. */
    public void zzm(MotionEvent event) {
    }

    public void zzn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zzo(String adName) {
        this.adName = adName;
    }

    public void zzp(String sessionId) {
        this.sessionId = sessionId;
    }

    public void zzq(String userAgent) {
        this.userAgent = userAgent;
    }
}
