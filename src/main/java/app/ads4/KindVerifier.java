package app.ads4;

/**
 * Verifier of EmptyMessage3's enum field: the message has no presence bits, so its enum has the number 0,
 * the field's default; no file sets the field, so no other number is shown.
 */
public final class KindVerifier implements IntVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override
    public final boolean test(int value) {
        return value == 0;
    }
}
