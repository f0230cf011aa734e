/*
 * Adapts a BundleCallback to an EventHandler. Each onBundle call is passed straight to the
 * listener's logEvent with the same four arguments. A RemoteException from the listener is caught,
 * and when the service has a controller it is logged as a warning.
 */
package app.measurement;

import app.measurement3.EventHandler;

import android.os.Bundle;
import android.os.RemoteException;


import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppEventForwarder implements BundleCallback {
    public final AppMeasurementDynamiteService service;
    public final EventHandler listener;

    @Override
    public final void onBundle(long timestamp, Bundle bundle, String origin, String name) {
        try {
            this.listener.logEvent(timestamp, bundle, origin, name);
        } catch (RemoteException e) {
            MeasurementController measurementController = service.controller;
            // With no controller the exception is dropped silently, so it never reaches the caller
            // of onBundle.
            if (measurementController != null) {
                measurementController.getLogger().warnLogger.logWithArg(e, "Event listener threw exception");
            }
        }
    }

    public AppEventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, EventHandler appEventListener) {
        this.service = appMeasurementDynamiteService;
        this.listener = appEventListener;
    }
}
