package app.logging2;

/**
 * One event of a log request.
 */
public abstract class LogEvent {
}
