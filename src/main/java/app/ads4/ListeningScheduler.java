/*
 * Adapts a plain Executor and a ScheduledExecutorService into a Scheduler. Immediate work goes
 * straight to the runner, and the timer only waits out delays before handing the command to the
 * runner. Shutdown and termination calls do nothing, so isShutdown and isTerminated always report
 * false.
 */
package app.ads4;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A Scheduler over a plain executor: tasks run on the runner, delayed tasks wait on the shared
 * timer and then run on the runner too.
 */
public final class ListeningScheduler extends AbstractExecutorService implements Scheduler {
    private final Executor runner;
    private final ScheduledExecutorService timer;

    public ListeningScheduler(Executor runner, ScheduledExecutorService timer) {
        this.runner = runner;
        this.timer = timer;
    }

    @Override
    public void execute(Runnable command) {
        runner.execute(command);
    }

    @Override
    public ListenableFuture submitTask(Callable task) {
        // Wrapping the task in ListenableFutureTask lets callers attach listeners that fire when
        // the runner finishes it.
        ListenableFutureTask future = new ListenableFutureTask(task);
        execute(future);
        return future;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The timer thread only forwards the command; the command itself runs on the runner.
        return timer.schedule(() -> execute(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // Unlike the Runnable overloads, the callable runs on the timer thread itself, so the
        // returned future carries its value directly.
        return timer.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The period counts from each handoff to the runner, not from the command finishing, so on
        // a multi-threaded runner the runs can overlap.
        return timer.scheduleAtFixedRate(() -> execute(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return timer.scheduleWithFixedDelay(() -> execute(command), initialDelay, delay, unit);
    }

    /** The executors are shared by the whole library and live as long as the process. */
    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        return java.util.Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }
}
