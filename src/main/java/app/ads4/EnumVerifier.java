package app.ads4;

/**
 * Verifier of RequestConfig4's two enum fields: their default is 1000, the one number the code shows (their
 * setters store the unboxed value - 1, and nothing calls them).
 */
public final class EnumVerifier implements IntVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    @Override
    public final boolean test(int value) {
        return value == 1000;
    }
}
