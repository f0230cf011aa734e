/*
 * Logs an "_err" event on a worker thread: builds it from the stored bundle through the event
 * utilities of the holder's services, then hands it to those services together with the stored
 * event name.
 */
package app.measurement;

import app.connection2.Preconditions;
import android.os.Bundle;

import util.SystemClockSource;

public final class ErrorEventRunnable implements Runnable {
  public final AppInitTarget sessionHolder;
  public final Bundle bundle;
  public final String eventName;

  public ErrorEventRunnable(AppInitTarget sessionHolder, String eventName, Bundle bundle) {
    this.sessionHolder = sessionHolder;
    this.eventName = eventName;
    this.bundle = bundle;
  }

  public final void run() {
    ExposureParamsUtil utils = ((AppServices) sessionHolder.services).getEventUtils();
    Bundle eventBundle = this.bundle;
    ((SystemClockSource) ((AppServices) sessionHolder.services).getClock()).getClass();
    // The timestamp is wall-clock time read when run() executes, not when the runnable was
    // created; the result must be non-null or the check below throws.
    UserPropertyEvent event = utils.createEvent("_err", eventBundle, "auto", System.currentTimeMillis(), false);
    AppServices owner = (AppServices) sessionHolder.services;
    Preconditions.checkNotNullReference(event);
    owner.dispatch(event, this.eventName);
  }
}
