// Stand-in for Google Mobile Ads' internal value holder (com.google.android.gms.ads.internal.util.zzca;
// play-services-ads, not served):
// only what the app's code calls: zzb stores a value.
package com.google.android.gms.ads.internal.util;

public final class zzca {
    private Object value;

    public synchronized void zzb(Object value) {
        this.value = value;
    }
}
