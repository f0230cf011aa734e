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
}
