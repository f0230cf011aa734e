package app.measurement;

import android.os.RemoteException;

import app.connection2.Preconditions;
import app.measurement3.IConsentListener;

/**
 * Asks the bound measurement service for the app's instance id (the one service call that takes
 * only the app info and answers with a value) and always hands the listener what it got: null
 * when not connected or the call failed. Run by DispatchTask kind 1 on the service's executor.
 */
public final class AppInstanceIdTask implements Runnable {
    public final AppMeasurementService service;
    public final ReferrerInfo appInfo;
    public final IConsentListener listener;

    public AppInstanceIdTask(AppMeasurementService service, ReferrerInfo appInfo, IConsentListener listener) {
        this.service = service;
        this.appInfo = appInfo;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String appInstanceId = null;
        try {
            RemoteServiceInterface remoteService = this.service.remoteService;
            if (remoteService == null) {
                this.service.controller.getLogger().errorLogger.log("Failed to get app instance id; not connected to service");
                return;
            }
            Preconditions.checkNotNullReference(this.appInfo);
            appInstanceId = remoteService.getAppInstanceId(this.appInfo);
            this.service.finishCall();
        } catch (RemoteException e) {
            this.service.controller.getLogger().errorLogger.logWithArg(e, "Failed to get app instance id; remote exception");
        } finally {
            this.service.controller.getUtils().sendString(this.listener, appInstanceId);
        }
    }
}
