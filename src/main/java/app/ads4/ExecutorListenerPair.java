/*
 * Immutable pairing of an AdEventListener with an Executor, whose constructor takes a Scheduler
 * for the executor.
 */
package app.ads4;

import java.util.concurrent.Executor;

public final class ExecutorListenerPair {
    public final Executor executor;
    public final AdEventListener listener;

    public ExecutorListenerPair(Scheduler executor, AdEventListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
