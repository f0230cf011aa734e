/*
 * Shared stateless check that accepts only 0 and 1.
 */
package app.ads4;

public final class ZeroOneVerifier implements IntVerifier {
    public static final ZeroOneVerifier INSTANCE;

    static {
        INSTANCE = new ZeroOneVerifier();
    }

    @Override // app.ads4.IntVerifier
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
