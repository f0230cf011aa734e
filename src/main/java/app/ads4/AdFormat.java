package app.ads4;

/**
 * The ad-format proto enum of SignalDataMessage's repeated items field (EnumList reads it, and
 * SignalStatusChecker is its verifier).
 * Only AD_FORMAT_TYPE_UNSPECIFIED is shown: EnumList falls back to it for a number the enum lacks,
 * and an _UNSPECIFIED value is the enum's 0. The other formats' numbers are not in the code.
 */
public enum AdFormat {
    AD_FORMAT_TYPE_UNSPECIFIED(0);

    /** The proto number. */
    public final int index;

    AdFormat(int index) {
        this.index = index;
    }

    /** The value with this proto number, or null. */
    public static AdFormat forNumber(int number) {
        for (AdFormat value : values()) {
            if (value.index == number) {
                return value;
            }
        }
        return null;
    }
}
