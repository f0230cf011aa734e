package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The callback an app-open load ends in (AppOpenLoadCallbackWrapper): told the load failed with an
 * error, loaded an ad, or changed status.
 */
public abstract class AdLoaderBase {
    public abstract void onAdFailedToLoad(zze error);

    public abstract void onAdLoaded(AdLoadResult result);

    public abstract void onStatusChanged(int statusCode);
}
