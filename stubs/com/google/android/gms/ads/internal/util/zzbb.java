/* Stand-in for Google Mobile Ads' internal value transform (play-services-ads, not served): maps one value to another. */
package com.google.android.gms.ads.internal.util;

public interface zzbb {
    Object zza(Object value);
}
