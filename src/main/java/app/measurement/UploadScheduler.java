/*
 * Manages upload scheduling through three channels: an AlarmManager broadcast to the measurement
 * receiver, a lazily created delayed UploadRunnable, and a JobScheduler job on API 24 and higher.
 * onInitialize clears the alarm and the job. unscheduleUpload checks initialization, then cancels
 * all three.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.measurement3.BuildFlags;

public final class UploadScheduler extends OneTimeInitializer {

    public final AlarmManager alarmManager;
    public Integer jobId;
    public UploadRunnable uploadRunnable;

    public UploadScheduler(AppServices measurementContext) {
        super(measurementContext);

        // getSystemService may return null, so every later use of alarmManager checks for null
        // first.
        this.alarmManager = (AlarmManager) controller.appContext.getSystemService("alarm");
    }

    @Override
    public final void onInitialize() {
        if (this.alarmManager != null) {
            this.alarmManager.cancel(this.getAlarmPendingIntent());
        }
        // JobScheduler exists only from API 24 here, so older devices rely on the alarm alone.
        if (Build.VERSION.SDK_INT >= 24) {
            final JobScheduler jobScheduler = (JobScheduler) this.controller.appContext.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(this.getJobId());
            }
        }
    }

    public final void unscheduleUpload() {
        this.checkInitialized();
        this.controller.getLogger().verboseLogger.log("Unscheduling upload");
        if (this.alarmManager != null) {
            this.alarmManager.cancel(this.getAlarmPendingIntent());
        }
        // Cancels the one cached UploadRunnable, creating it first if it does not exist yet.
        this.getUploadRunnable().cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            final JobScheduler jobScheduler = (JobScheduler) this.controller.appContext.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(this.getJobId());
            }
        }
    }

    public final int getJobId() {
        // Computed once and cached: the hash of "measurement" followed by the package name, so the
        // id stays the same for an app across runs because String.hashCode is fixed by the
        // language.
        if (this.jobId == null) {
            final String packageName = this.controller.appContext.getPackageName();
            this.jobId = "measurement".concat(String.valueOf(packageName)).hashCode();
        }
        return (int) this.jobId;
    }

    public final PendingIntent getAlarmPendingIntent() {
        final Context appContext = this.controller.appContext;
        // The same request code 0 and an equal intent give a matching PendingIntent on each call,
        // so cancel reaches any alarm set with that intent.
        return PendingIntent.getBroadcast(appContext, 0, new Intent().setClassName(appContext, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), BuildFlags.MUTABLE_FLAG);
    }

    public final HandlerScheduler getUploadRunnable() {
        // Created lazily and reused, so each cancel acts on the same runnable instance.
        if (this.uploadRunnable == null) {
            this.uploadRunnable = new UploadRunnable(this, this.measurementContext.controller);
        }
        return this.uploadRunnable;
    }
}
