package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

/**
 * What an ad component's load failures are reported to (ClientAdapter.getAdapterOptions();
 * RewardedLoadCallback reports the error of a failed load).
 */
public interface AdapterOptions {
    void reportError(zze error);
}
