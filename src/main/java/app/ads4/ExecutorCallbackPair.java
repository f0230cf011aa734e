/*
 * Holds a Scheduler, typed as an Executor, together with a UrlPinger; both are fixed at
 * construction.
 */
package app.ads4;

import java.util.concurrent.Executor;

public final class ExecutorCallbackPair {
    public final Executor executor;
    public final UrlPinger callback;

    public ExecutorCallbackPair(Scheduler scheduler, UrlPinger configSupplier) {
        this.executor = scheduler;
        this.callback = configSupplier;
    }
}
