/*
 * Loader of type 9 that holds a scheduler, request parameters, a config and a session tracker. On
 * load it submits a ValueCallable built from itself with code 1 and returns the future of that
 * submitted task.
 */
package app.ads4;

public final class TaskWrapper implements Loader {
    public final ExecutorWithFuture executor;
    public final AdRequestParams adRequest;
    public final AdConfig2 callback;
    public final SessionTracker options;

    public TaskWrapper(Scheduler schedulerFactory, AdRequestParams adRequestParams, AdConfig2 config2, SessionTracker sessionTracker) {
        this.executor = schedulerFactory;
        this.adRequest = adRequestParams;
        this.callback = config2;
        this.options = sessionTracker;
    }

    @Override
    public final int getType() {
        return 9;
    }

    @Override
    public final ListenableFuture load() {
        return this.executor.submitTask(new ValueCallable(this, 1));
    }
}
