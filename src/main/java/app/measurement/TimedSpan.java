/*
 * Named span whose start is taken from SystemClock.elapsedRealtime, which counts time since boot
 * including deep sleep.
 */
package app.measurement;

import android.os.SystemClock;

import util.SystemClockSource;

public final class TimedSpan {
  public final String name;
  public long startTime;

  public TimedSpan(AppServices owner, String spanName) {
    this.name = spanName;
    ((SystemClockSource) owner.getClock()).getClass();
    this.startTime = SystemClock.elapsedRealtime();
  }
}
