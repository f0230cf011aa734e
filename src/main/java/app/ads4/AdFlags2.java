/*
 * Two boolean flags, each keyed by its name string and turned off by default.
 */
package app.ads4;

public final class AdFlags2 {

  public static final FlagValue adKeyEnabledFlag = FlagValue.ofBoolean("gads:ad_key_enabled", false);
  public static final FlagValue adshieldInstrumentationFlag = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
