package app.measurement;

import app.ads4.ServiceRunnable;
import app.connection2.Preconditions;
import app.measurement3.IConsentListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * kind picks the action. 0 initializes the app helper, 1 answers a consent listener, and any other
 * value installs a connected remote service. target and argument are cast to match.
 */
public final class DispatchTask implements Runnable {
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
                ((AppInitTarget) target).helper.init();
                ((AppInitTarget) target).helper.setAppInfo((ReferrerInfo) argument);
                break;
            case 1:
                AppMeasurementService measurementService =
                        ((AppMeasurementDynamiteService)target).do__2.getNetworkClient();
                IConsentListener listener =
                        (IConsentListener)argument;
                // The service is initialized and connected before app info is read.
                measurementService.ensureInitialized();
                measurementService.ensureConnected();
                ReferrerInfo appInfo = measurementService.getAppInfo(false);
                ServiceRunnable runnable = new ServiceRunnable(measurementService, appInfo, listener);
                measurementService.execute(runnable);
                break;
            default:
                // Runs under the connection's lock, and bound is cleared in every case.
                synchronized ((ServiceConnection)target) {
                    ((ServiceConnection)target).bound = false;
                    // The remote service is installed only when the service is not already
                    // connected. Otherwise nothing else happens.
                    if (!((ServiceConnection)target).service.isConnected()) {
                        ((ServiceConnection)target).service.host.getLogger().info.log("Connected to remote service");
                        AppMeasurementService measurementService2 = ((ServiceConnection)target).service;
                        RemoteServiceInterface serviceInterface = (RemoteServiceInterface)argument;
                        measurementService2.ensureInitialized();
                        Preconditions.checkNotNullReference(serviceInterface);
                        measurementService2.remoteService = serviceInterface;
                        // Pending events are synced before the queue is flushed.
                        measurementService2.syncEvents();
                        measurementService2.flushQueue();
                    }
                    break;
                }
        }

    }
}
