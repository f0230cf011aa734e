/*
 * Logs that the last upload request was processed, then passes the job parameters to the service's
 * handler, which must be a JobServiceHandler or the cast throws ClassCastException.
 */
package app.measurement;

import android.app.job.JobParameters;

public final class JobFinishRunnable implements Runnable {

    public final MeasurementServiceBase service;
    public final TaggedLogger logger;
    public final JobParameters jobParameters;

    public JobFinishRunnable(MeasurementServiceBase service, TaggedLogger logger, JobParameters jobParameters) {
        this.service = service;
        this.logger = logger;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        this.service.getClass();
        this.logger.verboseLogger.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceHandler) this.service.handler).startJob(this.jobParameters);
    }
}
