/*
 * Supplier that builds a new SignalConnectionTask on every get(). It takes its Context from a
 * ContextHolder2 and its ScheduledExecutorService from the second supplier.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextServiceFactory implements ObjectSupplier {
  public final Supplier2 contextHolder;
  public final Supplier2 executorProvider;

  @Override
  public final Object get() {
    // The cast holds because the constructor only accepts a ContextHolder2 for this field.
    Context context = ((ContextHolder2) this.contextHolder).getContext();
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
    return new SignalConnectionTask(context, scheduledExecutorService);
  }

  public ContextServiceFactory(
      ContextHolder2 supplier,
      Supplier2 supplier2) {
    this.contextHolder = supplier;
    this.executorProvider = supplier2;
  }
}
