package ApiNotifier;

/** State checks of the player code: a false condition is a programming error. */
public final class TrackRegistry {
    private TrackRegistry() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks that an extractor's track output is set (init has run). */
    public static <T> T attach(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
