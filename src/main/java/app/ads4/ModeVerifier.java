package app.ads4;

/**
 * Verifier of the enum field that SettingsMessage10 (its second enum, default 0) and AdRequestConfigMessage
 * (default 1000) share: the numbers the code shows are those two defaults. No file sets either field.
 */
public final class ModeVerifier implements IntVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1000;
    }
}
