/*
 * Runs on a worker to ask the remote measurement service to bundle one event. It then hands the
 * resulting bytes, or null, to the listener through the controller's utilities. The delivery sits
 * in finally, so it runs whether the call succeeds, fails or returns early.
 */
package app.measurement;

import android.os.RemoteException;

import app.measurement3.IConsentListener;

public final class EventBundleSender implements Runnable {
    public final IConsentListener eventMetadata;
    public final AppMeasurementService sender;
    public final UserPropertyEvent appEvent;
    public final String eventName;

    @Override
    public final void run() {
        byte[] eventParams = null;
        try {
            final RemoteServiceInterface remoteService = sender.remoteService;
            // With no bound service nothing is sent, but the return still passes through finally
            // and delivers null.
            if (remoteService == null) {
                sender.controller.getLogger().errorLogger.log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            eventParams = remoteService.getByteArray(appEvent, eventName);
            // finishCall runs only after a successful remote call.
            sender.finishCall();
        } catch (RemoteException ex) {
            // After a RemoteException the result stays null, and that null is what gets delivered.
            sender.controller.getLogger().errorLogger
                    .logWithArg(ex, "Failed to send event to the service to bundle");
        } finally {
            sender.controller.getUtils().recordDelivery(eventMetadata, eventParams);
        }
    }

    public EventBundleSender(final AppMeasurementService remotes, final UserPropertyEvent appEvent, final String eventName, final IConsentListener eventMetadata) {
        sender = remotes;
        this.appEvent = appEvent;
        this.eventName = eventName;
        this.eventMetadata = eventMetadata;
    }
}
