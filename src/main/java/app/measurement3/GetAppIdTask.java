/*
 * Timed task that asks the service's appInstanceId object for the GMP app id and passes the
 * callback along to receive it. onFinish hands the callback a null bundle.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.os.RemoteException;


public final class GetAppIdTask extends TimedTask {
    public final ApiRequest callback;
    public final AnalyticsCore service;

    public GetAppIdTask(AnalyticsCore analyticsCore, ApiRequest apiRequest) {
        super(analyticsCore, true);
        this.service = analyticsCore;
        this.callback = apiRequest;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey measurementService = this.service.appInstanceId;
        // Checks the service reference before calling getGmpAppId on it.
        Preconditions.checkNotNullReference(measurementService);
        measurementService.getGmpAppId(this.callback);
    }

    @Override
    public final void onFinish() {
        this.callback.deliverBundle(null);
    }
}
