/*
 * Each get() builds a new SignalConfig. It pairs two scheduler arguments with a new
 * SignalConnectionTask, which is made from the context holder's context and the
 * ScheduledExecutorService from the factory's executor provider. Both scheduler arguments are the
 * same Executors2.BACKGROUND reference.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalServiceFactory implements ObjectSupplier {
  public final Provider2 lightweightProvider;
  public final Provider2 blockingProvider;
  public final Provider2 contextFactory;

  public SignalServiceFactory(ContextServiceFactory contextFactory) {
    SharedSchedulerSupplier lightweightExecutor = SharedSchedulerSupplier.BACKGROUND;
    SharedSchedulerSupplier blockingExecutor = SharedSchedulerSupplier.BACKGROUND;
    this.lightweightProvider = lightweightExecutor;
    this.blockingProvider = blockingExecutor;
    this.contextFactory = contextFactory;
  }

  @Override
  public final Object get() {
    Scheduler lightweightExecutor =
            Executors2.BACKGROUND;
    Preconditions2.checkNotNull(lightweightExecutor);
    Scheduler background =
        Executors2.BACKGROUND;
    Preconditions2.checkNotNull(background);
    // The constructor accepts only a ContextServiceFactory, so this cast matches what was stored.
    ContextServiceFactory factory = (ContextServiceFactory) this.contextFactory;
    Context context = ((ContextHolder2) factory.contextHolder).getContext();
    // The executor provider's result is cast to ScheduledExecutorService.
    ScheduledExecutorService service = (ScheduledExecutorService) factory.executorProvider.get();
    SignalConnectionTask task = new SignalConnectionTask(context, service);
    return new SignalConfig(
        lightweightExecutor,
        background,
        task);
  }
}
