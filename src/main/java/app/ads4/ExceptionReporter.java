package app.ads4;

/** Receives the uncaught exceptions ReportingExceptionHandler passes on. */
public interface ExceptionReporter {
    void report(Throwable throwable);
}
