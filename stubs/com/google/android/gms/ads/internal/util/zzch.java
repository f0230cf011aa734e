/* Stand-in for Google Mobile Ads' internal per-key value reader zzch (play-services-ads, not served): FlagMapCallable
 * asks it for the value of each key a flag lists; this stand-in knows no values, so every key reads null. */
package com.google.android.gms.ads.internal.util;

public final class zzch {
    private zzch() {
    }

    public static String zza(String key) {
        return null;
    }
}
