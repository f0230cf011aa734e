package app.ads4;

import androidx.annotation.Nullable;

/**
 * What StateRegistry keeps for one adapter: its key, its adapter and SDK versions (null when the
 * adapter could not give them) and whether it is supported (initialized).
 */
public final class SignalRecord {
    public final String key;
    @Nullable
    public final AdapterVersion adapterVersion;
    @Nullable
    public final AdapterVersion sdkVersion;
    public final boolean supported;

    public SignalRecord(String key, @Nullable AdapterVersion adapterVersion, @Nullable AdapterVersion sdkVersion,
            boolean supported) {
        this.key = key;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
        this.supported = supported;
    }
}
