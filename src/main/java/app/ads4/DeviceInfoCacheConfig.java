/*
 * Holds the long flag for device info cache expiry, defaulting to 300000 ms.
 */
package app.ads4;

public final class DeviceInfoCacheConfig {
  public static final FlagValue DEVICE_INFO_CACHE_EXPIRY =
      FlagValue.ofLong(
          /* defaultValue= */ 300000L, "gads:device_info_caching_expiry_ms:expiry");
}
