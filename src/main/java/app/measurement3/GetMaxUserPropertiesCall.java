/*
 * Timed task that asks the client's appInstanceId service for a package's maximum user properties,
 * with the ApiRequest callback receiving the answer.
 */
package app.measurement3;

import android.os.RemoteException;

import app.connection2.Preconditions;

public final class GetMaxUserPropertiesCall extends TimedTask {
    public final AnalyticsCore client;
    public final String packageName;
    public final ApiRequest callback;

    @Override
    public final void execute() throws RemoteException {
        AnalyticsCore analyticsCore = this.client;
        ServiceConfigKey serviceConfigKey = analyticsCore.appInstanceId;
        // Throws here if the service reference has not been set, instead of failing later on a
        // null call.
        Preconditions.checkNotNullReference(serviceConfigKey);
        serviceConfigKey.getMaxUserProperties(this.packageName, this.callback);
    }

    public GetMaxUserPropertiesCall(AnalyticsCore analyticsCore, String str, ApiRequest apiRequest) {
        super(analyticsCore, true);
        this.client = analyticsCore;
        this.packageName = str;
        this.callback = apiRequest;
    }

    @Override
    public final void onFinish() {
        // onFinish delivers a null bundle to the same callback.
        this.callback.deliverBundle(null);
    }
}
