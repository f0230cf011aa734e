package app.ads4;

/**
 * Verifier of SettingsMessage10's first enum field: the one number the code shows is 4, the field's default.
 * No file sets the field, so other numbers of the enum are not shown; they are kept as unknown fields.
 */
public final class TypeVerifier implements IntVerifier {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean test(int value) {
        return value == 4;
    }
}
