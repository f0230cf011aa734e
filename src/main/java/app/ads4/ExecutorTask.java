package app.ads4;

/**
 * Carries the scheduler that signal work runs on. Built from Executors2.SCHEDULER (SwitchingSupplier),
 * handed to SignalCallable and AdServices, and TaskRunnable4 posts its work to {@link #executor}.
 */
public final class ExecutorTask {
    public final Scheduler executor;

    public ExecutorTask(Scheduler executor) {
        this.executor = executor;
    }
}
