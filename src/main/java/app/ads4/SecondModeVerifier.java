/*
 * A stateless check, shared through INSTANCE, that passes exactly four values; 3, negatives and
 * anything above 4 fail.
 */
package app.ads4;

/** The stored values EnumFlagsMessage.getSecondMode knows: 0, 1, 2 and 4. */
public final class SecondModeVerifier implements IntVerifier {
    public static final SecondModeVerifier INSTANCE = new SecondModeVerifier();

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1 || value == 2 || value == 4;
    }
}
