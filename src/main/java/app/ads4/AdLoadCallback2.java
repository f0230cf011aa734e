/*
 * Callback contract for ad loads, reporting a failure with an error, a success with a state, or a
 * close.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback2 {
    void onAdFailed(zze error);

    void onAdLoaded(WrappedException3 state);

    void onAdClosed();
}
