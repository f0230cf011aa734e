// Stand-in for Google's measurement dynamite service (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService,
// play-services-measurement): it holds the app's MeasurementController that the tasks built on it (EventInterceptorSetter,
// AppEventForwarder ...) work with; the binder service around it is not rebuilt.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementController;

public class AppMeasurementDynamiteService {
    public MeasurementController controller;
}
