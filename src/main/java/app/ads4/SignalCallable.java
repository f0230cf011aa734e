/*
 * Loader of type 17. Its load submits to the scheduler a new SignalTask that receives this
 * instance, and returns the task's future. The executor task, request parameters and name are
 * stored here for that task.
 */
package app.ads4;

public final class SignalCallable implements Loader {
    public final ExecutorWithFuture executor;
    public final String name;
    public final AdRequestParams requestParams;
    public final ExecutorTask task;

    public SignalCallable(Scheduler scheduler, ExecutorTask executorTask, AdRequestParams adRequestParams, String str) {
        this.executor = scheduler;
        this.task = executorTask;
        this.requestParams = adRequestParams;
        this.name = str;
    }

    @Override // app.ads4.Loader
    public final int getType() {
        return 17;
    }

    @Override // app.ads4.Loader
    public final ListenableFuture load() {
        ExecutorWithFuture executorWithFuture = this.executor;
        return executorWithFuture.submitTask(new SignalTask(this, 0));
    }
}
