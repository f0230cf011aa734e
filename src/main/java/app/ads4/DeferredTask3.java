/*
 * Loader whose load submits a SnapshotCallable built from this instance to the held executor and
 * returns the resulting future. getType reports the fixed code 23.
 */
package app.ads4;

public final class DeferredTask3 implements Loader {
    public final ExecutorWithFuture executor;
    public final AdEventDispatcher dispatcher;

    public DeferredTask3(Scheduler executor, AdEventDispatcher dispatcher) {
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    @Override
    public final int getType() {
        return 23;
    }

    @Override
    public final ListenableFuture load() {
        return this.executor.submitTask(new SnapshotCallable(this, 2));
    }
}
