/* Stand-in for a Google Mobile Ads internal helper (play-services-ads, not served): the touch listener of an ad's
   container, which is told the request's session id, user agent, ad name and ad unit. The ad SDK's debug gestures are
   not rebuilt and nothing reads those values: a touch is seen and nothing more happens. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public class zzas {
    public zzas(Context context) {
    }

    /** A touch on the ad's container. */
    public void zzm(MotionEvent event) {
    }

    public void zzn(String adUnitId) {
    }

    public void zzo(String adName) {
    }

    public void zzp(String sessionId) {
    }

    public void zzq(String userAgent) {
    }
}
