/*
 * Runs a Callable as a FutureTask and, once it completes, hands each registered listener to its
 * own executor. Because done() sets finished under the same lock that addListener checks, a
 * listener is either queued for done() or executed at once, never both.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A task whose future runs its listeners once it is done, each on its own executor. */
public final class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean finished;

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!finished) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected void done() {
        List<Object[]> toRun;
        synchronized (listeners) {
            finished = true;
            // The executors are called only after the lock is released, so an executor that runs
            // inline never runs listeners while holding it.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
