/*
 * Immutable holder that pairs a zzf configuration with an ad unit id and an optional session id,
 * for code that expects a SessionConfigBase.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzf;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdSessionConfig extends SessionConfigBase {
    public final zzf config;
    /**
     * The only field that may be null; the class-level annotation treats every other constructor
     * parameter as non-null.
     */
    @Nullable
    public final String sessionId;
    public final String adUnitId;

    public AdSessionConfig(zzf config, @Nullable String sessionId, String adUnitId) {
        this.config = config;
        this.sessionId = sessionId;
        this.adUnitId = adUnitId;
    }
}
