/*
 * Runnable that completes one of two binder callbacks, chosen by type. Type 0 treats target as a
 * MeasurementServiceConnection and binder as its RemoteServiceInterface. Any other type treats
 * target as an AppMeasurementDynamiteService and binder as an IConsentListener. A target or binder
 * that does not fit the type fails with ClassCastException inside run.
 */
package app.measurement;

import android.os.IInterface;

import app.connection2.Preconditions;
import app.measurement3.IConsentListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceConnectionTask implements Runnable {

    public final int type;
    public final Object target;
    public final IInterface binder;

    public ServiceConnectionTask(Object target, IInterface binder, int type) {
        this.type = type;
        this.target = target;
        this.binder = binder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Under the connection's lock, the connecting flag is cleared first, even when the
                // client is already connected and nothing else happens.
                synchronized ((MeasurementServiceConnection) this.target) {
                    ((MeasurementServiceConnection) this.target).connecting = false;
                    if (!((MeasurementServiceConnection) this.target).client.isConnected()) {
                        ((MeasurementServiceConnection) this.target).client.controller.getLogger().verboseLogger.log("Connected to service");
                        AppMeasurementService client = ((MeasurementServiceConnection) this.target).client;
                        RemoteServiceInterface service = (RemoteServiceInterface) this.binder;
                        // The service is stored after the worker-thread and null checks, and it is
                        // in place before finishCall and processQueue run.
                        client.checkOnWorkerThread();
                        Preconditions.checkNotNullReference(service);
                        client.remoteService = service;
                        client.finishCall();
                        client.processQueue();
                        return;
                    }
                    return;
                }
            default:
                ExposureParamsUtil utils = ((AppMeasurementDynamiteService) target).controller.getUtils();
                IConsentListener listener = (IConsentListener) ServiceConnectionTask.this.binder;
                // The listener gets true only when dataCollectionEnabled is Boolean.TRUE; both
                // null and false give false.
                utils.notifyListener(listener, ((AppMeasurementDynamiteService) ServiceConnectionTask.this.target).controller.dataCollectionEnabled != null && ((AppMeasurementDynamiteService) ServiceConnectionTask.this.target).controller.dataCollectionEnabled.booleanValue());
                return;
        }
    }
}
