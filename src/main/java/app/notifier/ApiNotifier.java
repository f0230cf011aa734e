package app.notifier;

/** The int-coded enums of the measurement messages: a code of 0 stands for "no such value". */
public final class ApiNotifier {
    private ApiNotifier() {
    }

    /** ClientInfo's mode: its wire numbers 0..4 are the codes 1..5 (ClientInfo.getPolicy). */
    public static final class Codes {
        private Codes() {
        }

        /** The code of a wire number, or 0 when the number names no value. */
        public static int fromNumber(int number) {
            if (number >= 0 && number <= 4) {
                return number + 1;
            }
            return 0;
        }
    }
}
