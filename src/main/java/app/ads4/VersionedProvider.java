/*
 * Loader of type 34 whose load runs an IndexedTask on the stored executor.
 */
package app.ads4;

import android.content.Context;

public final class VersionedProvider implements Loader {
    public final Config config;
    public final Context context;
    public final ExecutorWithFuture taskRunner;

    public VersionedProvider(Config config, Scheduler taskRunner, Context context) {
        this.config = config;
        this.taskRunner = taskRunner;
        this.context = context;
    }

    @Override
    public final int getType() {
        return 34;
    }

    @Override
    public final ListenableFuture load() {
        // The task gets this provider and index 1, and the future returned is the one the executor
        // gives back.
        return this.taskRunner.submitTask(new IndexedTask(this, 1));
    }
}
