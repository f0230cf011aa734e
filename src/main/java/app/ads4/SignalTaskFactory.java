/*
 * Loader of type 25. Its load submits a RefreshBundleCallable wrapping this factory to the
 * scheduler and returns the future; the callable can reach the RefreshStateMachine through this
 * factory.
 */
package app.ads4;

public final class SignalTaskFactory implements Loader {
    public final ExecutorWithFuture executor;
    public final RefreshStateMachine handler;

    public SignalTaskFactory(Scheduler scheduler, RefreshStateMachine refreshStateMachine) {
        this.executor = scheduler;
        this.handler = refreshStateMachine;
    }

    @Override // app.ads4.Loader
    public final int getType() {
        return 25;
    }

    @Override // app.ads4.Loader
    public final ListenableFuture load() {
        return this.executor.submitTask(new RefreshBundleCallable(this));
    }
}
