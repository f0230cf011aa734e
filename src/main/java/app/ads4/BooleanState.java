package app.ads4;

/**
 * The off/on proto enum that BooleanFlagProvider verifies, unboxed by R8 to ints: a value is held as
 * ordinal + 1 (SignalDataMessage's setters store value - 1 as the number of the first two).
 * SignalWriter writes its states as 1 for off and 2 for on, so the numbers are 0 (off) and 1 (on); the
 * messages it verifies default their fields to 1000 (ConfigMessage2, RequestMessage, ProtoMessage6 ...),
 * the third value.
 */
public final class BooleanState {
    private BooleanState() {
    }

    /** The unboxed value (ordinal + 1) for a proto number, 0 for a number the enum does not have. */
    public static int fromValue(int number) {
        switch (number) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 1000:
                return 3;
            default:
                return 0;
        }
    }
}
