/*
 * Starts asynchronous work from a load result and options, returning a future.
 */
package app.ads4;

public abstract interface AsyncTaskRunner {
  public abstract Object getResult();

  public abstract ListenableFuture runAsync(
      LoadResult loadResult,
      LoadOptions loadOptions
  );
}
