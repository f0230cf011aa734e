package app.ads4;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * The base of the network-state signal source (NetworkStateTracker): it keeps the collector's config
 * and the ad-state preferences store its subclass is built with.
 */
public class NetworkSignalBase {
    public final SignalCollectorConfig config;
    public final zzj preferences;

    public NetworkSignalBase(SignalCollectorConfig config, zzj preferences) {
        this.config = config;
        this.preferences = preferences;
    }
}
