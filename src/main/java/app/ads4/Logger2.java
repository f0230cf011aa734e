package app.ads4;

/**
 * Logging sink with two methods: a warning taking a throwable, a message and a float, and an error
 * taking a message and a throwable.
 */
public interface Logger2 {
    void logWarning(Throwable th, String str, float f);

    void logError(String str, Throwable th);
}
