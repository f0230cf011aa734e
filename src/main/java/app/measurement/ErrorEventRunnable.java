package app.measurement;

import app.connection2.Preconditions;
import android.os.Bundle;

import app.ads4.AdConfig;
import util.SystemClockSource;

public final class ErrorEventRunnable implements Runnable {
  public final AdConfig sessionHolder;
  public final Bundle bundle;
  public final String eventName;

  public ErrorEventRunnable(AdConfig sessionHolder, String eventName, Bundle bundle) {
    this.sessionHolder = sessionHolder;
    this.eventName = eventName;
    this.bundle = bundle;
  }

  /**
   * Builds an "_err" event with origin "auto", stamped with wall-clock time, and hands it to the
   * owner under eventName.
   */
  public final void run() {
    EventUtils utils = ((ConfigContext) sessionHolder.context).getEventUtils();
    Bundle eventBundle = this.bundle;
    ((SystemClockSource) ((ConfigContext) sessionHolder.context).getClock()).getClass();
    UserPropertyEvent event = utils.createEvent("_err", eventBundle, "auto", System.currentTimeMillis(), false);
    ConfigContext owner = (ConfigContext) sessionHolder.context;
    Preconditions.checkNotNullReference(event);
    owner.logEvent(event, this.eventName);
  }
}
