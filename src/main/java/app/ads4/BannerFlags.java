package app.ads4;

/**
 * Banner switches of the ad library read through FlagValue.resolve(), as MonitoringFlags' are. The
 * code gives no key or default for these, so each is keyed by its constant name and defaults to false.
 */
public final class BannerFlags {
    private BannerFlags() {
    }

    /** Whether a banner request whose ad size is flagged (zzq.zzk) fails with code 7 (BannerAdLoader.launch). */
    public static final FlagValue SIZE_CHECK = FlagValue.ofBoolean("SIZE_CHECK", false);
}
