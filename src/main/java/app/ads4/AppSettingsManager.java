package app.ads4;

/** Holds the app's current ad settings (zzt.zzo().getAdConfig()). */
public final class AppSettingsManager {
    private final AdConfigSnapshot current = new AdConfigSnapshot();

    /** The current settings. */
    public AdConfigSnapshot zzh() {
        return this.current;
    }
}
