/*
 * Builds a new AdSignalProvider on each call to get. It pulls request parameters, a loader config,
 * a load listener and an executor from its suppliers, and adds the shared scheduler.
 */
package app.ads4;


import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements ObjectSupplier {
  public final Supplier2 rpSupplier;

  public final Supplier2 logger;
  public final Supplier2 configSupplier;
  public final Supplier2 otSupplier;
  public final Supplier2 executorSupplier;

  public ServiceFactory2(
      RpProviderSource rpSupplier,
      ConfigFactory configSupplier,
      Supplier2 otSupplier,
      Supplier2 executorSupplier) {

    // The logger field is always the shared SharedSchedulerSupplier instance; no constructor
    // argument sets it.
    SharedSchedulerSupplier logger = SharedSchedulerSupplier.INSTANCE;
    this.rpSupplier = rpSupplier;
    this.configSupplier = configSupplier;
    this.otSupplier = otSupplier;
    this.executorSupplier = executorSupplier;
    this.logger = logger;
  }

  @Override
  public final AdSignalProvider get() {
    RequestParams params = (RequestParams) rpSupplier.get();
    // configSupplier is cast back to ConfigFactory to use its typed get. Each supplier's result is
    // cast, so a supplier that returns another type fails with ClassCastException.
    AdRequestLoader2 config = ((ConfigFactory) configSupplier).get();
    AdLoadListener timeoutPolicy = (AdLoadListener) otSupplier.get();
    ScheduledExecutorService service = (ScheduledExecutorService) executorSupplier.get();
    Scheduler scheduler = Executors2.SCHEDULER;
    // Checks the shared scheduler before it is passed to the provider.
    Preconditions2.checkNotNull(scheduler);
    return new AdSignalProvider(params, config, timeoutPolicy, service, scheduler);
  }
}
