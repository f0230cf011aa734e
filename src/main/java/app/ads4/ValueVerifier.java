/*
 * Accepts only 0 and 1; INSTANCE is a shared instance with no state.
 */
package app.ads4;

public final class ValueVerifier implements IntVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
