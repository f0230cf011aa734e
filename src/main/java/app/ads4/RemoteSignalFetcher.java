/*
 * Loads signals by submitting a SignalFetchTask to the executor and returning its future, and
 * reports type 5.
 */
package app.ads4;

public final class RemoteSignalFetcher implements Loader {

  public final ExecutorWithFuture executor;
  public final AdRequestParams request;

  public RemoteSignalFetcher(Scheduler executor, AdRequestParams signalRequest) {
    this.executor = executor;
    this.request = signalRequest;
  }

  @Override
  public final int getType() {
    return 5;
  }

  @Override
  public final ListenableFuture load() {
    // The task gets this fetcher, so it can read the request when it runs on the executor.
    return executor.submitTask(new SignalFetchTask(this, 1));
  }

}
