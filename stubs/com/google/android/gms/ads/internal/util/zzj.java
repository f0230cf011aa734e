/* Stand-in for Google Mobile Ads' internal ad-state store zzj (play-services-ads, not served): keeps the values of zzg in memory for the run. */
package com.google.android.gms.ads.internal.util;

public class zzj implements zzg {
    private long lastTimeMillis;
    private long value = -1;

    @Override
    public synchronized long zzd() {
        return lastTimeMillis;
    }

    @Override
    public synchronized long zzc() {
        return value;
    }

    @Override
    public synchronized void zzt(long timeMillis) {
        lastTimeMillis = timeMillis;
    }

    @Override
    public synchronized void zzJ(long value) {
        this.value = value;
    }
}
