/*
 * Carries one zzq value, stored as adSize, in a SignalUtil subtype with no behavior of its own.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzq;

public final class ClientOptionsHolder extends SignalUtil {
    public final zzq adSize;

    public ClientOptionsHolder(final zzq adSize) {
        this.adSize = adSize;
    }
}
