package app.ads4;

/**
 * Guava's Futures.FutureCombiner: a group of input futures, and whether all of them must succeed.
 */
public final class FutureGroup {
    public final boolean allMustSucceed;
    public final ImmutableCollection futures;

    public FutureGroup(boolean allMustSucceed, ImmutableCollection futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
    }

    /** Runs callable on executor once every input is done (or has succeeded, if they all must). */
    public AsyncTaskFuture call(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        return new AsyncTaskFuture(futures, allMustSucceed, executor, callable);
    }
}
