package app.ads4;

/** Verifier of SignalDataMessage's source field: a number SignalSourceType has. */
public final class SignalDefaultProvider implements IntVerifier {
    public static final SignalDefaultProvider INSTANCE = new SignalDefaultProvider();

    @Override
    public final boolean test(int value) {
        return SignalSourceType.forNumber(value) != null;
    }
}
