/*
 * Holds four boolean flags, each built by FlagValue.ofBoolean from a string key and a default;
 * only the adaptive banner flag defaults to true, the other three to false.
 */
package app.ads4;

public final class AdConfigFlags2 {
    public static final FlagValue ADAPTER_INITIALIZATION_RED_BUTTON = FlagValue.ofBoolean("gads:adapter_initialization:red_button", false);
    public static final FlagValue ADS_SERVICE_FORCE_STOP_RED_BUTTON = FlagValue.ofBoolean("gads:ads_service_force_stop:red_button", false);
    public static final FlagValue ADAPTIVE_BANNER_FAIL_INVALID_SIZE = FlagValue.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final FlagValue SIGNAL_ADAPTERS_RED_BUTTON = FlagValue.ofBoolean("gads:signal_adapters:red_button", false);
}
