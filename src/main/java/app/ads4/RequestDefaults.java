package app.ads4;

/**
 * Verifier of RequestConfigMessage's enum field (its ready state): the numbers the code shows are 0, the
 * field's default, and 1, which setReady stores.
 */
public final class RequestDefaults implements IntVerifier {
    public static final RequestDefaults instance = new RequestDefaults();

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1;
    }
}
