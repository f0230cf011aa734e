/*
 * Timed task that, when executed, registers the listener with the service's appInstanceId object.
 * Unlike GetAppIdTask, it does not override onFinish.
 */
package app.measurement3;

import app.connection2.Preconditions;

import android.os.RemoteException;


public final class RegisterListenerTask extends TimedTask {
    public final ListenerAdapter listener;
    public final AnalyticsCore service;

    public RegisterListenerTask(AnalyticsCore analyticsCore, ListenerAdapter listenerAdapter) {
        super(analyticsCore, true);
        this.service = analyticsCore;
        this.listener = listenerAdapter;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceConfigKey measurementService = this.service.appInstanceId;
        Preconditions.checkNotNullReference(measurementService);
        measurementService.registerOnMeasurementEventListener(this.listener);
    }
}
