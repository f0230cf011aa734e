package app.ads4;

/**
 * Verifier of ConfigMessage3's last enum field (the version SecretEncoder sets): the numbers the
 * code shows are 1, the field's default, and 2, which SecretEncoder writes (unboxed 3, stored as 3 - 1).
 */
public final class Validator3 implements IntVerifier {
    public static final Validator3 INSTANCE = new Validator3();

    @Override
    public final boolean test(int value) {
        return value == 1 || value == 2;
    }
}
