/*
 * Accepts an int only when AdFormat.forNumber maps it to a non-null value. INSTANCE is the shared
 * instance.
 */
package app.ads4;

public final class SignalStatusChecker implements IntVerifier {
    public static final SignalStatusChecker INSTANCE = new SignalStatusChecker();

    @Override
    public final boolean test(int i) {
        return AdFormat.forNumber(i) != null;
    }
}
