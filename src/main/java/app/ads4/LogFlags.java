/*
 * Declares the verbose logging flag, a boolean that defaults to false.
 */
package app.ads4;

public final class LogFlags {
    public static final FlagValue verboseLoggingEnabled = FlagValue.ofBoolean("gads:log:verbose_enabled", false);
}
