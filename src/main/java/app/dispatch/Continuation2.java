package app.dispatch;

/**
 * A suspended caller waiting for a value; resume hands it the value on the dispatcher's thread.
 */
public interface Continuation2 {
    void resume(HandlerSchedulerBase dispatcher, Object value);
}
