package app.ads4;

public abstract interface AsyncTaskRunner {
  public abstract Object getResult();

  public abstract AdFuture runAsync(
      LoadResult loadResult,
      LoadOptions loadOptions
  );
}
