/*
 * Runnable that installs an EventInterceptor on the analytics controller after the refresh and
 * initialization checks. A different non-null interceptor passes the state check only while none
 * is set. Re-setting the same one skips the check, and so does passing null, which clears the
 * current interceptor.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.connection2.Preconditions;

public final class EventInterceptorSetter implements Runnable{
  public final AppMeasurementDynamiteService service;
  public final EventInterceptor interceptor;

  public EventInterceptorSetter(AppMeasurementDynamiteService service, EventInterceptor interceptor) {
    this.service = service;
    this.interceptor = interceptor;
  }

  @Override
  public final void run() {
    AnalyticsController analyticsController = this.service.controller.getActivityCallbacks();
    EventInterceptor interceptor = this.interceptor;
    analyticsController.refresh();
    analyticsController.checkInitialized();
    if (interceptor != null && interceptor != analyticsController.eventInterceptor) {
      Preconditions.checkStateWithMessage(analyticsController.eventInterceptor == null, "EventInterceptor already set.");
    }
    analyticsController.eventInterceptor = interceptor;
  }
}
