/*
 * Defines flags with their defaults: one for JS flags, an update interval, and whether each named
 * JS flag set is persisted.
 */
package app.ads4;

public final class JsFlags {

  public static final FlagValue MF_FLAG =
      FlagValue.ofBoolean("gads:js_flags:mf", false);

  /**
   * 12 * 60 * 60 * 1000 is twelve hours in milliseconds, 43,200,000; the product fits in an int
   * before the long cast.
   */
  public static final FlagValue UPDATE_INTERVAL =
      FlagValue.ofLong((long) (12 * 60 * 60 * 1000), "gads:js_flags:update_interval");

  public static final FlagValue PERSIST_ARS =
      FlagValue.ofBoolean("gads:persist_js_flag:ars", true);

  public static final FlagValue PERSIST_AS =
      FlagValue.ofBoolean("gads:persist_js_flag:as", true);

  public static final FlagValue PERSIST_SCAR =
      FlagValue.ofBoolean("gads:persist_js_flag:scar", false);
}
