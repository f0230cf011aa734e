/*
 * Wraps a ListenableFuture so that a result carries a stage tag and a readable name with it. Each
 * future method forwards unchanged to the wrapped future, so listeners, cancellation and waiting
 * act on that one future. The wrapper keeps no state beyond its three final fields.
 */
package app.ads4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One staged call of a SignalRequest: the future of its result, with the stage and the name that
 * its LogSinks are told about when it starts, succeeds or fails.
 */
public final class SignalCall implements ListenableFuture {
    public final Object stage;
    public final String message;
    public final ListenableFuture future;

    public SignalCall(Object stage, String message, ListenableFuture future) {
        this.stage = stage;
        this.message = message;
        this.future = future;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public final String toString() {
        // Prints the name and the identity hash: message "fetch" gives "fetch@" followed by a
        // decimal number, so two calls with the same name can still be told apart.
        return message + "@" + System.identityHashCode(this);
    }
}
