package app.ads4;

public final class VideoFlags {
  /**
   * Stays off unless the flag source overrides the false default.
   */
  public static final FlagValue METRIC_REPORTING_FLAG = FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);
}
