package app.measurement3;

/**
 * The binder interface AbstractEventBase's subclasses serve; it declares no calls of its own.
 */
public interface BaseTask {
}
