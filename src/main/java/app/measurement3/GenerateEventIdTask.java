/*
 * Timed task that asks the service reference held in the core's appInstanceId field to generate an
 * event id and reply through the given request. When the task finishes, onFinish delivers a null
 * bundle to that same callback.
 */
package app.measurement3;

import android.os.RemoteException;
import app.connection2.Preconditions;

public final class GenerateEventIdTask extends TimedTask {
    public GenerateEventIdTask(AnalyticsCore analyticsCore, ApiRequest apiRequest) {
        super(analyticsCore, true);
        this.connector = analyticsCore;
        this.callback = apiRequest;
    }

    public final AnalyticsCore connector;
    public final ApiRequest callback;

    @Override
    public final void onFinish() {
        this.callback.deliverBundle(null);
    }

    @Override
    public final void execute() throws RemoteException {
        // Preconditions fails the task before the call if the core holds no service reference.
        ServiceConfigKey serviceConfigKey = this.connector.appInstanceId;
        Preconditions.checkNotNullReference(serviceConfigKey);
        serviceConfigKey.generateEventId(this.callback);
    }
}
