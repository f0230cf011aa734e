/*
 * Reads user properties from the bound remote service, copies them into a Bundle and sends that
 * Bundle to the result listener. Sending happens in the finally block. The listener therefore gets
 * an empty Bundle when the service is unbound or the remote call throws, and the filled one on
 * success.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.connection2.Preconditions;
import app.measurement3.IConsentListener;

import java.util.List;

public final class UserPropertiesFetcher implements Runnable
{

    public final void run()
    {
        Bundle bundle;
        // Starts empty and is replaced only after the whole copy succeeds, so a failure never
        // sends a partly filled Bundle.
        bundle = new Bundle();

        try
        {
            RemoteServiceInterface remoteService = service.remoteService;
            if (remoteService == null) {
                service.controller.getLogger().warnLogger.logWithTwoArgs(packageName, "Failed to get user properties; not connected to service", origin);
                return;
            }
            Preconditions.checkNotNullReference(callback);
        	List<UserAttributeParcel> prop = remoteService.getUserProperties(packageName, origin, includeInternal, callback);
        	Bundle properties = new Bundle();

            // A null list counts as no properties: an empty Bundle is sent and finishCall still
            // runs.
            if (prop != null) {
            	for (UserAttributeParcel p : prop) {
            		// Each entry adds one typed value, preferring string, then long, then double.
            		// An entry with all three null is skipped, and a repeated name overwrites the
            		// earlier value.
            		if (p.stringValue != null)
            		{
            			properties.putString(p.name, p.stringValue);
                    } else if (p.longValue != null)
                    {
                        properties.putLong(p.name, p.longValue);
                    }
                    else if (p.doubleValue != null)
                    {
                        properties.putDouble(p.name, p.doubleValue);
                    }
            	}
            }
            bundle = properties;
            // finishCall runs only on success, because both failure paths skip it.
            service.finishCall();
        }
    	catch (RemoteException e)
        {
    		service.controller.getLogger().warnLogger.logWithTwoArgs(packageName, "Failed to get user properties; remote exception", e);
        }
        finally
        {
            service.controller.getUtils().sendBundle(resultHolder, bundle);
        }
    }

    public UserPropertiesFetcher(final AppMeasurementService qm, final String packageName, final String origin, final ReferrerInfo referrerInfo, final boolean includeInternal, final IConsentListener iListener)
    {
        service = qm;
        this.packageName = packageName;
        this.origin = origin;
        callback = referrerInfo;
        this.includeInternal = includeInternal;
        resultHolder = iListener;
    }

    public final AppMeasurementService service;
    public final String packageName;
    public final String origin;
    public final ReferrerInfo callback;
    public final boolean includeInternal;
    public final IConsentListener resultHolder;
}
