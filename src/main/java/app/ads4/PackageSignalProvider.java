package app.ads4;

import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * The package signal provider PackageInfoSupplier builds: the background scheduler, the request's
 * parameters, the app's package info and the ad-state store. Nothing in the code asks it for a
 * signal, so it only keeps its inputs.
 */
public final class PackageSignalProvider {
    public final Scheduler scheduler;
    public final AdRequestParams params;
    public final PackageInfo packageInfo;
    public final zzj store;

    public PackageSignalProvider(Scheduler scheduler, AdRequestParams params, PackageInfo packageInfo, zzj store) {
        this.scheduler = scheduler;
        this.params = params;
        this.packageInfo = packageInfo;
        this.store = store;
    }
}
