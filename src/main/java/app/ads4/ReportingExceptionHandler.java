/*
 * Wraps another uncaught-exception handler: each uncaught throwable is first given to an
 * ExceptionReporter and then passed on to the wrapped handler when there is one.
 */
package app.ads4;

/**
 * {@link Thread.UncaughtExceptionHandler} decorator that adds AdMob-specific reporting for uncaught exceptions.
 */
public final class ReportingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final ExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ReportingExceptionHandler(
            ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler
    ) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    /**
     * Reports the uncaught exception and delegates to the default exception handler.
     */
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // If reporting throws, the failure is logged and the finally block still forwards the
        // original throwable even if logging itself throws; the return keeps it from being
        // forwarded twice.
        try {
            reporter.report(e);
        } catch (Throwable throwable) {
            try {
                Logger3.error("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
