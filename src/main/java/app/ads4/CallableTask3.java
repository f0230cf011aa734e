/*
 * Wraps a ThrowingRunnable so it can be submitted wherever a Callable is expected, running it on
 * call() and yielding no value.
 */
package app.ads4;

import java.util.concurrent.Callable;

public final class CallableTask3 implements Callable {
    public final ThrowingRunnable task;

    @Override
    public final Object call() throws Exception {
        ThrowingRunnable runnableTrackFormat = this.task;
        runnableTrackFormat.run();
        // The Callable contract needs a return value, so null is returned after the task finishes;
        // exceptions from run() propagate to the caller.
        return null;
    }

    public CallableTask3(final ThrowingRunnable task) {
        this.task = task;
    }
}
