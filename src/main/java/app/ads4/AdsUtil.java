/*
 * Holds the ad library's flags as static constants that other code reads by field name; each is
 * built once, when the class is first used. initialize, given any Context, records that context's
 * application context in the reader that zzba.zzc() returns. Class initialization runs before
 * initialize's body, so every flag object exists before the reader is touched. Booleans default to
 * false, numbers to zero and text flags to empty text, so a read with no delivered value gets
 * those defaults.
 */
package app.ads4;

/**
 * Flags of the ad library that its code reads under these names. The code gives neither their keys
 * nor their defaults, so each flag is keyed by its name and defaults to the neutral value of its type
 * (false, 0, empty text); every read goes through zzba, where no flag configuration is delivered.
 * Only flags whose type the reading code shows are here.
 */
public final class AdsUtil {
    /**
     * Private and empty, so the class is never instantiated and only its static members are used.
     */
    private AdsUtil() {
    }

    /**
     * Initializes the flag reader for this app (the "Flags.initialize()" FlagsHolder asks for): zzba
     * starts it with no configuration delivered, so only the application context is kept.
     */
    public static void initialize(android.content.Context context) {
        // The lock and the appContext field used below both belong to this one returned reader.
        FlagsHolder reader = com.google.android.gms.ads.internal.client.zzba.zzc();
        // Locking on the reader's own lock makes the check and the set one step, so two threads
        // calling initialize at once cannot both see null and both write.
        synchronized (reader.lock) {
            // Only the first call stores a context. If initialize runs with one activity and then
            // with another, appContext keeps the application context taken from the first.
            if (reader.appContext == null) {
                // Storing the application context rather than the passed one means a passed
                // Activity is not held by the reader. A null context throws here, inside the lock.
                reader.appContext = context.getApplicationContext();
            }
        }
    }

