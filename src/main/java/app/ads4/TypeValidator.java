package app.ads4;

/**
 * Verifier of ConfigMessage's second enum field: the one number the code shows is 0, the field's default;
 * nothing sets the field.
 */
public final class TypeValidator implements IntVerifier {
    public static final TypeValidator INSTANCE = new TypeValidator();

    @Override
    public final boolean test(int value) {
        return value == 0;
    }
}
