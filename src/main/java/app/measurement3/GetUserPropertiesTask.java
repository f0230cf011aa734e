/*
 * Asks the bound service for an origin's user properties, optionally narrowed to one name and
 * including internal ones, passing the ApiRequest that receives the answer.
 */
package app.measurement3;

import android.os.RemoteException;

import app.connection2.Preconditions;

/** Asks the service for the user properties of an origin (all when name is null). */
public final class GetUserPropertiesTask extends TimedTask {
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final ApiRequest result;

    public GetUserPropertiesTask(AnalyticsCore core, String origin, String name, boolean includeInternal, ApiRequest result) {
        super(core, true);
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = owner.appInstanceId;
        // Unlike ErrorReportTask, a missing service is not skipped here but goes to the null
        // check.
        Preconditions.checkNotNullReference(service);
        service.getUserProperties(origin, name, includeInternal, result);
    }

    @Override
    public final void onFinish() {
        result.deliverBundle(null);
    }
}
