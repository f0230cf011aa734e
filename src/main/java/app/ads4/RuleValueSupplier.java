/*
 * Builds a SignalCallable from a static scheduler, an executor task, request parameters and a
 * string, and reads all four on every get call.
 */
package app.ads4;

public final class RuleValueSupplier implements ObjectSupplier {
  public final Provider2 executorProvider;
  public final Provider2 requestProvider;
  public final Provider2 stringProvider;

  @Override
  public final Object get() {
    Scheduler lightweightExecutorService = Executors2.SCHEDULER;
    Preconditions2.checkNotNull(lightweightExecutorService);

    ExecutorTask parallelExecutorService = (ExecutorTask) this.executorProvider.get();

    // requestProvider is cast to SupplierWrapper and getRequest is called on it instead of get, so
    // any other Provider2 fails with ClassCastException.
    AdRequestParams request = ((SupplierWrapper) requestProvider).getRequest();

    String signalCallers = (String) stringProvider.get();

    return new SignalCallable(lightweightExecutorService, parallelExecutorService,
        request, signalCallers);
  }

  public RuleValueSupplier(
      Provider2 executorProvider,
      Provider2 requestProvider,
      Provider2 stringProvider) {
    this.executorProvider = executorProvider;
    this.requestProvider = requestProvider;
    this.stringProvider = stringProvider;
  }
}
