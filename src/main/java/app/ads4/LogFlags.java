package app.ads4;

public final class LogFlags {
    public static final Flag verboseLoggingEnabled = Flag.ofBoolean("gads:log:verbose_enabled", false);
}
