package app.ads4;

/**
 * ofBoolean takes the key first, while ofLong takes the default first.
 */
public final class AppSetIdFlags {
  /** Whether the timeout for fetching app set ID info from GmsCore is enabled. */
  public static final FlagValue appSetIdInfoEnabled = FlagValue.ofBoolean("gads:timeout_for_app_set_id_info_gmscore:enabled", false);

  /** Timeout in milliseconds for fetching app set ID info from GmsCore. */
  public static final FlagValue appSetIdTimeoutMillis = FlagValue.ofLong(2000L, "gads:timeout_for_app_set_id_info_gmscore:millis");
}
