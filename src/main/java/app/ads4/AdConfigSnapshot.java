package app.ads4;

import java.util.HashMap;

/**
 * The app's ad settings as the ad server sends them: whether the format is enabled and the
 * mediation adapter groups by name. No settings are fetched here, so a snapshot stays empty.
 */
public final class AdConfigSnapshot {
    public boolean enabled;
    public final HashMap adapterGroups = new HashMap();
}
