package app.measurement3;

import android.os.RemoteException;

import app.measurement3.ServiceGateway;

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
        MeasurementService measurementService = this.service.appInstanceId;
        ServiceGateway.checkNotNull(measurementService);
        measurementService.registerOnMeasurementEventListener(this.listener);
    }
}
