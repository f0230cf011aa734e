/*
 * Wraps a value that is already known, so each get returns it at once without blocking, cancel
 * always fails and isDone is always true. NULL_RESULT is a shared instance holding null.
 */
package app.ads4;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

/**
 * Guava's ImmediateFuture: a future that is done from the start with the given value. Listeners
 * run at once on their executor.
 */
public final class DoneFuture implements ListenableFuture {
    public static final DoneFuture NULL_RESULT = new DoneFuture(null);

    @CheckForNull
    public final Object value;

    public DoneFuture(@CheckForNull Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Forces a NullPointerException for a null listener before the executor sees it.
        listener.getClass();
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // Only checks the unit for null; the timeout is ignored because nothing waits.
        unit.getClass();
        return value;
    }

    @Override
    public String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
    }
}
