package player;

/** Why the player stopped: the stream could not be read or the platform player failed. */
public class PlaybackError extends Exception {
    /** 0 source, 1 renderer, 2 unexpected, 3 remote; -1 when not given. */
    public final int type;
    /** What went wrong, e.g. 1003 a timeout; -1 when not given. */
    public final int errorCode;

    public PlaybackError(String message, Throwable cause) {
        this(message, cause, -1, -1);
    }

    public PlaybackError(int type, Throwable cause, int errorCode) {
        this("Playback failed (type " + type + ", code " + errorCode + ")", cause, type, errorCode);
    }

    private PlaybackError(String message, Throwable cause, int type, int errorCode) {
        super(message, cause);
        this.type = type;
        this.errorCode = errorCode;
    }

    /** A player operation did not finish in time: 1 release, 2 detaching the surface, 3 setting foreground mode. */
    public static final class Timeout extends RuntimeException {
        public final int operation;

        public Timeout(int operation) {
            super("Player operation " + operation + " timed out");
            this.operation = operation;
        }
    }
}
