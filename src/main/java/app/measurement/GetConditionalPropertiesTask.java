/*
 * Runnable that fetches conditional properties for a scope and filter from the remote measurement
 * service and hands them to a consent listener. It reads the service's remoteService field when it
 * runs, so a task queued while no connection exists only logs an error and still reports. A remote
 * exception is logged with both arguments and the exception. On the early return, the remote
 * failure and success alike, the finally block sends the listener a list.
 */
package app.measurement;

import android.os.RemoteException;

import app.connection2.Preconditions;
import app.measurement3.IConsentListener;

import java.util.ArrayList;

public final class GetConditionalPropertiesTask implements Runnable {
    public final AppMeasurementService service;
    public final String scope;
    public final String filter;
    public final ReferrerInfo appInfo;
    public final IConsentListener listener;

    public GetConditionalPropertiesTask(AppMeasurementService appMeasurementService, String scope, String filter, ReferrerInfo appInfo, IConsentListener iConsentListener) {
        this.service = appMeasurementService;
        this.scope = scope;
        this.filter = filter;
        this.appInfo = appInfo;
        this.listener = iConsentListener;
    }

    @Override
    public final void run() {
        // Starts empty so a missing connection or a remote exception still leaves a valid list for
        // the finally block to deliver.
        ArrayList list = new ArrayList<>();
        try {
            AppMeasurementService appMeasurementService = this.service;
            RemoteServiceInterface remoteServiceInterface = appMeasurementService.remoteService;
            if (remoteServiceInterface == null) {
                appMeasurementService.controller.getLogger().errorLogger.logWithTwoArgs(this.scope, "Failed to get conditional properties; not connected to service", this.filter);
                return;
            }
            Preconditions.checkNotNullReference(this.appInfo);
            list = ExposureParamsUtil.toArrayList(remoteServiceInterface.getConditionalProperties(this.scope, this.filter, this.appInfo));
            // Reached only after the remote call and the list conversion both succeed; neither
            // failure path calls finishCall.
            this.service.finishCall();
        } catch (RemoteException e) {
            this.service.controller.getLogger().errorLogger.logWithThreeArgs(this.scope, "Failed to get conditional properties; remote exception", this.filter, e);
        } finally {
            // The listener always receives the list, empty when the service could not be queried
            this.service.controller.getUtils().sendList(this.listener, list);
        }
    }
}
