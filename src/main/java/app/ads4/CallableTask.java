/*
 * Adapts a Callable into InterruptibleWork whose outcome settles an AsyncTaskFuture. runTask calls
 * the callable, then setValue or setException clears the future's task link and publishes the
 * result into that future. isReady simply reports whether the future is done.
 */
package app.ads4;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runs callable and reports its outcome into future; isReady mirrors that future.
 */
public final class CallableTask extends InterruptibleWork {

    public final AsyncTaskFuture future;
    /**
     * Always the same object as future. setException and isReady go through this alias, and
     * setValue goes through future.
     */
    public final AsyncTaskFuture future2;
    public final Executor executor;

    public final Callable callable;

    public CallableTask(AsyncTaskFuture future, Callable callable, Executor executor) {
        this.future = future;
        future2 = future;
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final void setException(Throwable throwable) {
        future2.task = null;
        // An ExecutionException is unwrapped to its cause, and a CancellationException becomes a
        // non-interrupting cancel, so the future reports the underlying outcome rather than the
        // wrapper.
        if (throwable instanceof ExecutionException) {
            future2.setException(((ExecutionException) throwable).getCause());
        } else if (throwable instanceof CancellationException) {
            future2.cancel(false);
        } else {
            future2.setException(throwable);
        }
    }

    @Override
    public final void setValue(Object value) {
        future2.task = null;
        future.set(value);
    }

    @Override
    public final boolean isReady() {
        return future2.isDone();
    }

    @Override
    public final Object runTask() throws Exception {
        return callable.call();
    }

    @Override
    public final String pendingToString() {
        return callable.toString();
    }


}
