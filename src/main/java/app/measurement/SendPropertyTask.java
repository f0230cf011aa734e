/*
 * Runnable that sends one conditional user property record, with its app info, to the remote
 * measurement service. The connection is read when the task runs; if there is none, the task logs
 * that the data is discarded and returns without sending.
 */
package app.measurement;

import app.connection2.Preconditions;

public final class SendPropertyTask implements Runnable {
    public final AppMeasurementService service;
    public final boolean omitProperty;
    public final ParcelRecord property;
    public final ReferrerInfo appInfo;

    public SendPropertyTask(AppMeasurementService appMeasurementService, ReferrerInfo appInfo, boolean omitProperty, ParcelRecord parcelRecord) {
        this.service = appMeasurementService;
        this.appInfo = appInfo;
        this.omitProperty = omitProperty;
        this.property = parcelRecord;
    }

    @Override
    public final void run() {
        AppMeasurementService appMeasurementService = this.service;
        RemoteServiceInterface remoteServiceInterface = appMeasurementService.remoteService;
        if (remoteServiceInterface == null) {
            appMeasurementService.controller.getLogger().errorLogger.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        Preconditions.checkNotNullReference(this.appInfo);
        // When omitProperty is true, sendProperty receives null in place of the record, so the
        // record held by this task is not sent.
        this.service.sendProperty(remoteServiceInterface, this.omitProperty ? null : this.property, this.appInfo);
        // Runs only once sendProperty has returned, never on the no-connection path.
        this.service.finishCall();
    }
}
