/*
 * Accepts exactly the status codes 0 to 3 and rejects every other int, such as -1 or 4.
 */
package app.ads4;

public final class ValidStatusCodes implements IntVerifier {
    public static final ValidStatusCodes INSTANCE = new ValidStatusCodes();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
