/*
 * Function that reports the exception it receives under the "AttestationTokenSignal" label through
 * the task's config, then returns null.
 */
package app.ads4;

public final class AttestationErrorHandler implements Function {

    public final TimeoutSignalTask task;

    // Constructor
    public AttestationErrorHandler(TimeoutSignalTask task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an Exception, or the cast throws ClassCastException.
        this.task.config.reportException("AttestationTokenSignal", (Exception) obj);
        return null;
    }
}
