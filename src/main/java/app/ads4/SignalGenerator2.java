/*
 * Produces signals asynchronously on the held executor: load submits a LoadTask, and getSignals
 * submits a SignalCallable, bounds it by a flag-configured timeout on the scheduler unless a flag
 * turns that off, and replaces any failure with an ErrorFallback result. All fields are set once
 * in the constructor and are reachable by the tasks, which each receive this instance.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads4.t61;

public final class SignalGenerator2 implements Loader {

  public final ExecutorWithFuture executor;
  public final ScheduledExecutorService scheduler;
  public final String adUnitId;
  public final ConfigSnapshot configProvider;
  public final Context context;
  public final AdRequestParams signalsProvider;
  public final ScopedCache pingProvider;
  public final SignalStore signalStore;
  public final t61 clock;

  @Override
  public final ListenableFuture load() {
    return Futures.submitTask(new LoadTask(this), executor);
  }

  @Override
  public final int getType() {
    return 32;
  }

  /** Loads the signals, applying a timeout unless a flag turns it off, and falls back on failure. */
  public final ForwardingFutureBase getSignals(
      String upcomingAdRequestId, List uris, Bundle environment, boolean isTestRequest, boolean tcString) {

    // The callable gets this generator so it can use the stored providers, store, context and
    // clock along with the request arguments.
    SignalCallable signalCallable = new SignalCallable(this,
        upcomingAdRequestId, uris, environment, isTestRequest, tcString);
    ForwardingFutureBase l =
        ForwardingFutureBase
            .wrap(
              Futures.submitTask(
                signalCallable,
                executor));

    // The timeout is read from SIGNAL_TIMEOUT_MS in milliseconds and measured on the scheduler;
    // with a value of 1000 an unfinished future fails after one second and then reaches the
    // fallback below.
    if (!((Boolean) zzba.zzc().getFlagValue(Flags2.SIGNAL_TIMEOUT_DISABLED)).booleanValue()) {
      l =  (ForwardingFutureBase) Futures.withTimeout(l,
              (Long) zzba.zzc().getFlagValue(Flags2.SIGNAL_TIMEOUT_MS),
              TimeUnit.MILLISECONDS, scheduler);
    }

    // Catching Throwable covers both the timeout and any failure of the callable, so callers
    // receive the ErrorFallback outcome for this request id instead of an error.
    return
        Futures.catchingWith(
            l, Throwable.class, new ErrorFallback(upcomingAdRequestId), executor);
  }

  public SignalGenerator2(
      Scheduler executor,
      ScheduledExecutorService scheduler,
      String adUnitId,
      ConfigSnapshot configProvider,
      Context context,
      AdRequestParams signalsProvider,
      ScopedCache pingProvider,
      SignalStore signalStore,
      t61 clock) {

    this.executor = executor;
    this.scheduler = scheduler;
    this.adUnitId = adUnitId;
    this.configProvider = configProvider;
    this.context = context;
    this.signalsProvider = signalsProvider;
    this.pingProvider = pingProvider;
    this.signalStore = signalStore;
    this.clock = clock;
  }
}
