package app.ads4;

/**
 * Flags of the ad library that its code reads under these names. The code gives neither their keys
 * nor their defaults, so each flag is keyed by its name and defaults to the neutral value of its type
 * (false, 0, empty text); every read goes through zzba, where no flag configuration is delivered.
 * Only flags whose type the reading code shows are here.
 */
public final class Flags2 {
    private Flags2() {
    }

    public static final StringFlag ADS_CLIENT = new StringFlag("ADS_CLIENT", "");
    public static final BooleanFlag AD_ID_SIGNAL_ENABLED = new BooleanFlag(1, "AD_ID_SIGNAL_ENABLED", false);
    public static final LongFlagValue AD_ID_SIGNAL_TIMEOUT_MS = new LongFlagValue("AD_ID_SIGNAL_TIMEOUT_MS", 0L);
    public static final BooleanFlag APP_SET_ID_CHECKED_FETCH = new BooleanFlag(1, "APP_SET_ID_CHECKED_FETCH", false);
    public static final BooleanFlag APP_SET_ID_PREFETCH = new BooleanFlag(1, "APP_SET_ID_PREFETCH", false);
    public static final BooleanFlag APP_SET_ID_SIGNAL_DISABLED = new BooleanFlag(1, "APP_SET_ID_SIGNAL_DISABLED", false);
    public static final BooleanFlag APP_SET_ID_SIGNAL_ENABLED = new BooleanFlag(1, "APP_SET_ID_SIGNAL_ENABLED", false);
    public static final BooleanFlag APP_SET_ID_TIMEOUT_ENABLED = new BooleanFlag(1, "APP_SET_ID_TIMEOUT_ENABLED", false);
    public static final LongFlagValue APP_SET_ID_TIMEOUT_MS = new LongFlagValue("APP_SET_ID_TIMEOUT_MS", 0L);
    public static final BooleanFlag ASYNC_SCRIPT_TASK_ENABLED = new BooleanFlag(1, "ASYNC_SCRIPT_TASK_ENABLED", false);
    public static final BooleanFlag ASYNC_WEBVIEW_DESTROY = new BooleanFlag(1, "ASYNC_WEBVIEW_DESTROY", false);
    public static final BooleanFlag VIEW_HIERARCHY_ENABLED = new BooleanFlag(1, "VIEW_HIERARCHY_ENABLED", false);
    public static final BooleanFlag MEDIA_CONTENT = new BooleanFlag(1, "MEDIA_CONTENT", false);
    public static final BooleanFlag LOG_SIGNALS = new BooleanFlag(1, "LOG_SIGNALS", false);
    public static final BooleanFlag BATTERY_ENABLED = new BooleanFlag(1, "BATTERY_ENABLED", false);
    public static final BooleanFlag BLOCK_BACKGROUND_SHOW = new BooleanFlag(1, "BLOCK_BACKGROUND_SHOW", false);
    public static final BooleanFlag CACHE_CONNECT_ON_BACKGROUND = new BooleanFlag(1, "CACHE_CONNECT_ON_BACKGROUND", false);
    public static final BooleanFlag CACHE_CONNECT_ON_INIT = new BooleanFlag(1, "CACHE_CONNECT_ON_INIT", false);
    public static final BooleanFlag CHUNKED_ENCODING = new BooleanFlag(1, "CHUNKED_ENCODING", false);
    public static final BooleanFlag CLIENT_ENABLED_NON_PAID = new BooleanFlag(1, "CLIENT_ENABLED_NON_PAID", false);
    public static final BooleanFlag CLIENT_ENABLED_PAID = new BooleanFlag(1, "CLIENT_ENABLED_PAID", false);
    public static final LongFlagValue CLIENT_TIMEOUT = new LongFlagValue("CLIENT_TIMEOUT", 0L);
    public static final BooleanFlag FALLBACK_ENABLED = new BooleanFlag(1, "FALLBACK_ENABLED", false);
    public static final IntegerFlag FLICK_COUNT = new IntegerFlag("FLICK_COUNT", 0);
    public static final BooleanFlag FLICK_ENABLED = new BooleanFlag(1, "FLICK_ENABLED", false);
    public static final FloatFlag FLICK_THRESHOLD = new FloatFlag("FLICK_THRESHOLD", 0f);
    public static final IntegerFlag FLICK_WINDOW_MS = new IntegerFlag("FLICK_WINDOW_MS", 0);
    public static final BooleanFlag INCLUDE_ERROR_CODE = new BooleanFlag(1, "INCLUDE_ERROR_CODE", false);
    public static final BooleanFlag LOCK_QUALITY_SIGNALS = new BooleanFlag(1, "LOCK_QUALITY_SIGNALS", false);
    public static final IntegerFlag MAX_REWARDED_AD_REQUESTS = new IntegerFlag("MAX_REWARDED_AD_REQUESTS", 0);
    public static final BooleanFlag PAID_CLIENT_ENABLED_NON_PAID = new BooleanFlag(1, "PAID_CLIENT_ENABLED_NON_PAID", false);
    public static final BooleanFlag PAID_CLIENT_ENABLED_PAID = new BooleanFlag(1, "PAID_CLIENT_ENABLED_PAID", false);
    public static final LongFlagValue PAID_CLIENT_TIMEOUT = new LongFlagValue("PAID_CLIENT_TIMEOUT", 0L);
    public static final BooleanFlag PAID_SIGNAL_ENABLED = new BooleanFlag(1, "PAID_SIGNAL_ENABLED", false);
    public static final BooleanFlag PASS_THROUGH_QUALITY_SIGNALS = new BooleanFlag(1, "PASS_THROUGH_QUALITY_SIGNALS", false);
    public static final BooleanFlag PROPAGATE_REQUEST_FLAG = new BooleanFlag(1, "PROPAGATE_REQUEST_FLAG", false);
    public static final BooleanFlag REDUCED_LISTENER_SETUP = new BooleanFlag(1, "REDUCED_LISTENER_SETUP", false);
    public static final BooleanFlag REPORT_BACKGROUND_SHOW = new BooleanFlag(1, "REPORT_BACKGROUND_SHOW", false);
    public static final BooleanFlag REPORT_LOAD_EVENTS = new BooleanFlag(1, "REPORT_LOAD_EVENTS", false);
    public static final BooleanFlag REQUEST_FLAG = new BooleanFlag(1, "REQUEST_FLAG", false);
    public static final BooleanFlag REQUEST_HANDLER_ENABLED = new BooleanFlag(1, "REQUEST_HANDLER_ENABLED", false);
    public static final BooleanFlag REQUEST_LOADER_ENABLED = new BooleanFlag(1, "REQUEST_LOADER_ENABLED", false);
    public static final BooleanFlag REQUIRE_VALID_AD_UNIT = new BooleanFlag(1, "REQUIRE_VALID_AD_UNIT", false);
    public static final BooleanFlag SECOND_ENABLED = new BooleanFlag(1, "SECOND_ENABLED", false);
    public static final LongFlagValue SESSION_TIMEOUT = new LongFlagValue("SESSION_TIMEOUT", 0L);
    public static final BooleanFlag SIGNALS_ENABLED = new BooleanFlag(1, "SIGNALS_ENABLED", false);
    public static final BooleanFlag SIGNAL_SUPPORT_FLAG = new BooleanFlag(1, "SIGNAL_SUPPORT_FLAG", false);
    public static final LongFlagValue SIGNAL_TIMEOUT = new LongFlagValue("SIGNAL_TIMEOUT", 0L);
    public static final BooleanFlag SIGNAL_TIMEOUT_DISABLED = new BooleanFlag(1, "SIGNAL_TIMEOUT_DISABLED", false);
    public static final LongFlagValue SIGNAL_TIMEOUT_MS = new LongFlagValue("SIGNAL_TIMEOUT_MS", 0L);
    public static final BooleanFlag SIGNAL_VERSION_FLAG = new BooleanFlag(1, "SIGNAL_VERSION_FLAG", false);
    public static final BooleanFlag TIMEOUT_ENABLED = new BooleanFlag(1, "TIMEOUT_ENABLED", false);
    public static final IntegerFlag TIMEOUT_SECONDS = new IntegerFlag("TIMEOUT_SECONDS", 0);
    public static final BooleanFlag USE_GATED_EXECUTOR = new BooleanFlag(1, "USE_GATED_EXECUTOR", false);
    public static final BooleanFlag USE_SESSION_CONFIG = new BooleanFlag(1, "USE_SESSION_CONFIG", false);
    public static final BooleanFlag VIDEO_METADATA_EVENTS = new BooleanFlag(1, "VIDEO_METADATA_EVENTS", false);
    public static final BooleanFlag adFormatFlag = new BooleanFlag(1, "adFormatFlag", false);
    public static final StringFlag adUnitIdPattern = new StringFlag("adUnitIdPattern", "");
    public static final BooleanFlag adsEnabledFlag = new BooleanFlag(1, "adsEnabledFlag", false);
    public static final StringFlag aeidFlag = new StringFlag("aeidFlag", "");
    public static final IntegerFlag appOpenCount = new IntegerFlag("appOpenCount", 0);
    public static final BooleanFlag appendAeidFlag = new BooleanFlag(1, "appendAeidFlag", false);
    public static final IntegerFlag batchFlushDelayMs = new IntegerFlag("batchFlushDelayMs", 0);
    public static final BooleanFlag clearcutFlag = new BooleanFlag(1, "clearcutFlag", false);
    public static final LongFlagValue connectTimeout = new LongFlagValue("connectTimeout", 0L);
    public static final StringFlag cookieFlag = new StringFlag("cookieFlag", "");
    public static final BooleanFlag enableSigMirror = new BooleanFlag(1, "enableSigMirror", false);
    public static final BooleanFlag enabledFlag = new BooleanFlag(1, "enabledFlag", false);
    public static final BooleanFlag fillWidthFlag = new BooleanFlag(1, "fillWidthFlag", false);
    public static final BooleanFlag flag = new BooleanFlag(1, "flag", false);
    public static final BooleanFlag forwardAdListenerEvents = new BooleanFlag(1, "forwardAdListenerEvents", false);
    public static final BooleanFlag inSampleSizeEnabled = new BooleanFlag(1, "inSampleSizeEnabled", false);
    public static final IntegerFlag inSampleSizeTarget = new IntegerFlag("inSampleSizeTarget", 0);
    public static final IntegerFlag queueSize = new IntegerFlag("queueSize", 0);
    public static final StringFlag requestPatternRegex = new StringFlag("requestPatternRegex", "");
    public static final LongFlagValue requestTimeout = new LongFlagValue("requestTimeout", 0L);
    public static final BooleanFlag requireConfigFlag = new BooleanFlag(1, "requireConfigFlag", false);
    public static final BooleanFlag schedulerFlag = new BooleanFlag(1, "schedulerFlag", false);
    public static final BooleanFlag signalCheckFlag = new BooleanFlag(1, "signalCheckFlag", false);
    public static final BooleanFlag signalReporting = new BooleanFlag(1, "signalReporting", false);
    public static final BooleanFlag skipDeepLinkValidation = new BooleanFlag(1, "skipDeepLinkValidation", false);
    public static final LongFlagValue timeoutFlag = new LongFlagValue("timeoutFlag", 0L);
    public static final BooleanFlag usePrimaryConfig = new BooleanFlag(1, "usePrimaryConfig", false);
    public static final BooleanFlag TRACK_CURRENT_RESPONSE = new BooleanFlag(1, "TRACK_CURRENT_RESPONSE", false);
    public static final StringFlag transientFlag = new StringFlag("transientFlag", "");
    public static final StringFlag protectedFlag = new StringFlag("protectedFlag", "");
    public static final StringFlag defaultFlag = new StringFlag("defaultFlag", "");
    public static final StringFlag clientSetting = new StringFlag("clientSetting", "");

    /**
     * Readies the flag store before flags are read for this context (ViewHierarchyCollector calls
     * it first). The store, zzba, is set up when it loads and has no configuration delivered, so
     * this only makes sure it is loaded.
     */
    public static void ensureContext(android.content.Context context) {
        com.google.android.gms.ads.internal.client.zzba.zzc();
    }
}
