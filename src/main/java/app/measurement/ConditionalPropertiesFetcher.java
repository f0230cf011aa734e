/*
 * Fetches conditional properties from the bound remote service, publishes them through a shared
 * AtomicReference, and wakes a thread waiting on that reference. Every path stores a list before
 * the monitor is notified: the remote answer on success, or an empty list when the service is
 * unbound or the call throws RemoteException.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import app.connection2.Preconditions;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable
{
    public final AppMeasurementService service;
    public final AtomicReference result;
    public final String packageName;
    public final String origin;
    public final ReferrerInfo callback;

    public final void run()
    {
        // The thread must own the reference's monitor for the notify in the finally block,
        // otherwise it throws IllegalMonitorStateException.
        synchronized (this.result)
        {
            try
            {
                try {
                    RemoteServiceInterface remoteService = service.remoteService;
                    if (remoteService == null) {
                        service.controller.getLogger().warnLogger.logWithThreeArgs(null, "(legacy) Failed to get conditional properties; not connected to service", packageName, origin);
                        result.set(Collections.emptyList());
                        return;
                    }
                    if (TextUtils.isEmpty(null)) {
						Preconditions.checkNotNullReference(callback);
                        result.set(remoteService.getConditionalProperties(packageName, origin, callback));
                    } else {
                        result.set(remoteService.getConditionalUserProperties(null, packageName, origin));
                    }
                    // finishCall is reached only after a successful remote call, because both
                    // early returns skip it.
                    service.finishCall();
                }
                catch (RemoteException ex) {
                    service.controller.getLogger().warnLogger.logWithThreeArgs(null, "(legacy) Failed to get conditional properties; remote exception", packageName, ex);
                    result.set(Collections.emptyList());
                    return;
                }
            }
            finally {
                // This runs on the early returns too, so a waiter is woken whichever branch set
                // the result.
                result.notify();
            }
        }
    }

    public ConditionalPropertiesFetcher(final AppMeasurementService qm, final AtomicReference atomicReference, final String packageName, final String origin, final ReferrerInfo referrerInfo)
    {
        service = qm;
        this.result = atomicReference;
        this.packageName = packageName;
        this.origin = origin;
        callback = referrerInfo;
    }
}
