/*
 * Runs on the worker for a caller that waits on the reference. Under the reference's monitor it
 * asks the remote service for the user properties that match origin and prefix, stores the list
 * and notifies. A missing service or a RemoteException leaves an empty list in the reference
 * before notify, so the waiter wakes to a value.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fills the reference with the user properties the service holds (an empty list when it cannot be
 * asked), then wakes the thread waiting on it.
 */
public final class GetUserPropertiesTask implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference reference;
    public final String origin;
    public final String prefix;
    public final ReferrerInfo appInfo;
    public final boolean includeInternal;

    public GetUserPropertiesTask(AppMeasurementService service, AtomicReference reference, String origin, String prefix, ReferrerInfo appInfo, boolean includeInternal) {
        this.service = service;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // notify() may only be called while this monitor is held.
        synchronized (this.reference) {
            try {
                RemoteServiceInterface remoteService = this.service.remoteService;
                if (remoteService == null) {
                    this.service.controller.getLogger().errorLogger.logWithTwoArgs(this.origin, "Failed to get user properties; not connected to service", this.prefix);
                    this.reference.set(Collections.emptyList());
                    return;
                }
                this.reference.set(remoteService.getUserProperties(this.origin, this.prefix, this.includeInternal, this.appInfo));
                // finishCall runs only after a successful call; the missing-service and exception
                // paths skip it.
                this.service.finishCall();
            } catch (RemoteException e) {
                this.service.controller.getLogger().errorLogger.logWithTwoArgs(this.origin, "Failed to get user properties; remote exception", e);
                this.reference.set(Collections.emptyList());
            } finally {
                // This is in finally, so even the early return for a missing service wakes the
                // waiter.
                this.reference.notify();
            }
        }
    }
}
