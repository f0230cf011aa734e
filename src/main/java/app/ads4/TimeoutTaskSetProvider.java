package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides the set of timeout-wrapped task loaders: one TaskProvider2 under a TimeoutWrapper when
 * the timeout flag is on, else none. (Moved out of ExecutorSupplier, where it was its default kind.)
 */
public final class TimeoutTaskSetProvider implements ObjectSupplier {
  public final Supplier2 contextSupplier;
  public final Supplier2 schedulerSupplier;

  public TimeoutTaskSetProvider(Supplier2 contextSupplier, Supplier2 schedulerSupplier) {
    this.contextSupplier = contextSupplier;
    this.schedulerSupplier = schedulerSupplier;
  }

  @Override
  public final Object get() {
    Scheduler scheduler = Executors2.SCHEDULER;
    Preconditions2.checkNotNull(scheduler);
    TaskProvider2 provider = new TaskProvider2(scheduler);
    ScheduledExecutorService service = (ScheduledExecutorService) schedulerSupplier.get();

    ImmutableSet result;
    if ((Boolean) zzba.zzc().getFlagValue(AdsUtil.useTimeoutFlag)) {
      long timeoutMillis = ((Integer) zzba.zzc().getFlagValue(AdsUtil.timeoutMillisFlag)).intValue();
      TimeoutWrapper timeoutWrapper = new TimeoutWrapper(provider, timeoutMillis, service);
      result = new SingletonImmutableSet(timeoutWrapper);
    } else {
      result = RegularImmutableSet.EMPTY;
    }

    Preconditions2.checkNotNull(result);
    return result;
  }
}
