package app.ads4;

/**
 * The source enum of SignalDataMessage (not SignalSource, the name other files
 * use for a signal-source class). Only UNSPECIFIED is shown: it is the getter's fallback and the
 * field's default, which is 0 in the default instance. The other numbers are not in the code.
 */
public enum SignalSourceType {
    UNSPECIFIED(0);

    /** The proto number. */
    public final int number;

    SignalSourceType(int number) {
        this.number = number;
    }

    /** The value with this proto number, or null. */
    public static SignalSourceType forNumber(int number) {
        for (SignalSourceType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
