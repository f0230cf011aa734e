/*
 * Callable that, when run, sets the owner's pending flag to TRUE, then sets the task's flag, then
 * hands the task's result to the owner's clock sink, in that order; it always returns null.
 */
package app.ads4;

import java.util.concurrent.Callable;

public final class DeferredCompletion implements Callable {
    public final SessionState owner;
    public final AdEventBuilder task;

    @Override
    public final Object call() {
        SessionState owner = this.owner;
        AdEventBuilder task = this.task;
        owner.pending.set(Boolean.TRUE);
        ResultSink clock = owner.clock;
        task.setFlag(true);
        clock.set(task.getResult());
        return null;
    }

    public DeferredCompletion(SessionState owner, AdEventBuilder task) {
        this.owner = owner;
        this.task = task;
    }
}
