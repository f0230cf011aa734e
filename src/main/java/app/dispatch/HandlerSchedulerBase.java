package app.dispatch;

/**
 * Base of the schedulers that run tasks on a thread's message queue.
 */
public abstract class HandlerSchedulerBase {
}
