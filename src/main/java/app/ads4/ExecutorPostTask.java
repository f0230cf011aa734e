package app.ads4;

/**
 * TaskRunnable4's kind 3, moved here unchanged: posts the ExecutorTask's work on its own executor.
 * Nothing constructs this kind; it waits on ExecutorRunnable (kind 0's body is not shown).
 */
public final class ExecutorPostTask implements Runnable {
    public final Object payload;

    public ExecutorPostTask(Object payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        ExecutorTask task = (ExecutorTask) this.payload;
        // The work runs on the task's own executor, not on this thread.
        task.executor.execute(new ExecutorRunnable(task, 0));
    }
}
