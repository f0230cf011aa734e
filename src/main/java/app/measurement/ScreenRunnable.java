/*
 * Sends the current screen to the bound measurement service as a timestamp, name and origin tagged
 * with this app's package name. With no service it logs and drops the update; a RemoteException is
 * logged, not rethrown.
 */
package app.measurement;

import android.os.RemoteException;

/**
 * Tells the measurement service which screen is current (kind 1); a null screen clears it.
 */
public final class ScreenRunnable implements Runnable {
    public final AppMeasurementService client;
    public final EventParams screen;
    public final int kind;

    public ScreenRunnable(AppMeasurementService client, EventParams screen, int kind) {
        this.client = client;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RemoteServiceInterface service = this.client.remoteService;
        // The service is read once into a local, so the null check and the call use the same
        // reference.
        if (service == null) {
            this.client.controller.getLogger().errorLogger.log("Failed to send current screen to service");
            return;
        }
        try {
            String packageName = this.client.controller.appContext.getPackageName();
            if (this.screen == null) {
                // Clearing sends timestamp 0 with a null name and origin.
                service.setUserPropertyInternal(0L, null, null, packageName);
            } else {
                service.setUserPropertyInternal(this.screen.timestamp, this.screen.name, this.screen.origin, packageName);
            }
        } catch (RemoteException e) {
            this.client.controller.getLogger().errorLogger.logWithArg(e, "Failed to send current screen to the service");
        }
    }
}
