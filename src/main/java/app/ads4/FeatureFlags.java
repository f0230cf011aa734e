package app.ads4;

/**
 * Feature switches of the ad library read through FlagValue.resolve(), as MonitoringFlags' are. The
 * code gives no key or default for these, so each is keyed by its constant name and defaults to false.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Whether an app-open load may run off the main thread (AppOpenAdLoader.launch). */
    public static final FlagValue BACKGROUND_LOADING = FlagValue.ofBoolean("BACKGROUND_LOADING", false);
}
