/*
 * Loader of type 19. Each load submits a SignalCallable2 bound to this source with mode 0 to the
 * scheduler and returns that future.
 */
package app.ads4;

public final class DelayedTaskSource implements Loader {

    public final ExecutorWithFuture executor;

    public DelayedTaskSource(Scheduler scheduler) {
        executor = scheduler;
    }

    @Override
    public final int getType() {
        return 19;
    }

    @Override
    public final ListenableFuture load() {
        return executor.submitTask(new SignalCallable2(this, 0));
    }
}
