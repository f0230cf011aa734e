package player;

/** Why the player stopped: the stream could not be read or the platform player failed. */
public final class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
