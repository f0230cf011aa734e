package app.measurement;

import app.dialog.ConnectionStatus;
import app.measurement3.IConsentListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BundleUploadTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final IConsentListener callback;
    public final UserPropertyEvent params;
    public final String appName;

    public BundleUploadTask(AppMeasurementDynamiteService service,
            IConsentListener callback, UserPropertyEvent params, String appName) {
        this.service = service;
        this.callback = callback;
        this.params = params;
        this.appName = appName;
    }

    @Override
    public final void run() {
        AppMeasurementService measurementService =
                service.do__2.getNetworkClient();
        IConsentListener listener = callback;
        UserPropertyEvent param = params;
        final String appName = this.appName;
        measurementService.ensureInitialized();
        measurementService.ensureConnected();
        // Any result other than 0 counts as unavailable or too old compared with the minimum
        // version passed in.
        int version = ConnectionStatus.id.availability.isServiceAvailable(12451000,
                measurementService.host.getUtils().delegate.appContext);
        if (version != 0) {
            measurementService.host.getLogger().warn
                    .log("Not bundling data. Service unavailable or out of date");
            // The listener still gets a reply, an empty byte array, when no bundle is built.
            measurementService.host.getUtils().sendEmptyBundle(listener, new byte[0]);
        } else {
            // Bundling runs through the service's execute, with the listener passed on to
            // EventBundleSender.
            measurementService.execute(new EventBundleSender(
                    measurementService, param, appName, listener));
        }
    }
}
