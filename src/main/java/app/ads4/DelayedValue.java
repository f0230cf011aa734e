package app.ads4;

/**
 * A cached value whose clearing is queued: ClearCacheTask drops source on the TaskQueueHolder in
 * target, one queued task at a time (DeferredTask2 kind 1 queues it).
 */
public final class DelayedValue {
    public Object source;
    public final Object target;

    public DelayedValue(TaskQueueHolder queueHolder) {
        this.target = queueHolder;
    }
}
