/*
 * Loader of type 35 that, on each load, submits an AppInfoCallable built around this task to the
 * executor and returns the resulting future.
 */
package app.ads4;

import android.content.Context;

public final class SignalTask4 implements Loader {
    public final ExecutorWithFuture executor;
    public final Context context;
    public final AdConfig2 settings;

    /**
     * The Scheduler argument is kept under its ExecutorWithFuture type, the type whose submitTask
     * load calls.
     */
    public SignalTask4(Scheduler executor, Context context, AdConfig2 settings) {
        this.executor = executor;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final ListenableFuture load() {
        final AppInfoCallable callable = new AppInfoCallable(this);
        return this.executor.submitTask(callable);
    }

    @Override
    public int getType() {
        return 35;
    }
}
