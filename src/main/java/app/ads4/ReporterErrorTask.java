package app.ads4;

/**
 * Reports error code 5 to the ErrorReporter when run (TaskRunnable6 posts it off the main
 * thread). CallbackRunnable's kind 2 and DeferredTask2's kind 0 have this body; copied out so that
 * TaskRunnable6 does not wait on those merged classes.
 */
public final class ReporterErrorTask implements Runnable {
    public final ErrorReporter target;

    public ReporterErrorTask(ErrorReporter target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.reportError(5);
    }
}
