/* Stand-in for Google Mobile Ads' internal native-ad policy validator util zzbx (play-services-ads, not served): the
   validator is a developer tool of the SDK that is not rebuilt, so zzh never allows its popup; zzb gives the plain
   window layout parameters a popup would be added with. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.WindowManager;

public final class zzbx {
    private zzbx() {
    }

    /** Whether the policy validator popup may be shown for these settings: never. */
    public static boolean zzh(Context context, Object settings) {
        return false;
    }

    public static WindowManager.LayoutParams zzb() {
        return new WindowManager.LayoutParams();
    }
}
