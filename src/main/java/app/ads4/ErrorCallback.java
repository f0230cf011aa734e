/*
 * Declares a callback taking one config value, whose parameters are non-null by default.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzs;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ErrorCallback {
    void onError(zzs config);
}
