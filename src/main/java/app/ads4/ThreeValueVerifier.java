/*
 * Shared stateless check that accepts exactly 0, 1 and 2 and rejects every other integer.
 */
package app.ads4;

public final class ThreeValueVerifier implements IntVerifier {
    public static final ThreeValueVerifier INSTANCE;

    static {
        INSTANCE = new ThreeValueVerifier();
    }

    @Override // app.ads4.IntVerifier
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
