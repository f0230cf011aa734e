/*
 * Holds two touch events and builds an ad signal future. Both events are obtained at time 0 and
 * position 0,0; the up event uses action 1 and the down event action 0. getAdSignal wraps an
 * already completed null value in a timeout read from a flag in milliseconds and scheduled on the
 * stored executor.
 */
package app.ads4;

import android.view.MotionEvent;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventHolder {
  public final ScheduledExecutorService scheduler;
  public MotionEvent upEvent = MotionEvent.obtain(0L, 0L, 1, 0.0F, 0.0F, 0);
  public MotionEvent downEvent = MotionEvent.obtain(0L, 0L, 0, 0.0F, 0.0F, 0);

  public TouchEventHolder(ScheduledExecutorService scheduler) {
    this.scheduler = scheduler;
  }

  public final ForwardingFutureBase getAdSignal() {
    ListenableFuture future =
        Futures.immediateValueFuture(null);
    // The timeout flag is read on every call, so a changed value applies to the next signal.
    return (ForwardingFutureBase) Futures.withTimeout(
        ForwardingFutureBase.wrap(future),
        (Long) zzba.zzc().getFlagValue(Flags2.SIGNAL_TIMEOUT_MS),
        TimeUnit.MILLISECONDS,
        scheduler);
  }
}
