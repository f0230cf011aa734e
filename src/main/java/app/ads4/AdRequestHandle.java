package app.ads4;

/** What an ad web view is given to pause (zzbn) and resume (zzbo) the refresh of the ad manager that made it. */
public interface AdRequestHandle extends com.google.android.gms.ads.internal.zzl {
}
