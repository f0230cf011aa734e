package app.measurement3;

import android.os.RemoteException;

import app.measurement3.ServiceGateway;

public final class GetAppIdTask extends TimedTask {
    public final BundleFuture callback;
    public final AnalyticsCore service;

    public GetAppIdTask(AnalyticsCore analyticsCore, BundleFuture bundleFuture) {
        super(analyticsCore, true);
        this.service = analyticsCore;
        this.callback = bundleFuture;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.service.appInstanceId;
        ServiceGateway.checkNotNull(measurementService);
        measurementService.getGmpAppId(this.callback);
    }

    @Override
    public final void onFinish() {
        this.callback.deliverBundle(null);
    }
}
