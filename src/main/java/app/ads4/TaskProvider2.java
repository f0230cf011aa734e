/*
 * Loader reporting type 55 that submits a new LoaderTask to its scheduler on each load call and
 * returns the resulting future.
 */
package app.ads4;

public final class TaskProvider2 implements Loader {
    public final ExecutorWithFuture executor;

    public TaskProvider2(Scheduler scheduler) {
        this.executor = scheduler;
    }

    @Override
    public final int getType() {
        return 55;
    }

    @Override
    public final ListenableFuture load() {
        return this.executor.submitTask(new LoaderTask());
    }
}
