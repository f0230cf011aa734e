/*
 * A stateless shared instance that accepts only the ids 1 and 2.
 */
package app.ads4;

public final class SupportedModePredicate implements IntVerifier {
    public static final SupportedModePredicate INSTANCE = new SupportedModePredicate();

    @Override
    public final boolean test(int tId) {
        return tId == 1 || tId == 2;
    }
}
