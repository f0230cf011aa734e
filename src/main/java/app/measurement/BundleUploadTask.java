/*
 * Handles a request to build a data bundle for a consent listener. The task runs refresh and
 * checkInitialized on the network client, then checks Google Play services. If the check fails, it
 * answers the listener at once with an empty byte array. Otherwise it hands an EventBundleSender
 * to that client's executor.
 */
package app.measurement;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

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
                service.controller.getNetworkClient();
        IConsentListener listener = callback;
        UserPropertyEvent param = params;
        final String appName = this.appName;
        measurementService.refresh();
        measurementService.checkInitialized();
        // isGooglePlayServicesAvailable returns 0 only when Play services is present at or above
        // the given minimum version, so any other code takes the unavailable branch.
        int version = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(
                measurementService.controller.getUtils().controller.appContext, 12451000);
        if (version != 0) {
            measurementService.controller.getLogger().warnLogger
                    .log("Not bundling data. Service unavailable or out of date");
            // The listener still gets a reply, an empty payload, so it is answered even when
            // nothing is bundled.
            measurementService.controller.getUtils().recordDelivery(listener, new byte[0]);
        } else {
            measurementService.runOnExecutor(new EventBundleSender(
                    measurementService, param, appName, listener));
        }
    }
}
