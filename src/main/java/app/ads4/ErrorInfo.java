package app.ads4;

/**
 * The error an ExceptionCallback can carry instead of a call and a throwable. The code names the
 * type only in that constructor and reads no member of it.
 */
public final class ErrorInfo {
}
