package app.ads4;

/** Number maps of the messages' enums, which R8 unboxed to ints (a value is ordinal + 1). */
public final class EnumMaps {
    private EnumMaps() {
    }

    /**
     * AdSettingsMessage's status enum: values 1 to 5 for the numbers 0 to 4, 6 for a number it does
     * not know (its getter turns forNumber's 0 into 6; StateMessage2's enum has the same shape).
     */
    public static final class Codec {
        private Codec() {
        }

        /** The value for a number, 0 for a number the enum does not have. */
        public static int forNumber(int number) {
            return number >= 0 && number <= 4 ? number + 1 : 0;
        }

        public static int toNumber(int value) {
            if (value == 6) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value - 1;
        }
    }
}
