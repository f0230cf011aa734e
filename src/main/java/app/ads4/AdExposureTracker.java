package app.ads4;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

/** Tracks the ad unit's exposure state. */
public final class AdExposureTracker implements ResultCallback5 {

  public final Context appContext;

  public final String adUnitId;

  public boolean exposed;

  public final Object lock;

  public AdExposureTracker(Context context, String adUnitId) {
    // Keeps the application context when there is one; otherwise the given context itself.
    this.appContext =
        (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
    this.adUnitId = adUnitId;
    this.exposed = false;
    this.lock = new Object();
  }

  @Override
  public final void onResult(LayoutBounds visibility) {
    // Only flagD decides exposure.
    updateExposure(visibility.flagD);
  }

  /**
   * Updates the ad unit's exposure state and reports the beginning or end of the exposure when it
   * changes.
   *
   * @param wasExposed whether the ad unit specified in {@link #adUnitId} was exposed.
   */
  public final void updateExposure(boolean wasExposed) {
    // Do not operate if the client is not available.
    if (!zzt.zzn().checkEnabled(appContext)) {
      return;
    }

    // Check, update and report happen under one lock, so concurrent calls cannot report the same
    // transition twice.
    synchronized (lock) {
      if (exposed == wasExposed) {
        return; // No change -> nothing to do.
      }
      // Updated even when the ID is empty, so later calls still compare against it.
      this.exposed = wasExposed;

      // Nothing to report without an ad unit ID.
      if (TextUtils.isEmpty(adUnitId)) {
        return;
      }

      // Send a report according to the new state.
      if (exposed) {
        Config reporter = zzt.zzn();
        if (reporter.checkEnabled(appContext)) {
          // Reports either as a task or by invoking the method by name, depending on the context.
          if (Config.usesTasks(appContext)) {
            reporter.runTask(new BeginExposureTask(adUnitId), "beginAdUnitExposure");
          } else {
            reporter.invokeMethod(appContext, adUnitId, "beginAdUnitExposure");
          }
        }
      } else {
        Config reporter = zzt.zzn();
        if (reporter.checkEnabled(appContext)) {
          if (Config.usesTasks(appContext)) {
            reporter.runTask(new EndExposureTask(adUnitId), "endAdUnitExposure");
          } else {
            reporter.invokeMethod(appContext, adUnitId, "endAdUnitExposure");
          }
        }
      }
    }
  }
}
