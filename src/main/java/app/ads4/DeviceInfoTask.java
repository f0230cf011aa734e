/*
 * Loader of type 43 that builds its signal only when two flags are both on. The flag-on path maps
 * an already completed null task through AppSetIdMapper on the executor, may bound it with a
 * timeout, and routes failures of type Exception to a SignalFailureHandler. With either flag off,
 * it returns a completed future holding a PvidBundleWriter made from null and -1.
 */
package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DeviceInfoTask implements Loader {
  public final AdSessionHost settings;
  public final ScheduledExecutorService scheduler;
  public final ExecutorWithFuture executor;

  @Override
  public int getType() {
    return 43;
  }

  public DeviceInfoTask(
      AdSessionHost settings,
      ScheduledExecutorService scheduler,
      Scheduler executor) {
    this.settings = settings;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  @Override
  public ListenableFuture load() {
    if (((Boolean) zzba.zzc().getFlagValue(AdsUtil.FIRST_FLAG)).booleanValue()
        && ((Boolean) zzba.zzc().getFlagValue(AdsUtil.SECOND_FLAG)).booleanValue()) {
      ListenableFuture callable =
          Futures.transformAsync(
              TaskUtils.toFuture(Tasks.forResult(null)),
              AppSetIdMapper.INSTANCE,
              this.executor);
      // The timeout is added only when the app set id info flag resolves true. Its length in
      // milliseconds comes from a second flag, and the scheduled executor runs the timer.
      if (((Boolean) AppSetIdFlags.appSetIdInfoEnabled.resolve()).booleanValue()) {
        callable = Futures.withTimeout(callable, ((Long) AppSetIdFlags.appSetIdTimeoutMillis.resolve()).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
      }
      // The handler is built around this task and runs on the executor.
      return Futures.catchingOfType(callable, Exception.class, new SignalFailureHandler(this), this.executor);
    }
    return Futures.immediateValueFuture(new PvidBundleWriter(null, -1));
  }
}
