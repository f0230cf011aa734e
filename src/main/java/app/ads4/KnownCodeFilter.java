/*
 * Accepts only the codes 0, 1, 2 and 1000; any other int fails the test.
 */
package app.ads4;

public final class KnownCodeFilter implements IntVerifier {
    public static final KnownCodeFilter INSTANCE = new KnownCodeFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 1000;
    }
}