    /**
     * Every BooleanFlag here is built with the same leading 1, then its name as key and false as
     * default, so reading one returns false unless a value is delivered.
     */
    public static final BooleanFlag ADAPTER_SDK_VERSION_FLAG = new BooleanFlag(1, "ADAPTER_SDK_VERSION_FLAG", false);
    /**
     * Integer flags default to 0, so code that reads one gets 0 unless a value is delivered.
     */
    public static final IntegerFlag AD_LAYOUT_FLAG = new IntegerFlag("AD_LAYOUT_FLAG", 0);
    public static final IntegerFlag AD_MARGIN_FLAG = new IntegerFlag("AD_MARGIN_FLAG", 0);
    public static final BooleanFlag ALTERNATE_ERROR_TYPE = new BooleanFlag(1, "ALTERNATE_ERROR_TYPE", false);
    public static final BooleanFlag APP_OPEN_BACKGROUND_LOAD = new BooleanFlag(1, "APP_OPEN_BACKGROUND_LOAD", false);
    public static final IntegerFlag APP_OPEN_BACKGROUND_MIN_VERSION = new IntegerFlag("APP_OPEN_BACKGROUND_MIN_VERSION", 0);
    public static final BooleanFlag ASYNC_CLEARCUT_LOGGING = new BooleanFlag(1, "ASYNC_CLEARCUT_LOGGING", false);
    public static final BooleanFlag CHECK_ADAPTER_INIT = new BooleanFlag(1, "CHECK_ADAPTER_INIT", false);
    public static final BooleanFlag CONNECTIVITY_MONITOR_ENABLED = new BooleanFlag(1, "CONNECTIVITY_MONITOR_ENABLED", false);
    public static final BooleanFlag COPY_STATE = new BooleanFlag(1, "COPY_STATE", false);
    public static final BooleanFlag FIRST_FLAG = new BooleanFlag(1, "FIRST_FLAG", false);
    public static final BooleanFlag GCACHE_CHECK_FALLBACK = new BooleanFlag(1, "GCACHE_CHECK_FALLBACK", false);
    public static final BooleanFlag GCACHE_CHECK_SKIP = new BooleanFlag(1, "GCACHE_CHECK_SKIP", false);
    public static final BooleanFlag GCACHE_ENABLED = new BooleanFlag(1, "GCACHE_ENABLED", false);
    /**
     * Both GCACHE long values default to 0L, as does the read-only one above.
     */
    public static final LongFlagValue GCACHE_READ_ONLY_TIMEOUT_MS = new LongFlagValue("GCACHE_READ_ONLY_TIMEOUT_MS", 0L);
    public static final LongFlagValue GCACHE_TIMEOUT_MS = new LongFlagValue("GCACHE_TIMEOUT_MS", 0L);
    public static final BooleanFlag GCACHE_USE_CONNECTION = new BooleanFlag(1, "GCACHE_USE_CONNECTION", false);
    public static final BooleanFlag ID_PROVIDER_ENABLED = new BooleanFlag(1, "ID_PROVIDER_ENABLED", false);
    public static final BooleanFlag INTERSTITIAL_FLAG = new BooleanFlag(1, "INTERSTITIAL_FLAG", false);
    public static final BooleanFlag LOADER_FLAG = new BooleanFlag(1, "LOADER_FLAG", false);
    /**
     * LOAD_TIMEOUT_MS and MAX_ATTEMPTS both read as 0 by default. Code that takes either as a
     * limit sees a limit of zero.
     */
    public static final IntegerFlag LOAD_TIMEOUT_MS = new IntegerFlag("LOAD_TIMEOUT_MS", 0);
    public static final IntegerFlag MAX_ATTEMPTS = new IntegerFlag("MAX_ATTEMPTS", 0);
    public static final BooleanFlag MEDIA_METADATA_ENABLED = new BooleanFlag(1, "MEDIA_METADATA_ENABLED", false);
    public static final StringFlag PATTERN_FLAG = new StringFlag("PATTERN_FLAG", "");
    public static final BooleanFlag PCAM_ENABLED = new BooleanFlag(1, "PCAM_ENABLED", false);
    public static final BooleanFlag PCAM_MODULE_ENABLED = new BooleanFlag(1, "PCAM_MODULE_ENABLED", false);
    public static final BooleanFlag REQUEST_ID_FLAG = new BooleanFlag(1, "REQUEST_ID_FLAG", false);
    public static final BooleanFlag SECOND_FLAG = new BooleanFlag(1, "SECOND_FLAG", false);
    public static final BooleanFlag SHAKE_ENABLED = new BooleanFlag(1, "SHAKE_ENABLED", false);
    public static final IntegerFlag SHAKE_RESET_WINDOW = new IntegerFlag("SHAKE_RESET_WINDOW", 0);
    /**
     * The only FloatFlag here, with a default of 0f. The SHAKE_ flags around it default to false
     * and 0.
     */
    public static final FloatFlag SHAKE_THRESHOLD = new FloatFlag("SHAKE_THRESHOLD", 0f);
    public static final IntegerFlag SHAKE_TRIGGER_COUNT = new IntegerFlag("SHAKE_TRIGGER_COUNT", 0);
    public static final IntegerFlag SHAKE_WINDOW = new IntegerFlag("SHAKE_WINDOW", 0);
    public static final BooleanFlag SIGNALS_ENABLED = new BooleanFlag(1, "SIGNALS_ENABLED", false);
    public static final BooleanFlag SINGLE_LISTENER_SET = new BooleanFlag(1, "SINGLE_LISTENER_SET", false);
    public static final IntegerFlag STREAM_TIMEOUT_FLAG = new IntegerFlag("STREAM_TIMEOUT_FLAG", 0);
    public static final BooleanFlag SUPPORTS_INITIALIZATION_FLAG = new BooleanFlag(1, "SUPPORTS_INITIALIZATION_FLAG", false);
    public static final BooleanFlag TEST_REQUEST_SETTING = new BooleanFlag(1, "TEST_REQUEST_SETTING", false);
    public static final BooleanFlag TIMING_TRACKER_ENABLED = new BooleanFlag(1, "TIMING_TRACKER_ENABLED", false);
    public static final BooleanFlag VIEW_METRIC_VALUE3_ENABLED = new BooleanFlag(1, "VIEW_METRIC_VALUE3_ENABLED", false);
    public static final BooleanFlag VIEW_METRIC_VALUE4_ENABLED = new BooleanFlag(1, "VIEW_METRIC_VALUE4_ENABLED", false);
    public static final StringFlag adapterListFlag = new StringFlag("adapterListFlag", "");
    public static final BooleanFlag adsFlag = new BooleanFlag(1, "adsFlag", false);
    public static final BooleanFlag bannerRequestFlag = new BooleanFlag(1, "bannerRequestFlag", false);
    public static final BooleanFlag delayedSignalSkip = new BooleanFlag(1, "delayedSignalSkip", false);
    public static final BooleanFlag enableExportReceiverOnPost = new BooleanFlag(1, "enableExportReceiverOnPost", false);
    public static final BooleanFlag enabledFlag = new BooleanFlag(1, "enabledFlag", false);
    public static final BooleanFlag flag = new BooleanFlag(1, "flag", false);
    public static final StringFlag idTagFlag = new StringFlag("idTagFlag", "");
    public static final IntegerFlag integerFlag = new IntegerFlag("integerFlag", 0);
    public static final StringFlag keysFlag = new StringFlag("keysFlag", "");
    /**
     * The one long flag among the lower-case names, with a default of 0L.
     */
    public static final LongFlagValue minIntervalFlag = new LongFlagValue("minIntervalFlag", 0L);
    public static final IntegerFlag minSdkFlag = new IntegerFlag("minSdkFlag", 0);
    public static final BooleanFlag networkFlag = new BooleanFlag(1, "networkFlag", false);
    public static final BooleanFlag reducedBannerListeners = new BooleanFlag(1, "reducedBannerListeners", false);
    public static final BooleanFlag shouldStartOnShow = new BooleanFlag(1, "shouldStartOnShow", false);
    /**
     * timeoutMillisFlag and httpTimeout have separate keys and each defaults to 0, so setting one
     * does not change the other.
     */
    public static final IntegerFlag timeoutMillisFlag = new IntegerFlag("timeoutMillisFlag", 0);
    // Default 0: no connect or read timeout (the code gives none), as HttpURLConnection takes 0.
    public static final IntegerFlag httpTimeout = new IntegerFlag("httpTimeout", 0);
    public static final BooleanFlag useAdConfigFlag = new BooleanFlag(1, "useAdConfigFlag", false);
    /**
     * HARDWARE_ACCEL_BANNER and HARDWARE_ACCEL_NATIVE are separate boolean flags with their own
     * keys, and both default to false.
     */
    public static final BooleanFlag HARDWARE_ACCEL_BANNER = new BooleanFlag(1, "HARDWARE_ACCEL_BANNER", false);
    /** Whether the ad's reported policy violations are kept (PolicyViolationListener). */
    public static final BooleanFlag POLICY_VIOLATIONS_ENABLED = new BooleanFlag(1, "POLICY_VIOLATIONS_ENABLED", false);
    public static final BooleanFlag HARDWARE_ACCEL_NATIVE = new BooleanFlag(1, "HARDWARE_ACCEL_NATIVE", false);
    /**
     * A boolean that defaults to false, independent of the value of timeoutMillisFlag.
     */
    public static final BooleanFlag useTimeoutFlag = new BooleanFlag(1, "useTimeoutFlag", false);
    // CachePreloader's progress interval and timeout: the code gives no key, so the name is the key, with the plain default.
    public static final LongFlagValue precacheProgressInterval = new LongFlagValue("precacheProgressInterval", 0L);
    /**
     * Paired with precacheProgressInterval; both read 0L when no value is delivered.
     */
    public static final LongFlagValue precacheTimeout = new LongFlagValue("precacheTimeout", 0L);
}
