/*
 * Delayed upload task: when executed, it first cancels all pending upload scheduling (alarm, this
 * runnable and job), logs, then calls getActivityCallbacks on the measurement context.
 */
package app.measurement;

public final class UploadRunnable extends HandlerScheduler {

    public final UploadScheduler uploadScheduler;

    public UploadRunnable(UploadScheduler uploadScheduler, MeasurementController controller) {
        super(controller);
        this.uploadScheduler = uploadScheduler;
    }

    @Override
    public final void execute() {
        uploadScheduler.unscheduleUpload();

        uploadScheduler.controller.getLogger().verboseLogger.log("Starting upload from DelayedRunnable");

        uploadScheduler.measurementContext.getActivityCallbacks();
    }
}
