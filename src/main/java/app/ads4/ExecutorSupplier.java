/*
 * Builds a new AdController on each call to get, from the context holder's context and the shared
 * scheduler.
 */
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
      // The other kinds (the timeout-wrapped task set) are TimeoutTaskSetProvider.
      case 0:
      // Kind 0 and every other value reach this same branch.
      default:
        {
          // contextSupplier must be a ContextHolder2, or the cast throws ClassCastException.
          Context context = ((ContextHolder2) contextSupplier).getContext();
          Scheduler scheduler = Executors2.SCHEDULER;
          // Checks the shared scheduler before it is handed to the controller.
          Preconditions2.checkNotNull(scheduler);
          return new AdController(context, scheduler);
        }

    }
  }
}
