package app.ads4;

public final class VideoFlags {
  /**
   * Stays off unless the flag source overrides the false default.
   */
  public static final FlagValue METRIC_REPORTING_FLAG = FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);
  // The flags below are read by AdVideoView; the code gives neither their keys nor their defaults,
  // so, as in Flags2, each is keyed by its name and defaults to the neutral value of its type.
  public static final BooleanFlag overlayEnabled = new BooleanFlag(1, "overlayEnabled", false);
  public static final BooleanFlag watermarkEnabled = new BooleanFlag(1, "watermarkEnabled", false);
  public static final LongFlagValue positionPollInterval = new LongFlagValue("positionPollInterval", 0L);
  public static final BooleanFlag spinnerEnabled = new BooleanFlag(1, "spinnerEnabled", false);
  public static final BooleanFlag extendedTimeUpdates = new BooleanFlag(1, "extendedTimeUpdates", false);
  // A divisor of the frame size: its neutral value is 1 (no downscaling), not 0.
  public static final IntegerFlag frameDownscale = new IntegerFlag("frameDownscale", 1);
  public static final BooleanFlag updaterOnPlayback = new BooleanFlag(1, "updaterOnPlayback", false);
}
