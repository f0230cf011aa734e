/*
 * Carries one of three deferred actions, chosen by kind, and casts target and argument to suit
 * that kind. Kind 0 begins an operation and then registers referrer info. Kind 1 queues an app
 * instance id request for a consent listener on the network client's executor. Any other kind
 * delivers a bound remote service interface to a waiting connection.
 */
package app.measurement;

import app.connection2.Preconditions;
import app.measurement3.IConsentListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; if the target or argument types don't match the kind, the casts
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AppInitTarget) target).services.beginOperation();
                ((AppInitTarget) target).services.registerApp((ReferrerInfo) argument);
                break;
            case 1:
                AppMeasurementService measurementService =
                        ((AppMeasurementDynamiteService)target).controller.getNetworkClient();
                IConsentListener listener =
                        (IConsentListener)argument;
                measurementService.refresh();
                measurementService.checkInitialized();
                // The app info is read here, on the thread running this task, and passed to
                // AppInstanceIdTask, which runs later on the executor.
                ReferrerInfo appInfo = measurementService.getAppInfo(false);
                AppInstanceIdTask runnable = new AppInstanceIdTask(measurementService, appInfo, listener);
                measurementService.runOnExecutor(runnable);
                break;
            default:
                // Runs under the connection's lock, and connecting is cleared in every case.
                synchronized ((MeasurementServiceConnection)target) {
                    ((MeasurementServiceConnection)target).connecting = false;
                    // The interface is installed only when the client is not yet connected, so a
                    // repeat delivery leaves the existing remote service in place.
                    if (!((MeasurementServiceConnection)target).client.isConnected()) {
                        ((MeasurementServiceConnection)target).client.controller.getLogger().verboseLogger.log("Connected to remote service");
                        AppMeasurementService measurementService2 = ((MeasurementServiceConnection)target).client;
                        RemoteServiceInterface serviceInterface = (RemoteServiceInterface)argument;
                        measurementService2.checkOnWorkerThread();
                        Preconditions.checkNotNullReference(serviceInterface);
                        measurementService2.remoteService = serviceInterface;
                        // finishCall and then processQueue run only after remoteService has been
                        // set.
                        measurementService2.finishCall();
                        measurementService2.processQueue();
                    }
                    break;
                }
        }

    }
}
