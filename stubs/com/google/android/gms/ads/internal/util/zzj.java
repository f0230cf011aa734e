/* Stand-in for Google Mobile Ads' internal ad-state store zzj (play-services-ads, not served): keeps the values of zzg in memory for the run. */
package com.google.android.gms.ads.internal.util;

public class zzj implements zzg {
    private long lastTimeMillis;
    private long value = -1;
    private boolean appSettingsStored;
    private String appSettings = "";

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

    /** Whether app settings are stored (CallbackRunnable2 kind 1 checks them against the app). */
    public synchronized boolean zzO() {
        return appSettingsStored;
    }

    /** The stored app settings; "" when none. */
    public synchronized String zzl() {
        return appSettings;
    }

    @Override
    public synchronized String zzh() {
        return appSettings;
    }

    public synchronized void zzB(boolean stored) {
        appSettingsStored = stored;
    }

    public synchronized void zzA(String settings) {
        appSettings = settings;
    }

    /** Stored request-dedup flags RequestQueue and SignalCallable2 read; nothing in the app sets them, so they stay off. */
    private boolean zzM;
    private boolean zzN;

    public synchronized boolean zzM() {
        return zzM;
    }

    public synchronized boolean zzN() {
        return zzN;
    }

    /** Whether the signal service API may be used (SignalCallable2 hands it to its clients); nothing in the app sets it, so it stays off. */
    private boolean zzP;
    /** The last page-content fingerprint and vertical hash SignalCallable2 saved (zzw/zzy) and reads back (zzj/zzk). */
    private String fingerprint;
    private String verticalHash;
    /** The page-content fetch task; nothing in the app starts one, so there is none. */
    private app.ads4.ContentFetchTask contentFetchTask;

    public synchronized boolean zzP() {
        return zzP;
    }

    public synchronized app.ads4.ContentFetchTask zzg() {
        return contentFetchTask;
    }

    public synchronized void zzw(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public synchronized String zzj() {
        return fingerprint;
    }

    public synchronized void zzy(String verticalHash) {
        this.verticalHash = verticalHash;
    }

    public synchronized String zzk() {
        return verticalHash;
    }
}
