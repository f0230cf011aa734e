package app.ads4;

/**
 * Verifier of AdConfig3's flags field: the one number the code shows is 0, the field's default; nothing
 * sets the field.
 */
public final class ConfigFieldVerifier implements IntVerifier {
    public static final ConfigFieldVerifier INSTANCE = new ConfigFieldVerifier();

    @Override
    public final boolean test(int value) {
        return value == 0;
    }
}
