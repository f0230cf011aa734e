package app.ads4;

/**
 * The media code's log. The calls without arguments stand where the build that this code comes
 * from dropped the message, so there is nothing to write for them; the others go to Logger3.
 */
public final class Log2 {
    private Log2() {
    }

    public static void warn() {
    }

    public static void warn(String message, Throwable cause) {
        Logger3.warn(message, cause);
    }

    public static void logWarning() {
    }

    public static void logWarning(String message, Throwable cause) {
        Logger3.warn(message, cause);
    }

    public static void error(String message, Throwable cause) {
        Logger3.error(message, cause);
    }

    public static void log() {
    }

    public static void logDebug() {
    }

    public static void logInfo() {
    }

    public static void logUnexpected() {
    }
}
