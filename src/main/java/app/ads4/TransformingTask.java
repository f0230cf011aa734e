/*
 * Loader of type 6. Its load passes the stored future, VersionStringSupplier and the executor to
 * Futures.transformAsync, so each call to load starts a new transformation of the same future.
 */
package app.ads4;

import java.util.concurrent.Executor;

public final class TransformingTask implements Loader {
    public final ListenableFuture future;
    public final Executor executor;

    public TransformingTask(ListenableFuture pendingResult, Scheduler scheduler) {
        this.future = pendingResult;
        this.executor = scheduler;
    }

    @Override // app.ads4.Loader
    public final int getType() {
        return 6;
    }

    @Override // app.ads4.Loader
    public final ListenableFuture load() {
        return Futures.transformAsync(this.future, VersionStringSupplier.INSTANCE, this.executor);
    }
}
