/*
 * Runs as a TimedTask that asks the measurement service for the cached app instance id. execute
 * hands the ApiRequest to the service so the reply reaches it, and onFinish delivers a null bundle
 * to that same listener.
 */
package app.measurement3;

import android.os.RemoteException;

import app.connection2.Preconditions;

/**
 * Requests the cached app instance id from the service.
 */
public final class CachedInstanceIdTask extends TimedTask {
    public final AnalyticsCore bridge;
    public final ApiRequest listener;

    public CachedInstanceIdTask(AnalyticsCore bridge, ApiRequest apiRequest) {
        super(bridge, true);
        this.bridge = bridge;
        this.listener = apiRequest;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey service = bridge.appInstanceId;
        Preconditions.checkNotNullReference(service);
        service.getCachedAppInstanceId(listener);
    }

    @Override
    public final void onFinish() {
        listener.deliverBundle(null);
    }
}
