package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements ObjectSupplier {
  public final Supplier2 contextSupplier;
  public final Supplier2 schedulerSupplier;
  public final int kind;

  public ExecutorSupplier(Supplier2 contextSupplier, Supplier2 schedulerSupplier, int kind) {
    this.kind = kind;
    this.contextSupplier = contextSupplier;
    this.schedulerSupplier = schedulerSupplier;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Context context = ((ContextHolder2) contextSupplier).getContext();
          Scheduler scheduler = Executors2.SCHEDULER;
          Preconditions2.checkNotNull(scheduler);
          return new AdController(context, scheduler);
        }

      default:
        {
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
  }
}
