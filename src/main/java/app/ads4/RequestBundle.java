/*
 * Bundles two schedulers, a remote request task and a supplier so they travel as one value. Each
 * final field is set straight from the matching constructor argument, in the same order.
 */
package app.ads4;

public final class RequestBundle {
    public final ExecutorWithFuture primary;
    public final ExecutorWithFuture secondary;
    public final RemoteAdRequestTask policy;
    public final Supplier callback;

    public RequestBundle(Scheduler scheduler, Scheduler scheduler2, RemoteAdRequestTask remoteAdRequestTask,
            Supplier supplier) {
        this.primary = scheduler;
        this.secondary = scheduler2;
        this.policy = remoteAdRequestTask;
        this.callback = supplier;
    }
}
