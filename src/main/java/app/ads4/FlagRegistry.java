package app.ads4;

/**
 * Flags read through FlagValue.resolve() by the click URL code. The code gives no key for
 * clickAttestationLogging: its name is the key, with the plain default (off).
 */
public final class FlagRegistry {
    public static final FlagValue clickAttestationLogging = FlagValue.ofBoolean("clickAttestationLogging", false);
}
