/*
 * A Loader that reports type 13 and, on each load(), submits a SnapshotCallable built from this
 * loader and 1 to the given scheduler.
 */
package app.ads4;

import android.content.Context;

public final class ContextSupplier2 implements Loader {
    public final ExecutorWithFuture provider;
    public final Context context;

    public ContextSupplier2(Context source, Scheduler switchSource) {
        this.provider = switchSource;
        this.context = source;
    }

    @Override
    public final int getType() {
        return 13;
    }

    @Override
    public final ListenableFuture load() {
        return provider.submitTask(new SnapshotCallable(this, 1));
    }
}
