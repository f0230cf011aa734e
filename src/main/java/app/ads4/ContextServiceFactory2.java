/*
 * Factory that builds a new AdLoader5 from its injected providers on each call to get. Every
 * provider is resolved on each call, so each loader gets whatever context, request parameters,
 * bundle, executor, timer and batcher the providers return at that moment.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextServiceFactory2 implements ObjectSupplier {
  public final Supplier2 configProvider;
  public final Supplier2 contextProvider;
  public final Supplier2 eventProvider;
  public final Supplier2 executorProvider;
  public final Supplier2 componentProvider;
  public final Supplier2 batcherProvider;

  public ContextServiceFactory2(
      ContextHolder2 contextProvider,
      Supplier2 configProvider,
      ConfigSignalProvider eventProvider,
      Supplier2 executorProvider,
      Supplier2 componentProvider,
      Supplier2 batcherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.eventProvider = eventProvider;
    this.executorProvider = executorProvider;
    this.componentProvider = componentProvider;
    this.batcherProvider = batcherProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextHolder2) contextProvider).getContext();
    // configProvider is typed only as Supplier2, but it must be a SupplierWrapper or this cast
    // throws ClassCastException.
    AdRequestParams params = ((SupplierWrapper) configProvider).getRequest();
    RequestBundle bundle = ((ConfigSignalProvider) eventProvider).get();
    Scheduler scheduler = Executors2.SCHEDULER;
    // The shared scheduler must be non-null; the check fails before any loader is built.
    Preconditions2.checkNotNull(scheduler);
    ScheduledExecutorService executorService = (ScheduledExecutorService) executorProvider.get();
    RequestTimer component = (RequestTimer) componentProvider.get();
    AdRequestBatcher batcher = (AdRequestBatcher) batcherProvider.get();
    return new AdLoader5(context, params, bundle, scheduler, executorService, component, batcher);
  }
}
