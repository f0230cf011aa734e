package app.ads4;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * The "contentUrlOptedOutSetting" entry of the publisher settings (AdRendererComponent, through
 * ProviderFactory5 kind 0): holds the ad-state store the setting applies to, as JsonProvider and
 * AdEventDispatcherHolder do for their entries.
 */
public final class UtilitiesWrapper {
    public final zzj store;

    public UtilitiesWrapper(zzj store) {
        this.store = store;
    }
}
