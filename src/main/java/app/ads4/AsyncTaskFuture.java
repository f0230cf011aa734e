/*
 * Wraps a set of input futures in AggregateFuture and holds a CallableTask, built from this
 * future, a Callable and an Executor. The task is only handed to its executor when
 * releaseResources runs. collectOneValue ignores every input value, so only the inputs completing
 * matters.
 */
package app.ads4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.CheckForNull;

public final class AsyncTaskFuture extends AggregateFuture {
    /** Task run on the executor; dropped when the final state is 1. */
    @CheckForNull
    public CallableTask task;

    public AsyncTaskFuture(
            ImmutableCollection futures,
            boolean allMustSucceed,
            Executor executor,
            Callable callable
    ) {
        super(futures, allMustSucceed, false);
        this.task = new CallableTask(this, callable, executor);
        // The task is assigned before the inputs start, so any hook they trigger already sees a
        // non-null task.
        this.runInputFutures();
    }

    @Override
    public final void releaseResources() {
        CallableTask localTask = this.task;
        if (localTask != null) {
            try {
                localTask.executor.execute(localTask);
            } catch (RejectedExecutionException e) {
                // An executor that rejects the task fails the task's future instead of throwing
                // out of this method.
                localTask.future.setException(e);
            }
        }
    }

    @Override
    public final void setFinalState(int finalState) {
        futures = null;
        if (finalState == 1) {
            this.task = null;
        }
    }

    @Override
    public final void collectOneValue(int index, @CheckForNull Object value) {
    }

    @Override
    public final void interruptTask() {
        CallableTask task = this.task;
        if (task != null) {
            task.cancel();
        }
    }
}
