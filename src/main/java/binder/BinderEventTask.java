package binder;

/**
 * A task that ConfigRunnable kind 1 marks as done.
 */
public final class BinderEventTask {
    public boolean done;
}
